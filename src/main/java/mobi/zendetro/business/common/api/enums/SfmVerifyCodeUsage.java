/*
 * Tells what a verification code is for: registering, changing where codes are received, resetting
 * the password or binding a third-party account.
 */
package mobi.zendetro.business.common.api.enums;

import mobi.zendetro.javadoc.AutoJavadoc;

public enum SfmVerifyCodeUsage {

    @AutoJavadoc(desc = "", name = "注册用的验证码")
    REGISTRATION,

    @AutoJavadoc(desc = "", name = "修改接收验证码的东西")
    MODIFY_VERIFIER,

    @AutoJavadoc(desc = "", name = "重置密码用的验证码")
    RESET_PASSWORD,

    @AutoJavadoc(desc = "", name = "绑定三方登录用的验证码")
    BIND_THIRD_ACCOUNT
}
