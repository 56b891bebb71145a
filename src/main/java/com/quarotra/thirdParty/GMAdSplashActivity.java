/*
 * Launch activity that, as onCreate is written, starts MainActivity right away and finishes
 * itself. It also holds a splash ad flow: loadSplashAd requests a screen-sized splash ad and shows
 * it as soon as it loads, while a load failure, a skip or a dismiss moves on to MainActivity.
 * Lifecycle flags handle a return to the app: after onStop the next onResume goes straight on, and
 * a dismiss of a clicked Baidu ad while paused leaves the move to onResume. Every start of
 * MainActivity goes through goToMainActivity.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bz.simplesdk.adviewdomestic.AdViewDomestic;
import com.unconditionalgames.shiftrun.MainActivity;

public class GMAdSplashActivity extends Activity {

    private FrameLayout mSplashContainer;

    private GMSplashAd mTTSplashAd;
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;
    private boolean onPaused = false;
    /**
     * Set in onStop so the next onResume moves on without waiting for ad callbacks.
     */
    private boolean mForceGoMain;
    private final static String TAG = "GMAdSplashActivity";
    /**
     * Passed to setTimeOut as the timeout for the splash request.
     */
    private final static int AD_TIME_OUT = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdViewDomestic.run(this);
        super.onCreate(savedInstanceState);
        // Runs before any ad is requested; mSplashContainer is never assigned in this class, so
        // goToMainActivity's null check skips clearing it.
        goToMainActivity();
    }

    /**
     * 加载splash广告
     */
    private void loadSplashAd() {
        // onAdShowFail calls this method again, so a failed show retries with a new request
        // instead of leaving.
        mTTSplashAd = new GMSplashAd(this, GMAdManagerHolder.mCurSplashId);
        //设置广告的交互监听回调
        mTTSplashAd.setAdSplashListener(mSplashAdListener);

        //创建广告请求参数AdSlot
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(this),UIUtils.getScreenHeight(this))
                .setSplashPreLoad(true)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();

        // App对应的appid
        String appId="YOUR_APP_ID";
        // 开屏广告对应的广告位id
        String splashId="YOUR_SPLASH_ID";
        // 创建pangle平台的开屏广告请求信息
        PangleNetworkRequestInfo info = new PangleNetworkRequestInfo(appId,splashId);

        //加载广告
        mTTSplashAd.loadAd(adSlot, info, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(TAG, "load splash ad success ");

                if (mTTSplashAd != null) {
                    //加载成功后立即显示
                    mTTSplashAd.showAd(mSplashContainer);
                    // 平台id 6 为百度
                    isBaiduSplashAd = mTTSplashAd.getAdNetworkPlatformId() == 6;

                    Logger.e(TAG, "adNetworkPlatformId: " + mTTSplashAd.getAdNetworkPlatformId() + "" +
                            "   adNetworkRitId：" + mTTSplashAd.getAdNetworkRitId() + "   preEcpm: " + mTTSplashAd.getPreEcpm());

                    if (null != mTTSplashAd) {
                        Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                    }
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, adError.message);
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);

                if (null != mTTSplashAd) {
                    Log.d(TAG, "ad load infos: " + mTTSplashAd.getAdLoadInfoList());
                }

                // A load failure moves on at once rather than waiting for a retry.
                goToMainActivity();
            }

            // This handler is empty, so on a timeout this class takes no step toward MainActivity
            // by itself.
            @Override
            public void onAdLoadTimeout() {
            }
        });

    }

    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(TAG, "onAdShowFail");
            // If the new load then fails, onSplashAdLoadFail sends the user on to MainActivity.
            loadSplashAd();
        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onAdSkip() {
            goToMainActivity();
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");

            // When all three flags hold, this call does not navigate; onResume checks the same
            // three flags and moves on once the activity comes back.
            if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
                return;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onResume() {
        if (mForceGoMain) {
            goToMainActivity();
        }

        if (isBaiduSplashAd && onPaused && baiduSplashAdClicked) {
            goToMainActivity();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on any pause, including one caused by the ad opening another screen, and never
        // cleared.
        onPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;//重新回到前台时直接跳转主界面
    }

    /**
     * startActivity runs before finish, so the next screen is already requested when this one
     * closes.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the splash ad only if loadSplashAd created one.
        super.onDestroy();
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }
}
