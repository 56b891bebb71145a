// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_CONFIG = 1;
    public static final int ERROR_CODE_AD_UNIT_ID = 2;
    public static final int ERROR_CODE_ACTIVITY = 3;

    public int code;
    public String message;
    /** The error of the network behind the ad; the stand-in has none, so it repeats code and message. */
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }
}
