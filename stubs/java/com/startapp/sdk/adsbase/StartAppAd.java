// Stand-in for the StartApp SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
