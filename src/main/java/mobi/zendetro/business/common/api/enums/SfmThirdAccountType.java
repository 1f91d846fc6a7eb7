/*
 * Identifies which of two third-party account platforms an account belongs to.
 */
package mobi.zendetro.business.common.api.enums;

import mobi.zendetro.javadoc.AutoJavadoc;

public enum SfmThirdAccountType {

    @AutoJavadoc(desc = "", name = "腾讯：微信")
    TENCENT_WEIXIN,

    @AutoJavadoc(desc = "", name = "微博")
    SINA_WEIBO

}
