// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
