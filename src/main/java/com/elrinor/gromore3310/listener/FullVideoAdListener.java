/*
 * FullVideoAdHelper's callbacks for a full-screen ad. Load events come from loading; the rest
 * follow a show. onFullVideoAdShowFail also follows a failed load while show-when-ready is on.
 */
package com.elrinor.gromore3310.listener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/** What FullVideoAdHelper reports of a full-screen video ad. */
public interface FullVideoAdListener {
    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError adError);

    void onFullVideoAdShow();

    void onFullVideoAdShowFail(AdError adError);

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();

    void onRewardVerify(RewardItem rewardItem);
}
