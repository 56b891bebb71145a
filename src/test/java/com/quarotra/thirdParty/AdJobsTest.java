package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.unconditionalgames.shiftrun.MainActivity;
import com.zoe.goldtrain.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * The ad jobs, run as the game runs them on a started MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startMainActivity() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsOneViewAndHides() {
        FrameLayout container = activity.findViewById(R.id.banner_bottom);
        GMAdManager.getInstance().showBannerAd();
        // The second show must not add a second banner: exactly one child is expected.
        GMAdManager.getInstance().showBannerAd();
        idle();
        assertEquals(1, container.getChildCount());

        GMAdManager.getInstance().hideBannerAd();
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fullScreenInterstitialClosesReloadsAndFailsOnFinishingActivity() {
        GMAdManager.getInstance().showInterstitialAd();
        idle();
        // The second show finds the ad loaded after the close.
        GMAdManager.getInstance().showInterstitialAd();
        idle();
        assertEquals(Arrays.asList(3, 3), ResultCodes.received());

        activity.finish();
        GMAdManager.getInstance().showInterstitialAd();
        idle();
        assertEquals(Arrays.asList(3, 3, 4), ResultCodes.received());
    }

    @Test
    public void interstitialShowGivesClosedCodeAndReloadsAfterAFailedShow() {
        GMInterstitialAdMgr.getInstance().showAd();
        idle();
        assertEquals(Collections.singletonList(3), ResultCodes.received());

        activity.finish();
        GMInterstitialAdMgr.getInstance().showAd();
        idle();
        assertEquals(Arrays.asList(3, 4), ResultCodes.received());
        // Loads at start, after the close and after the failed show.
        assertEquals(3, ShadowLog.getLogsForTag("GMInterstitialAdMgr").stream()
                .filter(item -> item.msg.startsWith("load interaction ad success")).count());
    }

    @Test
    public void rewardGrantsAtOnceWithToast() {
        GMAdManager.getInstance().showRewardAd();
        idle();
        assertEquals(Collections.singletonList(1), ResultCodes.received());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teardownDestroysTheFullScreenInterstitial() {
        // Teardown runs onDestroy, which destroys GMAdManager; a later show must give no code at
        // all, neither 3 nor 4.
        controller.pause().stop().destroy();
        GMAdManager.getInstance().showInterstitialAd();
        idle();
        assertTrue(ResultCodes.received().isEmpty());
    }

    @Test
    public void interstitialLoadsAtOnceWhenConfigIsThere() {
        GMInterstitialAdMgr.getInstance().destroy();
        GMInterstitialAdMgr.getInstance().init(activity);
        idle();
        // No idle follows this show, so the single idle above must already have loaded the ad for
        // 3 to arrive at once.
        GMInterstitialAdMgr.getInstance().showAd();
        assertEquals(Collections.singletonList(3), ResultCodes.received());
    }

    @Test
    public void failedLoadLeavesInterstitialUnshownAndNextShowLoadsAgain() {
        String interstitialId = GMAdManagerHolder.mCurInterstitialId;
        GMAdManagerHolder.mCurInterstitialId = "";
        try {
            startMainActivity();
            GMInterstitialAdMgr.getInstance().showAd();
            idle();
            assertTrue(ResultCodes.received().isEmpty());

            GMAdManagerHolder.mCurInterstitialId = interstitialId;
            // This show finds nothing loaded and gives no code; the test expects it to start a new
            // load, which the idle completes.
            GMInterstitialAdMgr.getInstance().showAd();
            idle();
            GMInterstitialAdMgr.getInstance().showAd();
            assertEquals(Collections.singletonList(3), ResultCodes.received());
        } finally {
            // The static id outlives the test, so it is put back even when an assert throws.
            GMAdManagerHolder.mCurInterstitialId = interstitialId;
        }
    }
}
