/* Stand-in for ShareSDK (see ShareSDK): a platform whose client app is not installed. */
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public boolean isClientValid() {
        return false;
    }

    /** Without the client app nothing can be sent, so the share goes nowhere. */
    public void share(ShareParams params) {
    }

    /** What a share would send; with no client it is kept nowhere. */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setText(String text) {
        }
    }
}
