/*
 * Lazily created single instance that owns one banner ad and places its view into a container
 * taken from the activity's layout. init stores the activity, looks up the container, and starts a
 * load either at once or, if the mediation SDK's config is not loaded yet, after a registered
 * config callback fires. show puts the current banner's view into the container, or starts a fresh
 * load if no ad object exists yet, and hide empties the container. init must run before show, hide
 * or any load, because they use the activity and container it sets.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.zoe.goldtrain.base.R;

public class GMAdBannerAdMgr {

    private static final String TAG = "GMInterstitialAdMgr";

    private Activity mAct;

    private static GMAdBannerAdMgr mInstance;

    /**
     * Creates the instance on the first call, with no locking.
     */
    public static GMAdBannerAdMgr getInstance() {
        if (mInstance == null) {
            mInstance = new GMAdBannerAdMgr();
        }
        return mInstance;
    }

    private FrameLayout mBannerContainer;

    public void init(Activity act) {
        mAct = act;
        // Requires the activity's content view to be set and to contain banner_bottom, because
        // show and hide use this container without a null check.
        mBannerContainer = mAct.findViewById(R.id.banner_bottom);
        preload();
    }

    public void show() {
        // If the ad object exists but getBannerView returns null, the container keeps whatever it
        // showed before and only the log line runs.
        if(mTTBannerViewAd != null) {
            final View adView = mTTBannerViewAd.getBannerView();

            if(adView != null) {
                // Clearing first keeps at most one banner in the container, and it also detaches
                // this same view after an earlier show, since a View cannot be added to a second
                // parent.
                mBannerContainer.removeAllViews();

                mBannerContainer.addView(adView);
            }

            Logger.e(TAG, "adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "" +
                    "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
        }
        else {
            // This shows nothing now; the load only creates the ad, so a later show call is what
            // puts its view on screen.
            loadBannerAd();
        }
    }

    public void hide() {
        // Only detaches the view and keeps the ad, so a later show can add it again without a new
        // load.
        mBannerContainer.removeAllViews();
    }

    private GMBannerAd mTTBannerViewAd;

    /**
     * Registered by preload only when config is missing; destroy unregisters it.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadBannerAd();
        }
    };

    private void preload() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each callback only logs, so a close or a failed show does not start a reload.
     */
    GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
        }
    };

    //加载广告
    private void loadBannerAd() {
        // Each load replaces the previous ad, and the previous one is destroyed first to release
        // it.
        if(mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        //加载Banner广告
        mTTBannerViewAd = new GMBannerAd(mAct, GMAdManagerHolder.mCurBannerId);
        mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
        //创建广告请求参数AdSlot
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(300, 100)
                .setAllowShowCloseBtn(true)
                .build();
        // The success callback does not add the view, so a banner appears only when show runs
        // after the load.
        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");

            }

            @Override
            public void onAdFailedToLoad(AdError adError) {

                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
            }
        });

    }

    /**
     * Releases the ad but leaves mTTBannerViewAd set and the container contents as they were.
     */
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);

        if(mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }
}
