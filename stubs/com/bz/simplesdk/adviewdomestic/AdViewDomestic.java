// Stand-in for a third-party ad library that the splash starts; it does nothing here. See README.md.
package com.bz.simplesdk.adviewdomestic;

import android.app.Activity;

public class AdViewDomestic {

    public static void run(Activity activity) {
    }
}
