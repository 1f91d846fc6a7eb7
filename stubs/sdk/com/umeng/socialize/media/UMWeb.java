/* Stand-in for the UMeng share SDK (see com.umeng.socialize.UMShareAPI): a web page to share, kept nowhere. */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
