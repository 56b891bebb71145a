// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private final int mImageWidth;
    private final int mImageHeight;

    private GMAdSlotBanner(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public int getImageWidth() {
        return mImageWidth;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    /**
     * This stub drops the banner size and close-button flag, which the SDK's builder keeps.
     */
    public static class Builder extends GMAdSlotBuilder<GMAdSlotBanner.Builder> {
        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(mImageWidth, mImageHeight);
        }
    }
}
