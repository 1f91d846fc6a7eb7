/*
 * Runtime-retained annotation for types, methods, parameters and fields. Name and desc have no
 * default, so every use must supply both, while len and version may be left out.
 */
package mobi.zendetro.javadoc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文档说明：名称、描述；len在参数上是长度限制，在异常说明中是错误码。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD })
public @interface AutoJavadoc {

    String name();

    String desc();

    int len() default 0;

    String version() default "";
}
