// Stand-in for the Facebook Audience Network SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        // Fails inside loadAd itself; the SDK reports the error later.
        if (config.listener != null) config.listener.onError(this, new AdError());
    }

    // No listener here: the app calls this from onError.
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }

    public static class LoadAdConfig {
        private RewardedVideoAdListener listener;

        public LoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
