// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.slot;

/**
 * A network's own slot options; the stand-in reaches no network and keeps none.
 */
public class GMAdSlotOption {

    public static class Builder {
        public GMAdSlotOption build() {
            return new GMAdSlotOption();
        }
    }
}
