// Stand-in for the AdMob SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
