// Stand-in for the ad mediation SDK (com.bytedance.msdk): the reward of a watched video.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
