/* Stand-in for the UMeng share SDK (see com.umeng.socialize.UMShareAPI): a share thumbnail, kept nowhere. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
