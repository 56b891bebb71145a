/*
 * Follows the launch path: the splash activity, once set up, has finished and started
 * MainActivity, and MainActivity is then built from that very intent. The test checks that
 * MainActivity sets itself as INSTANCE, has the banner container and has logged a successful
 * banner load.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.unconditionalgames.shiftrun.MainActivity;
import com.zoe.goldtrain.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start: the launcher opens MainActivity, which starts the SDK and loads the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensMainActivityWhichLoadsTheBanner() {
        GMAdSplashActivity splash = Robolectric.buildActivity(GMAdSplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main, MainActivity.INSTANCE);
        FrameLayout banner = main.findViewById(R.id.banner_bottom);
        assertNotNull(banner);
        // The match is exact, trailing space included, and the banner message is looked for under
        // the GMInterstitialAdMgr tag.
        assertTrue(ShadowLog.getLogsForTag("GMInterstitialAdMgr").stream()
                .anyMatch(log -> log.msg.equals("banner load success ")));
    }
}
