package com.quarotra.thirdParty;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Ad-unit ids read by every ad manager and the splash, and the start of the mediation SDK.
 */
public class GMAdManagerHolder {

    // App对应的appid
    private static final String APP_ID = "YOUR_APP_ID";

    /**
     * Not final because AdJobsTest blanks mCurInterstitialId to make the interstitial load fail,
     * then puts it back.
     */
    public static String mCurBannerId = "YOUR_BANNER_ID";
    public static String mCurSplashId = "YOUR_SPLASH_ID";
    public static String mCurInterstitialId = "YOUR_INTERSTITIAL_ID";
    public static String mCurInterstitialFullId = "YOUR_INTERSTITIAL_FULL_ID";
    public static String mCurRewardId = "YOUR_REWARD_ID";

    /**
     * Starts the SDK; its config arrives later, and the managers' config callbacks then load.
     */
    public static void init(Context context) {
        GMMediationAdSdk.initialize(context, APP_ID);
    }
}
