/*
 * Manages a rewarded-video ad through the mediation SDK as a lazily created singleton. init stores
 * the activity and starts a load, which runs at once if the SDK config is present and otherwise
 * waits for the config callback. The load callbacks record success in loadSuccess. The rewarded-ad
 * listener reports result 1 or 2 to the game depending on whether a reward was verified, and it
 * reloads after a close or a show failure. showAd plays no ad and reports 1 through
 * rewardCallback, which also shows a success toast.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.unconditionalgames.shiftrun.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAdMgr {
    private static final String TAG = "GMRewardAdMgr";


    /**
     * Set true by either the load callback or the cached callback, and set false on load failure.
     */
    private boolean loadSuccess = false;
    /**
     * Selects the orientation for loads made from the config callback and the listener: true gives
     * 1 and false gives 2.
     */
    private boolean isVertical = true;
    /**
     * Set by onRewardVerify; onRewardedAdClosed reads it to choose result 1 over 2.
     */
    private boolean isGetReward = false;
    private GMRewardAd mttRewardAd;


    private static GMRewardAdMgr mInstance;
    private Activity mAct;

    /**
     * Lazily created on first use; every later call returns the same object with its activity and
     * ad state.
     */
    public static GMRewardAdMgr getInstance() {
        if (mInstance == null) mInstance = new GMRewardAdMgr();
        return mInstance;
    }

    public void init(Activity act) {
        mAct = act;
        preload();
    }

    private void preload() {


        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            // Loads started from preload always use orientation 1, whereas the other load paths
            // consult isVertical.
            loadAd(GMAdManagerHolder.mCurRewardId, 1);
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }


    /**
     * @param orientation 1为竖屏 2为横屏
     */
    private void loadAd(String codeId, int orientation) {
        //创建激励视频广告及请求参数
        mttRewardAd = new GMRewardAd(mAct, codeId);
        // Custom data keyed by network name is handed to the slot unchanged.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");

        // The video starts muted at volume 0, renders through a SurfaceView and uses the
        // orientation passed in.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true)
                .setOrientation(orientation)//设置横竖屏
                .build();


        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);
                // No retry happens here; a later close or show failure starts the next load.
                loadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                // The cached callback also sets the flag, so either callback marks the ad as
                // loaded.
                loadSuccess = true;
            }
        });

    }


    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //在config 拉取回调中加载广告
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Loads that wait for the config take their orientation from isVertical instead of
            // always using 1.
            if (isVertical) {
                loadAd(GMAdManagerHolder.mCurRewardId, 1);
            } else {
                loadAd(GMAdManagerHolder.mCurRewardId, 2);
            }
        }
    };


    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(TAG, "onRewardedAdShow");
        }

        @Override
        public void onRewardedAdShowFail(AdError error) {
            int code = 0;
            String msg = "";
            // With a null error, the log falls back to code 0 and an empty message.
            if (error != null) {
                code = error.thirdSdkErrorCode;
                msg = error.thirdSdkErrorMessage;
            }
            Log.d(TAG, "onRewardedAdShowFail, errCode: " + code + ", errMsg: " + msg);

            // The replacement ad is requested before the failure code 2 is reported.
            if (isVertical) {
                loadAd(GMAdManagerHolder.mCurRewardId, 1);
            } else {
                loadAd(GMAdManagerHolder.mCurRewardId, 2);
            }

            rewardCallback(2);
        }

        @Override
        public void onRewardClick() {
            Log.d(TAG, "onRewardClick");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "onRewardedAdClosed");
            // For example, if onRewardVerify fired during playback, closing reports 1; a close
            // with no verified reward reports 2. A new load follows in either case.
            if (isGetReward) {
                rewardCallback(1);
            } else {
                rewardCallback(2);
            }
            if (isVertical) {
                loadAd(GMAdManagerHolder.mCurRewardId, 1);
            } else {
                loadAd(GMAdManagerHolder.mCurRewardId, 2);
            }
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
            // Reports failure code 2 without starting a new load.
            rewardCallback(2);
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Only records the reward; the result code is sent later by onRewardedAdClosed.
            isGetReward = true;
        }

        @Override
        public void onSkippedVideo() {
        }
    };


    /**
     * 销毁广告
     */
    public void destroy() {
        // Unregistering keeps a pending config callback from starting a load after teardown.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }


    /**
     * 不播放广告，直接发放奖励
     */
    public void showAd() {
        // Leaves mttRewardAd and loadSuccess untouched, and the success toast in rewardCallback
        // still appears.
        rewardCallback(1);
    }

    /**
     * @param state 回传给游戏的结果码：1获得奖励、2失败；为1时提示领取成功
     */
    private void rewardCallback(int state) {

        // The code goes to the game first; the toast for code 1 needs the activity stored by init.
        MainActivity.INSTANCE.callResult(state);
        if (state == 1) {
            Toast.makeText(mAct, "领取成功", Toast.LENGTH_SHORT).show();
        }
    }


}
