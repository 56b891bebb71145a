/*
 * Lazily created entry point which, once init receives an activity, asks the SDK for any
 * permissions it needs and initializes the interstitial, interstitial-full, reward and banner
 * managers with that activity. Its show and hide methods post their work to the activity's UI
 * thread with runOnUiThread, so callers on other threads can use them, and destroy tears down all
 * four managers.
 */
package com.quarotra.thirdParty;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMAdManager {

    private static GMAdManager mInstance;

    public static GMAdManager getInstance() {
        if (mInstance == null) {
            mInstance = new GMAdManager();
        }
        return mInstance;
    }

    private Activity mAct;
    /**
     * Must run before any show or hide call, because those dereference mAct.
     */
    public void init(Activity act) {
        mAct = act;

        //申请权限
        GMMediationAdSdk.requestPermissionIfNecessary(mAct);

        GMInterstitialAdMgr.getInstance().init(mAct);
        GMInterstitialFullAdMgr.getInstance().init(mAct);
        GMRewardAdMgr.getInstance().init(mAct);
        GMAdBannerAdMgr.getInstance().init(mAct);
    }

    public void showRewardAd() {
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GMRewardAdMgr.getInstance().showAd();
            }
        });
    }

    public void showInterstitialAd() {
        mAct.runOnUiThread(new InterstitialFullAdShowRunnable(this));
    }

    public void showBannerAd() {
        mAct.runOnUiThread(new BannerAdShowRunnable(this));
    }

    public void hideBannerAd() {
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GMAdBannerAdMgr.getInstance().hide();
            }
        });
    }

    /**
     * Runs directly on the calling thread, unlike the show and hide methods.
     */
    public void destroy() {
        GMRewardAdMgr.getInstance().destroy();
        GMInterstitialAdMgr.getInstance().destroy();
        GMInterstitialFullAdMgr.getInstance().destroy();
        GMAdBannerAdMgr.getInstance().destroy();
    }

}
