// Stand-in for the AdMob SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
