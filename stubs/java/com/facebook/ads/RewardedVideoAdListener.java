// Stand-in for the Facebook Audience Network SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
