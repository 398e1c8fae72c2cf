/*
 * RewardVideoAdHelper calls the three load methods from its load callback. It calls the rest from
 * the listener passed with the show, so they follow only a show.
 */
package com.elrinor.gromore3310.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/** What RewardVideoAdHelper reports of a reward video ad. */
public interface RewardVideoAdListener {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError error);

    void onRewardedAdShow();

    void onRewardedAdShowFail(AdError error);

    void onRewardClick();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
