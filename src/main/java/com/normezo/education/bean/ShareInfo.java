/*
 * Bundles what a share needs: the link, an image URL and the text, each stored as given with no
 * check and no default but null.
 */
package com.normezo.education.bean;

/**
 * 分享内容bean
 */

public class ShareInfo {
    private String shareUrl;
    private String imageUrl;
    private String content;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
