// Stand-in for the AdMob SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new instance on every call; the SDK hands out one shared instance.
        return new RewardedVideoAd();
    }
}
