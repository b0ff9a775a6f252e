/*
 * Plays a YouTube video for a fixed number of seconds and then credits the user's points for it.
 * onCreate starts loading three rewarded-video sources and a banner, and reads the video id,
 * duration, point value and offer id from the intent. It then loads the video into the player and
 * starts a countdown. When the countdown ends, showvideo plays the first rewarded ad that is
 * ready. credit() then sends the server request, either from that ad's reward callback or
 * directly. Back navigation cancels the countdown so the reward flow cannot start after the screen
 * is left.
 */
package com.daldalin.scratchandwin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.ActivityYTVideoBinding;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YTVideoActivity extends AppCompatActivity {

    /**
     * The intent supplies all four values; id is the offer id appended to the credit URL, and
     * point is stored but not read in this class.
     */
    String video_id, point, id;
    YouTubePlayerView youTubePlayerView;
    String userid;
    TextView tvTimer;
    CircularProgressBar progressBars;
    CountDownTimer timers;
    Activity activity;
    private StartAppAd rewardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    private RewardedVideoAd ADMOB_RewardedVideo;
    LoadingDialog loadingDialog;
    int timer;
    int newtimer, retryAttempt;
    /**
     * showvideo does nothing unless this is true.
     */
    private boolean showone = true;
    ActivityYTVideoBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYTVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        loadingDialog = new LoadingDialog(YTVideoActivity.this);
        // The rewarded videos start loading before anything else, so they have the whole countdown
        // to become ready before showvideo checks them.
        admob_video();
        fb_Video();
        startAppvideo();
        load_bannerads();

        tvTimer = findViewById(R.id.tvTimer);
        progressBars = findViewById(R.id.progressBars);

        // The duration arrives as a string extra; if it is missing or not a whole number, parseInt
        // throws and the activity fails to start.
        timer = Integer.parseInt(getIntent().getStringExtra("timer"));
        point = getIntent().getStringExtra("point");
        video_id = getIntent().getStringExtra("video_id");
        id = getIntent().getStringExtra("id");

        userid = Session.getUser(Session.USER_ID, YTVideoActivity.this);

        // CountDownTimer works in milliseconds, so a timer of 30 becomes 30000.
        newtimer = timer * 1000;

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        // Registering the player view as a lifecycle observer lets it follow the activity's
        // lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(video_id, 1.0f);
            }
        });

        // Ticks once per second for the video's duration; the countdown runs on its own clock,
        // whether or not the video is actually playing.
        timers = new CountDownTimer(newtimer, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {

                final long seconds = millisUntilFinished / 1000;
                // Progress is the remaining fraction as a percentage: with timer 30 and 15000 ms
                // left, seconds is 15 and the bar shows 15 * 100 / 30 = 50.
                progressBars.setProgress(seconds * 100f / timer);
                if (tvTimer != null) {
                    tvTimer.setText(String.valueOf(seconds));
                }
            }

            public void onFinish() {

                showvideo();
            }
        }.start();
    }

    /**
     * Sends a GET request to CREDIT_VIDEO + userId + "/" + offer id, using the session token as
     * the Authorization header. It allows a 20 s timeout and 2 retries. On success it shows the
     * response's "data" text in the win dialog. If the JSON cannot be parsed or the request fails,
     * it shows "Try Again Later". The loading dialog is closed on every path.
     */
    private void credit() {

        loadingDialog.showDialog();

        new GetRequest(YTVideoActivity.this)
                .setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))

                .url(Constant_Api.CREDIT_VIDEO + Session.getUser(Session.USER_ID, this) + "/" + id)
                .execute(String.class, new RestVolleyCallback<String>() {

                    @Override
                    public void onSuccess(int code, @NonNull String response, @NonNull Map<String, String> headers, boolean isCache, long nativeNetworkTime, String errorMessage) {
                        loadingDialog.dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Method.WinDialog(activity, jsonObject.getString("data"), Constant_Api.SHOW, Constant_Api.CLOSE);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(activity, "Try Again Later");
                        }

                    }


                    @Override
                    public void onFail(int code, @NonNull String response, Map<String, String> headers, boolean isCache, long nativeNetworkTime, String errorMessage) {
                        Method.alert(activity, "Try Again Later");
                        loadingDialog.dismissDialog();

                    }
                });

    }

    public void back(View view) {
        onBackPressed();
    }

    private void load_interstitalads() {

        if (Config.ENABLE_FACEBOOK_INTERSTITAL)
            Method.showFB_InterstitialAd(activity);

        else if (Config.ENABLE_ADMOB_INTERSTITAL)
            Method.showADMOB_InterstitialAd(activity);

        else if (Config.ENABLE_STARTAPP_INTERSTITAL)
            Method.STARTAPP_InterstitialAd(activity);


    }

    private void load_bannerads() {

        if (Config.ENABLE_ADMOB_BANNER)
            Method.showGoogleBannerAd(activity, binding.BANNER);

        else if (Config.ENABLE_FACEBOOK_BANNER)
            Method.showFBBannerAd(activity, binding.BANNER);

        else if (Config.ENABLE_STARTAPP_BANNER)
            Method.STARTAPP_Banner(activity, binding.BANNER);

    }

    /**
     * Tries the sources in a fixed order: AdMob, then Facebook, then StartApp, and finally an
     * interstitial. AdMob and Facebook credit only from their own callbacks, when the reward is
     * granted or the video completes. The StartApp and fallback paths call credit() right here.
     */
    private void showvideo() {

        if (showone) {

            if (ADMOB_RewardedVideo.isLoaded()) {
                ADMOB_RewardedVideo.show();
            } else if (FB_RewardedVideo.isAdLoaded()) {
                FB_RewardedVideo.show();
            } else if (rewardedVideo.isReady()) {
                // The StartApp video listener registered in startAppvideo is empty, so this path
                // credits before the ad is shown instead of after it.
                credit();
                rewardedVideo.showAd();
            } else {
                // When no rewarded ad is ready, the user still gets credited, with an interstitial
                // shown instead.
                load_interstitalads();
                credit();
            }

        }
    }

    private void fb_Video() {

        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, Config.FACEBOOK_VIDEO_ID);

        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any load error starts another load immediately, so a Facebook ad may still
                // become ready before the countdown ends.
                FB_RewardedVideo.loadAd();
                Log.e("TAG", "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("TAG", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("TAG", "Rewarded video completed!");
                // Facebook credits the points only when the video plays to the end, not when it is
                // closed early.
                credit();
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("TAG", "Rewarded video ad closed!");
            }
        };
        // The listener is attached through the load config, so it only receives callbacks for this
        // load.
        FB_RewardedVideo.loadAd(
                FB_RewardedVideo.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());


    }

    private void startAppvideo() {

        rewardedVideo = new StartAppAd(activity);
        // The listener is empty; StartApp crediting happens in showvideo instead.
        rewardedVideo.setVideoListener(() -> {

        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad arg0) {

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

            }
        });

    }

    /**
     * Uses the shared rewarded-video instance for this activity; the load starts before the
     * listener is set.
     */
    private void admob_video() {

        ADMOB_RewardedVideo = MobileAds.getRewardedVideoAdInstance(activity);
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID,
                new AdRequest.Builder().build());

        ADMOB_RewardedVideo.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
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
                // AdMob credits the points only when it grants the reward.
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

    @Override
    public void onBackPressed() {

        // Cancelling the countdown here stops onFinish from showing an ad or crediting the user
        // after leaving the screen.
        load_interstitalads();
        timers.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer and both ad objects are created in onCreate, so they are non-null here;
        // destroying them releases the ad SDK resources tied to this activity.
        timers.cancel();
        ADMOB_RewardedVideo.destroy(this);
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }


    /**
     * Every menu item, including the toolbar's up arrow, acts as back and is reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
