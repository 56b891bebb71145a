/*
 * Manages one full-screen interstitial ad through the mediation SDK as a lazily created singleton.
 * init stores the activity and starts a load, which runs at once if the SDK config is present and
 * otherwise waits for the config callback. A finished load sets isLoadSuccess, and showAd displays
 * the ad only when that flag is set and the SDK reports the ad ready; otherwise it starts another
 * load. After the ad closes, the game receives result 3 and a fresh ad is loaded, while a show
 * failure reports 4. destroy unregisters the config callback and releases the current ad.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.unconditionalgames.shiftrun.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class GMInterstitialFullAdMgr {


    private static final String TAG = "GMInterstitialFullAdMgr";
    /**
     * Set by the load callbacks and read by showAd; it is not cleared when a new load starts, so
     * showAd also asks the ad itself whether it is ready.
     */
    private boolean isLoadSuccess = false;//插屏广告加载成功标识

    private GMInterstitialFullAd mInterstitialAd;

    /**
     * Holds the single instance, so the activity, the current ad and the flag are shared by every
     * caller of getInstance.
     */
    private static GMInterstitialFullAdMgr mInstance;
    private Activity mAct;

    public static GMInterstitialFullAdMgr getInstance() {
        if (mInstance == null) mInstance = new GMInterstitialFullAdMgr();
        return mInstance;
    }

    /**
     * Must run before showAd, because the activity stored here is passed both to the ad
     * constructor and to showAd.
     */
    public void init(Activity act) {
        mAct = act;
        preload();
    }

    /**
     * 广告已加载就绪时直接展示，否则重新加载
     */
    public void showAd() {
        if (mInterstitialAd != null) {
            // Guarded by the null check because isReady is called on the ad object.
            Log.e(TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // All three conditions must hold before the ad is shown; the listener is attached just
        // before display so that the close and show-fail callbacks below receive this show.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            mInterstitialAd.setAdInterstitialFullListener(mGMInterstitialFullAdListener);
            mInterstitialAd.showAd(mAct);
        } else {
            // When the ad is not ready, nothing is displayed and no result code is sent to the
            // game; the call only starts another load.
            preload();
        }
    }


    private void preload() {
        // With the config already fetched the ad loads immediately; otherwise loading is deferred
        // to configLoad in mSettingConfigCallback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }


    private void loadInteractionAd() {
        // Each load replaces mInterstitialAd, so the earlier ad object is destroyed first.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        // The ad unit id is read from GMAdManagerHolder on every load, so a changed id takes
        // effect at the next load.
        mInterstitialAd = new GMInterstitialFullAd(mAct, GMAdManagerHolder.mCurInterstitialFullId);

        Map<String, String> customData = new HashMap<>();
        customData.put("gdt", "gdt custom data");

        // Slot settings: 600 by 600 image size, half volume, per-network Baidu and GDT options,
        // reward fields, landscape orientation and bid notification.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()
                        .build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID("user123")//用户id
                .setCustomData(customData)//用户自定义信息

                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //兑换奖励的数量
                .setOrientation(2)//期望视频的播放方向：1为垂直 2为水平

                .setBidNotify(true)
                .build();

        mInterstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError loadAdError) {
                // No retry happens here; the next showAd call or a close starts another load.
                isLoadSuccess = false;
                Log.d(TAG, "onInterstitialFullLoadFail");
            }

            @Override
            public void onInterstitialFullAdLoad() {
                Log.d(TAG, "onInterstitialFullAdLoad");
                // From here showAd can display the ad, provided isReady also returns true.
                isLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
            }
        });
    }


    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //在config 拉取回调中加载广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Same load path as preload once the config arrives; the callback stays registered
            // until destroy.
            loadInteractionAd();
        }
    };

    private GMInterstitialFullAdListener mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
        @Override
        public void onInterstitialFullShow() {
            Log.d(TAG, "onInterstitialFullShow");
        }

        @Override
        public void onInterstitialFullShowFail(AdError adError) {
            Log.d(TAG, "onInterstitialFullShowFail");
            // Reports code 4 to the game; unlike a close, no new load is started here.
            rewardCallback(4);
        }

        @Override
        public void onInterstitialFullClick() {
            Log.d(TAG, "onInterstitialFullClick");
        }

        @Override
        public void onInterstitialFullClosed() {
            Log.d(TAG, "onInterstitialFullClosed");

            // Reports code 3 first, then starts the next load so that a later showAd can find a
            // ready ad.
            rewardCallback(3);
            loadInteractionAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }


        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "onSkippedVideo");
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Log.d(TAG, "onRewardVerify");
        }
    };


    /**
     * 销毁广告
     */
    public void destroy() {
        // Unregistering keeps a pending config callback from starting a load after teardown.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }

    /**
     * @param state 回传给游戏的结果码：3关闭、4展示失败
     */
    private void rewardCallback(int state) {
        // Forwards the code unchanged to MainActivity.INSTANCE.callResult.
        MainActivity.INSTANCE.callResult(state);
    }
}
