/*
 * Lazily created single instance that keeps one preloaded interstitial ad and reports its outcome
 * to MainActivity. init stores the activity and loads an ad at once, or, if the mediation SDK's
 * config is not loaded yet, registers a callback that loads once the config arrives. The load
 * callback sets isLoadSuccess, which showAd checks together with isReady before showing. Closing
 * the ad or a failed show reports a code through MainActivity.INSTANCE.callResult and then loads a
 * replacement. init must run before showAd, because loads and shows use the stored activity.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.unconditionalgames.shiftrun.MainActivity;

public class GMInterstitialAdMgr {

    private static final String TAG = "GMInterstitialAdMgr";

    private Activity mAct;

    private static GMInterstitialAdMgr mInstance;

    public static GMInterstitialAdMgr getInstance() {
        if (mInstance == null) {
            mInstance = new GMInterstitialAdMgr();
        }
        return mInstance;
    }

    public void init(Activity act) {
        mAct = act;
        preload();
    }

    private GMInterstitialAd mInterstitialAd;

    /**
     * There are three outcomes: loaded and ready shows the ad; a last load that failed or none
     * finished starts a load and shows nothing now; isLoadSuccess true with isReady false does
     * nothing and starts no reload.
     */
    public void showAd() {

        if(mInterstitialAd != null) {
            Log.e(TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }

        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {

            // The listener is attached at show time, so the close and show-fail codes reach
            // MainActivity only for ads shown through this method.
            mInterstitialAd.setAdInterstitialListener(interstitialListener);

            mInterstitialAd.showAd(mAct);

            Logger.e(TAG, "adNetworkPlatformId: " + mInterstitialAd.getAdNetworkPlatformId() + "" +
                    "   adNetworkRitId：" + mInterstitialAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialAd.getPreEcpm());

        }
        // This check is independent of the show branch; after a successful show isLoadSuccess is
        // still true, so no load starts here and the close callback does the reload.
        if(!isLoadSuccess) {
            loadInteractionAd();
        }
    }

    /**
     * Stays true through loadInteractionAd until the new load reports back, so right after a close
     * showAd can see true while isReady of the new ad is still false.
     */
    private boolean isLoadSuccess = false;

    /**
     * Registered by preload only when config is missing; destroy unregisters it.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    private void preload() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(TAG, "onInterstitialShow");
        }

        @Override
        public void onInterstitialShowFail(AdError adError) {
            Log.d(TAG, "onInterstitialShowFail");
            // Code 4 tells MainActivity the show failed, then a fresh ad loads as after a close.
            rewardCallback(4);
            loadInteractionAd();
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(TAG, "onInterstitialAdClick");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(TAG, "onInterstitialClosed");
            // Code 3 reports a normal close to MainActivity before the next ad starts loading.
            rewardCallback(3);
            loadInteractionAd();
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }
    };

    /**
     * Destroys the old ad before replacing it and leaves isLoadSuccess unchanged until the new
     * load's callback runs.
     */
    private void loadInteractionAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }

        // The id is read from GMAdManagerHolder at each load, so a change to mCurInterstitialId
        // takes effect from the next load.
        mInterstitialAd = new GMInterstitialAd(mAct, GMAdManagerHolder.mCurInterstitialId);

        //创建广告请求参数AdSlot
        GMAdSlotInterstitial adSlotInterstitial = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)//视频声音 0到1
                .build();
        mInterstitialAd.loadAd(adSlotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {

                Log.e(TAG, "load interaction ad success ! ");

                // showAd reads this flag; nothing else shows the ad after it loads.
                isLoadSuccess = true;
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {

                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);

                // There is no automatic retry here; the next showAd call sees false and starts
                // another load.
                isLoadSuccess = false;
            }
        });

    }
    /**
     * Unregistering matters only if preload registered the callback; isLoadSuccess and
     * mInterstitialAd keep their values.
     */
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);

        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }

    /**
     * MainActivity.INSTANCE must be non-null whenever the close or show-fail callbacks fire.
     */
    private void rewardCallback(int code)
    {
        MainActivity.INSTANCE.callResult(code);
    }
}
