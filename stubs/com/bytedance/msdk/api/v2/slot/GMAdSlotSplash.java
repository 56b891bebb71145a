// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    public static class Builder extends GMAdSlotBuilder<GMAdSlotSplash.Builder> {
        public Builder setSplashPreLoad(boolean splashPreLoad) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /**
         * Setters are ignored here, unlike the SDK builder, whose slot keeps them.
         */
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
