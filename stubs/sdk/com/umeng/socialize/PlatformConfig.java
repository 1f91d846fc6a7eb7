/* Stand-in for the UMeng share SDK (see UMShareAPI): platform keys are accepted and kept nowhere. */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
