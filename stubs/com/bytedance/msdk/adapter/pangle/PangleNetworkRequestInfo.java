// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.adapter.pangle;

/**
 * The app id and ad-unit id to ask one network for.
 */
public class PangleNetworkRequestInfo {
    public final String appId;
    public final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
