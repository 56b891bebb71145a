// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * The settings the slot builders share. Only the image size is kept (the placeholder banner takes
 * it); the rest concern the networks and the players, which the stand-in doesn't have.
 */
public abstract class GMAdSlotBuilder<B extends GMAdSlotBuilder<B>> {
    protected int mImageWidth;
    protected int mImageHeight;

    public B setImageAdSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        return self();
    }

    public B setVolume(float volume) {
        return self();
    }

    public B setGMAdSlotBaiduOption(GMAdSlotOption option) {
        return self();
    }

    public B setGMAdSlotGDTOption(GMAdSlotOption option) {
        return self();
    }

    public B setUserID(String userId) {
        return self();
    }

    public B setCustomData(Map<String, String> customData) {
        return self();
    }

    public B setRewardName(String rewardName) {
        return self();
    }

    public B setRewardAmount(int rewardAmount) {
        return self();
    }

    public B setOrientation(int orientation) {
        return self();
    }

    @SuppressWarnings("unchecked")
    protected B self() {
        return (B) this;
    }
}
