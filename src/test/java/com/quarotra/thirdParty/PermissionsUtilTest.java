/*
 * Checks the location permission path end to end on a set-up MainActivity: requestLocation files a
 * request that Robolectric records instead of showing a dialog, and the test then feeds the answer
 * to MainActivity.onRequestPermissionsResult itself. The codes that reach the game are read back
 * through ResultCodes: 1 for a full grant, 0 for any other answer to the location request, and
 * nothing for other request codes.
 */
package com.quarotra.thirdParty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.unconditionalgames.shiftrun.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/**
 * The location permission request and its answer, handed to the game through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilTest {

    /**
     * assertArrayEquals compares in order, so the request must list fine before coarse.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private MainActivity activity;

    @Before
    public void startMainActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void requestAsksForLocationAndGrantReachesGame() {
        PermissionsUtil.getInstance().requestLocation();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionsUtil.rquestCodeLocation, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, LOCATION, new int[]{GRANTED, GRANTED});
        assertEquals(Collections.singletonList(1), ResultCodes.received());
    }

    @Test
    public void deniedOrEmptyAnswerGivesZeroAndOtherRequestsNothing() {
        // The literal 100 stands where the first test reads rquestCodeLocation; a grant with one
        // denial and an empty answer must each give 0, while code 7 must give nothing.
        activity.onRequestPermissionsResult(100, LOCATION, new int[]{GRANTED, DENIED});
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        activity.onRequestPermissionsResult(7, LOCATION, new int[]{GRANTED, GRANTED});
        assertEquals(Arrays.asList(0, 0), ResultCodes.received());
    }

    @Test
    public void grantedFineLocationMakesNoRequest() {
        // Only fine location is granted, and that alone must skip the request and send no code.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionsUtil.getInstance().requestLocation();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(ResultCodes.received().isEmpty());
    }
}
