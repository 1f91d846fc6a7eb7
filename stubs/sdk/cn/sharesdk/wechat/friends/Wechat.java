/* Stand-in for ShareSDK (see cn.sharesdk.framework.ShareSDK): the Wechat platform's name and share parameters. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat {
    public static final String NAME = "Wechat";

    public static class ShareParams extends Platform.ShareParams {
    }
}
