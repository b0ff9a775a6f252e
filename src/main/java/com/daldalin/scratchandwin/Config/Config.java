/*
 * Holds the app-wide settings that other classes read statically: labels for the task and reward
 * sections, a switch and unit ID for each ad network and format, and the privacy policy link. The
 * ad switches are plain mutable statics, so changing one here changes which network the screens
 * use.
 */
package com.daldalin.scratchandwin.Config;

public class Config {
    public static final boolean call = true;

    //task
    public static final String visitearn = "Visit & Earn";
    public static final String video = "VideoWall";
    public static final String daily_checkin = "Daily Checkin";
    public static final String spin = "Spin & Win";

    public static final String TASK = "Task";
    public static final String REWARD = "Rewards";

    /**
     * Banner screens check the switches in the order AdMob, Facebook, StartApp, while
     * interstitials check Facebook, AdMob, StartApp. With the values below, both a banner and an
     * interstitial come from Facebook, because AdMob banners are off and Facebook interstitials
     * come first.
     */
    public static boolean ENABLE_ADMOB_BANNER = false;
    public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

    public static boolean ENABLE_ADMOB_INTERSTITAL = false;
    public static String ADMOB_INTERSTITAL_ID = "ca-app-pub-3940256099942544/1033173712";


    public static boolean ENABLE_STARTAPP_BANNER = true;
    public static boolean ENABLE_STARTAPP_INTERSTITAL = true;

    public static boolean ENABLE_FACEBOOK_BANNER = true;
    public static String FACEBOOK_BANNER_ID = "YOUR_FACEBOOK_BANNER_ID";

    public static boolean ENABLE_FACEBOOK_INTERSTITAL = true;
    public static String FACEBOOK_INTERSTITAL_ID = "YOUR_FACEBOOK_INTERSTITIAL_ID";

    public static String ADMOB_VIDEO_ID = "YOUR_ADMOB_VIDEO_ID";

    public static String FACEBOOK_VIDEO_ID = "YOUR_FACEBOOK_VIDEO_ID";

    public static final String PRIVACY_POLICY_URL = "https://privacy.example/privacy-policy.html";
}
