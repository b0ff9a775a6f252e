// Stand-in for the Facebook Audience Network SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener {
    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
