// Stand-in for the AdMob SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Fails synchronously here, unlike the SDK.
        if (listener != null) listener.onAdFailedToLoad(3);
    }

    public void show() {
    }
}
