/*
 * Opens a web page passed in the launching Intent and runs a countdown on screen while the user
 * stays on it. When the countdown ends, showvideo plays a rewarded video from the first ad network
 * that has one loaded, falling back to an interstitial; each path ends in credit, which reports
 * the page id for the user to the server and shows the server's message in a win dialog. All three
 * rewarded ads start loading in onCreate, before the countdown starts, so they have the full timer
 * to get ready. onDestroy cancels the countdown and releases the AdMob and Facebook ads.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.ActivityWebviewBinding;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebviewActivity extends AppCompatActivity {

    ActivityWebviewBinding binding;
    Activity activity;
    WebView webView;
    ProgressBar progressBar;
    TextView tvTimer;
    /**
     * progressDialog is the one credit dismisses when the server answers.
     */
    LoadingDialog loadingDialog,progressDialog;

    CircularProgressBar progressBars;

    /**
     * timer is the page's duration in whole seconds as read from the Intent; newtimer is the same
     * value in milliseconds for CountDownTimer.
     */
    int timer, newtimer;
    CountDownTimer timers;
    String point;

    String id;
    String url;

    /**
     * One rewarded-video object per ad network; showvideo checks them in this order and uses the
     * first that is ready.
     */
    private RewardedVideoAd ADMOB_RewardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    private StartAppAd rewardedVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity=this;
        loadingDialog = new LoadingDialog(this);

        // Ad loading starts here, ahead of the countdown, so a video can be ready by the time
        // onFinish runs.
        admob_video();
        fb_Video();
        startAppvideo();
        load_bannerads();

        progressDialog = new LoadingDialog(activity);


        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pb);
        tvTimer = findViewById(R.id.tvTimer);
        progressBars = findViewById(R.id.progressBars);





        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "timer" extra must be a decimal integer string; null or non-numeric text makes
        // parseInt throw and onCreate fails.
        timer = Integer.parseInt(getIntent().getStringExtra("timer"));
        newtimer = timer * 1000;
        point = getIntent().getStringExtra("point");
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");



        // Ticks once a second for newtimer milliseconds and is started at once, so the countdown
        // begins while the page is still loading.
        timers = new CountDownTimer(newtimer, 1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division drops the milliseconds. With timer 30 and 15400 ms left,
                // seconds is 15 and the ring shows 15 * 100 / 30 = 50 percent.
                long seconds = millisUntilFinished / 1000;
                progressBars.setProgress(seconds * 100f / timer);
                // tvTimer comes from findViewById, so it is checked for null before the text is
                // set; progressBars is not checked.
                if (tvTimer != null) {
                    tvTimer.setText(String.valueOf(seconds));

                }

            }

            public void onFinish() {


                // Reached only if the timer was not cancelled, and onDestroy cancels it, so
                // leaving the screen early skips the ad and the credit.
                showvideo();
            }

        }.start();



        // With a WebViewClient set, links the page follows load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);

        // Shows the thin progress bar on each progress report and hides it again once progress
        // reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);

                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, progress);
            }
        });
    }

    /**
     * Asks the server to credit this user for page id, using the same token header and retry
     * settings as the other requests; every branch of showvideo leads here.
     */
    private void credit() {
        new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization",Session.getUser(Session.TOKEN,this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .url(Constant_Api.CREDIT_WEB + Session.getUser(Session.USER_ID,this)+"/"+id)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int code, String data, Map<String, String> headers, boolean isSuccess, long originTime, String message) {
                        // Dismissed only on success; onFail shows the alert without dismissing it.
                        progressDialog.dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The reply's "data" string is what the win dialog shows; a reply that
                            // is not JSON or has no "data" key falls to the catch and its alert.
                            Method.WinDialog(activity, jsonObject.getString("data"),Constant_Api.SHOW,Constant_Api.CLOSE);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(activity, "Try Again Later");
                        }
                    }

                    @Override
                    public void onFail(int code, String data, Map<String, String> headers, boolean isSuccess, long originTime, String message) {

                        Method.alert(activity, "Try Again Later");

                    }
                });
    }

    /**
     * Same first-enabled-wins order as the banners, but Facebook is tried before AdMob here.
     */
    private void load_interstitalads() {
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {
            Method.showFB_InterstitialAd(activity);
        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {
            Method.showADMOB_InterstitialAd(activity);
        } else if (Config.ENABLE_STARTAPP_INTERSTITAL) {
            Method.STARTAPP_InterstitialAd(activity);
        }
    }

    private void load_bannerads() {
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(activity, binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(activity, binding.BANNER);
        } else if (Config.ENABLE_STARTAPP_BANNER) {
            Method.STARTAPP_Banner(activity, binding.BANNER);
        }
    }

    /**
     * Chooses one reward path: AdMob credits in onRewarded and Facebook in
     * onRewardedVideoCompleted, while StartApp and the interstitial fallback call credit directly.
     * The order is AdMob, then Facebook, then StartApp.
     */
    private void showvideo() {

        if (ADMOB_RewardedVideo.isLoaded()) {

                ADMOB_RewardedVideo.show();

        } else if (FB_RewardedVideo.isAdLoaded()) {

                FB_RewardedVideo.show();

        } else if (rewardedVideo.isReady())
        {
          // StartApp's video listener is empty, so credit is requested here before the video is
          // shown and does not wait for it to finish.
          credit();
            rewardedVideo.showAd();

        } else
        {
            // When no rewarded video is ready, an interstitial from the first enabled network is
            // shown and the user is still credited.
            load_interstitalads();
            credit();
        }
    }

    /**
     * Builds the Facebook rewarded video and its listener, then starts loading with that listener
     * attached; only a completed video leads to credit.
     */
    private void fb_Video() {

        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, Config.FACEBOOK_VIDEO_ID);
        com.facebook.ads.RewardedVideoAdListener fbreward = new com.facebook.ads.
                RewardedVideoAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Each load error starts a new load right away, so a network that keeps failing
                // keeps retrying while the activity lives.
                FB_RewardedVideo.loadAd();
                Log.e("TAG", "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("TAG", "Rewarded video completed!");
                // Facebook's completion event is the point at which this path credits the user.
                credit();
            }
            @Override
            public void onRewardedVideoClosed() {
                Log.d("TAG", "Rewarded video ad closed!");
            }


        };
        FB_RewardedVideo.loadAd(
                FB_RewardedVideo.buildLoadAdConfig()
                        .withAdListener(fbreward)
                        .build());

    }

    /**
     * Starts loading a StartApp rewarded video; both load callbacks are empty, so showvideo finds
     * out only through isReady.
     */
    private void startAppvideo() {

        rewardedVideo = new StartAppAd(activity);
        // The video listener does nothing, which is why showvideo calls credit itself on the
        // StartApp path.
        rewardedVideo.setVideoListener(() -> {
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

            }
        });
    }

    /**
     * Gets the shared AdMob rewarded-video instance and starts loading with a plain request; of
     * its listener methods, only onRewarded has code.
     */
    private void admob_video() {

        ADMOB_RewardedVideo = MobileAds.getRewardedVideoAdInstance(activity);
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID,
                new AdRequest.Builder().build());


        ADMOB_RewardedVideo.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // AdMob's reward event is the only place the AdMob path credits the user.
                credit();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }

    /**
     * Cancelling first stops onFinish from calling showvideo on a finished activity; the StartApp
     * ad has no matching release call here.
     */
    @Override
    protected void onDestroy() {
        timers.cancel();
        ADMOB_RewardedVideo.destroy(this);
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }

}
