// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    public static class Builder extends GMAdSlotBuilder<GMAdSlotRewardVideo.Builder> {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        /**
         * Setters are ignored here, unlike the SDK builder, whose slot keeps them.
         */
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
