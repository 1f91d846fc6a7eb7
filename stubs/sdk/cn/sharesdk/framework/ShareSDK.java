/*
 * Stand-in for the ShareSDK social sharing SDK, which no registry serves. There are no client
 * apps (WeChat, QQ) on this machine to share to, so every platform reports its client missing.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
