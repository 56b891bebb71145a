// Stand-in for the mediation ad SDK (no ad network is reached here); see README.md.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
