package mobi.zendetro.business.common.access;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必须是移动终端的请求，可以修饰类或方法。
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface TerminalAccess {

    /**
     * 是否需要用户登录的Session信息
     */
    public enum Policy {

        /**
         * 任何知道服务地址的客户端，都能访问该资源。<br>
         * 用于公开的资源，如：帮助手册、文档下载；无安全性可言，适用于代理服务器的部署环境；无需内部安全控制。
         */
        TERMINAL,

        /**
         * 鉴权，即用户身份认证。<br>
         * 用户登录后可访问该资源；可通过过滤器预先拦截器进行身份认证，无需内部安全控制。<br>
         */
        AUTHENTICATION,

        /**
         * 校验资源所有权和使用权，并需包含自定义的资源唯一标识<br>
         * 需要内部进行安全控制，要关注：资源是否存在，用户是否有使用权。
         */
        RESOURCE;
    }

    /**
     * 默认为允许未登录用户
     */
    Policy[] value() default Policy.TERMINAL;

}
