// Stand-in for the Facebook Audience Network SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
