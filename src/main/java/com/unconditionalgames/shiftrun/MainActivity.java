package com.unconditionalgames.shiftrun;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quarotra.thirdParty.GMAdManager;
import com.quarotra.thirdParty.GMAdManagerHolder;
import com.quarotra.thirdParty.PermissionsUtil;
import com.zoe.goldtrain.base.R;

/**
 * The game's activity: starts the ad and permission layer and receives its result codes.
 */
public class MainActivity extends Activity {

    public static MainActivity INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad and permission layer starts. Each new MainActivity overwrites it, and
        // LaunchTest checks that it points at the latest one.
        INSTANCE = this;
        // The layout holds banner_bottom, the container the tests find the banner view in. It is
        // set before the ads start.
        setContentView(R.layout.activity_main);

        // The SDK starts before the managers do, so its config fetch is already under way when
        // they register for it.
        GMAdManagerHolder.init(this);
        GMAdManager.getInstance().init(this);
        PermissionsUtil.getInstance().init(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every answer, so PermissionsUtil can send the location code (1 granted, 0
        // denied) to callResult.
        PermissionsUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, showInterstitialAd reports no code at all (see the teardown test).
        GMAdManager.getInstance().destroy();
    }

    /**
     * Where result codes reach the game (1 reward, 2 reward failed, 3 interstitial closed,
     * 4 interstitial show failed; location: 1 granted, 0 denied). The game's engine is not in this
     * code base, so the code is only logged.
     */
    public void callResult(int state) {
        Log.d("MainActivity", "callResult " + state);
    }
}
