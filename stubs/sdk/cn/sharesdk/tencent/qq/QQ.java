/* Stand-in for ShareSDK (see cn.sharesdk.framework.ShareSDK): the QQ platform's name and share parameters. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ {
    public static final String NAME = "QQ";

    public static class ShareParams extends Platform.ShareParams {
    }
}
