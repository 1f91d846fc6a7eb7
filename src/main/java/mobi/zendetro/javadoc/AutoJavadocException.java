/*
 * Runtime-retained, method-only annotation whose value holds an array of AutoJavadoc entries, one
 * per listed error.
 */
package mobi.zendetro.javadoc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口可能返回的错误码说明。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AutoJavadocException {

    AutoJavadoc[] value();
}
