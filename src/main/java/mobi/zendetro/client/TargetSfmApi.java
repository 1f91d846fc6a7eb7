/*
 * A runtime-retained annotation, allowed only on types, that holds one Class value readable by
 * reflection. The exam client interfaces use it to name their service-package counterparts.
 */
package mobi.zendetro.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TargetSfmApi {
    
    public Class<?> value();
    
}
