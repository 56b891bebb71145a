// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.function.Consumer;

/**
 * What every ad object shares: a load succeeds once the config has arrived and the ad-unit id is
 * set; the ad is ready from then until it is shown or destroyed.
 */
public abstract class GMBaseAd {
    protected final Activity mActivity;
    private final String mAdUnitId;
    private boolean mReady;
    private boolean mDestroyed;

    protected GMBaseAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    /** Posts the load's answer to the main thread. */
    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDestroyed) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                onFail.accept(new AdError(AdError.ERROR_CODE_CONFIG, "config not loaded"));
            } else if (TextUtils.isEmpty(mAdUnitId)) {
                onFail.accept(new AdError(AdError.ERROR_CODE_AD_UNIT_ID, "empty ad unit id"));
            } else {
                mReady = true;
                onLoad.run();
            }
        });
    }

    /** Null when the ad is shown on the activity (and so no longer ready), else why it can't be. */
    protected AdError show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return new AdError(AdError.ERROR_CODE_ACTIVITY, "activity is finishing or destroyed");
        }
        mReady = false;
        return null;
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mDestroyed = true;
        mReady = false;
    }

    /** No ad network stands behind the stand-in. */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return mAdUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
