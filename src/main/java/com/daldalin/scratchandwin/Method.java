/*
 * Static helpers shared across screens: a connectivity check, a plain OK alert, and a win dialog
 * with optional share and restart. The rest are ad helpers for three ad networks. Banner helpers
 * add a new ad view to the given layout, while interstitial helpers load an ad and show it from
 * the load callback.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.GreetingDialogBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

public class Method {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the result is null and the check reports disconnected. A network
        // that exists but is not connected also returns false.
        return info != null && info.isConnected();
    }

    public static void alert(Context context, String message) {
        // A null listener makes OK simply dismiss the alert.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void WinDialog(Activity activity, String message, String share, String after) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GreetingDialogBinding binding = GreetingDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so the skip button is the only way to close it and run the after action.
        dialog.setCancelable(false);
        binding.point.setText(message);
        // Calling equals on the constant lets a null share value hide the button instead of
        // throwing.
        binding.share.setVisibility(Constant_Api.SHOW.equals(share) ? View.VISIBLE : View.GONE);
        // Shares the same message text the dialog displays, through the system chooser.
        binding.share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            activity.startActivity(Intent.createChooser(intent, "Share"));
        });
        binding.skip.setOnClickListener(v -> {
            dialog.dismiss();
            // Only the RESTART value recreates the activity, rebuilding its views. Any other
            // value, null included, just closes the dialog.
            if (Constant_Api.RESTART.equals(after)) {
                activity.recreate();
            }
        });
        dialog.show();
    }

    public static void showGoogleBannerAd(Activity activity, RelativeLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Config.ADMOB_BANNER_ID);
        // The view is attached before the request so it can show the ad once loading completes.
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showFBBannerAd(Activity activity, RelativeLayout layout) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                Config.FACEBOOK_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }

    public static void STARTAPP_Banner(Activity activity, RelativeLayout layout) {
        // The banner is created with its defaults and added to the layout as is.
        layout.addView(new Banner(activity));
    }

    public static void showADMOB_InterstitialAd(Activity activity) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(Config.ADMOB_INTERSTITAL_ID);
        // The ad is shown from the load callback, so it appears only after it finishes loading; if
        // it never loads, nothing is shown.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public static void showFB_InterstitialAd(Activity activity) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, Config.FACEBOOK_INTERSTITAL_ID);
        // Same load-then-show pattern as the AdMob interstitial, but the listener travels inside
        // the load config.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.AbstractAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad x) {
                ad.show();
            }
        }).build());
    }

    public static void STARTAPP_InterstitialAd(Activity activity) {
        StartAppAd.showAd(activity);
    }
}
