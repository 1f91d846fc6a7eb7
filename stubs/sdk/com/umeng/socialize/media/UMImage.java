/* Stand-in for the UMeng share SDK (see com.umeng.socialize.UMShareAPI): a share thumbnail. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
