// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each initialize fetches the config anew: it arrives in a task posted to the main thread, which
 * then calls every registered config callback.
 */
public class GMMediationAdSdk {

    private static final List<GMSettingConfigCallback> sConfigCallbacks = new ArrayList<>();
    private static boolean sConfigLoaded;

    public static void initialize(Context context, String appId) {
        sConfigLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            sConfigLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(sConfigCallbacks)) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (!sConfigCallbacks.contains(callback)) {
            sConfigCallbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.remove(callback);
    }

    /** The stand-in's networks need no permission, so nothing is asked. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
