/* Stand-in for the UMeng share SDK (see com.umeng.socialize.UMShareAPI): the platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * These are only three of the platforms that UMeng's enum names. A use of any other constant
     * does not compile here.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA
}
