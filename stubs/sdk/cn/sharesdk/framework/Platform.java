/* Stand-in for ShareSDK (see ShareSDK): a platform whose client app is not installed. */
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public boolean isClientValid() {
        return false;
    }

    /** Without the client app nothing can be sent, so the share goes nowhere. */
    public void share(ShareParams params) {
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String titleUrl;
        private String imageUrl;
        private String url;
        private String text;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
