// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private View mBannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /** The placeholder banner raises no events, so the listener is not kept. */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        load(() -> {
            // A plain placeholder of the slot's image size in place of a network's banner.
            mBannerView = new View(mActivity);
            mBannerView.setBackgroundColor(Color.rgb(255, 152, 0));
            mBannerView.setLayoutParams(new ViewGroup.LayoutParams(adSlot.getImageWidth(), adSlot.getImageHeight()));
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    /** Null until a load has succeeded. */
    public View getBannerView() {
        return mBannerView;
    }
}
