/*
 * Shows an eight-segment prize wheel built from the labels and colours saved in Session, and
 * credits the landed amount to the user's account. On create it starts loading rewarded videos
 * from three providers, shows a banner and asks the server how many spins remain. A tap picks a
 * random target segment and disables the play button. The wheel's selection listener stores the
 * segment's points in a field and calls showvideo. Depending on which ad is ready, credit sends
 * those points to the server either right away or from that ad's reward callback. The play button
 * is enabled again when the credit reply arrives or the ad closes.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.ActivitySpinBinding;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class SpinActivity extends AppCompatActivity {

    /**
     * Holds the eight wheel items in POSITION1..POSITION8 order, so wheel index 1 is POSITION1.
     */
    List<LuckyItem> data = new ArrayList<>();
    TextView spinvideopoint;
    /**
     * Set by the wheel listener before showvideo runs. credit and the ad reward callbacks read it
     * later, so it must hold the landed amount until the reward arrives.
     */
    private int points;
    LoadingDialog loadingDialog;
    Activity activity;
    ActivitySpinBinding binding;
    private RewardedVideoAd ADMOB_RewardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    private StartAppAd rewardedVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = SpinActivity.this;
        loadingDialog = new LoadingDialog(SpinActivity.this);

        // Rewarded videos start loading here so that one may be ready by the time the wheel stops;
        // showvideo only checks whether each one is loaded.
        admob_video();
        fb_Video();
        startAppvideo();
        load_bannerads();


        spinvideopoint = findViewById(R.id.spinvideopoint);

        // The request is asynchronous, so the remaining-spins text updates after onCreate returns,
        // and stays unchanged if the request fails.
        checklimit();

        LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);

        findViewById(R.id.play).setEnabled(true);
        findViewById(R.id.play).setAlpha(1);


        // Each segment takes its label and colour from Session, so saveSpinData must have stored
        // all sixteen keys first. Every PC value must parse as a colour, or the wheel cannot be
        // built.
        LuckyItem luckyItem = new LuckyItem();
        luckyItem.text = Session.getData(Session.POSITION1, activity);
        luckyItem.color = Color.parseColor(Session.getData(Session.PC_1, activity));
        data.add(luckyItem);

        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = Session.getData(Session.POSITION2, activity);
        luckyItem1.color = Color.parseColor(Session.getData(Session.PC_2, activity));
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = Session.getData(Session.POSITION3, activity);
        luckyItem2.color = Color.parseColor(Session.getData(Session.PC_3, activity));
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = Session.getData(Session.POSITION4, activity);
        luckyItem3.color = Color.parseColor(Session.getData(Session.PC_4, activity));
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = Session.getData(Session.POSITION5, activity);
        luckyItem4.color = Color.parseColor(Session.getData(Session.PC_5, activity));
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = Session.getData(Session.POSITION6, activity);
        luckyItem5.color = Color.parseColor(Session.getData(Session.PC_6, activity));
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = Session.getData(Session.POSITION7, activity);
        luckyItem6.color = Color.parseColor(Session.getData(Session.PC_7, activity));
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = Session.getData(Session.POSITION8, activity);
        luckyItem7.color = Color.parseColor(Session.getData(Session.PC_8, activity));
        data.add(luckyItem7);


        luckyWheelView.setData(data);
        // Sets how many full turns the wheel makes before it stops; see getRandomRound.
        luckyWheelView.setRound(getRandomRound());

        // The button stays disabled while the wheel turns, the ad plays and the credit request
        // runs. It is enabled again from credit's callbacks or an ad-closed callback.
        findViewById(R.id.play).setOnClickListener(view -> {
            int index = getRandomIndex();
            luckyWheelView.startLuckyWheelWithTargetIndex(index);
            findViewById(R.id.play).setEnabled(false);
            findViewById(R.id.play).setAlpha(0.5f);
        });

        // The index is 1-based, matching getRandomIndex. The landed label is parsed as the point
        // amount, so a label of "50" credits 50 points, and a label that is not a whole number
        // throws NumberFormatException here.
        luckyWheelView.setLuckyRoundItemSelectedListener(index -> {
            if (index == 1) {
                points = Integer.parseInt(Session.getData(Session.POSITION1, activity));
            }
            if (index == 2) {
                points = Integer.parseInt(Session.getData(Session.POSITION2, activity));
            }
            if (index == 3) {
                points = Integer.parseInt(Session.getData(Session.POSITION3, activity));
            }
            if (index == 4) {
                points = Integer.parseInt(Session.getData(Session.POSITION4, activity));
            }
            if (index == 5) {
                points = Integer.parseInt(Session.getData(Session.POSITION5, activity));
            }
            if (index == 6) {
                points = Integer.parseInt(Session.getData(Session.POSITION6, activity));
            }
            if (index == 7) {
                points = Integer.parseInt(Session.getData(Session.POSITION7, activity));
            }
            if (index == 8) {
                points = Integer.parseInt(Session.getData(Session.POSITION8, activity));
            }


            showvideo();

        });

    }

    /**
     * Only the first enabled banner flag is used, tried in the order AdMob, Facebook, StartApp.
     */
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
     * Shows the loading dialog and sends the points with the stored token. Both the success and
     * the failure callback close the dialog and re-enable the play button.
     */
    private void credit(int index) {
        loadingDialog.showDialog();
        GetRequest request = new GetRequest(SpinActivity.this)
                .setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, SpinActivity.this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The URL is CREDIT_SPIN followed by the user id, "/" and the points field; a user id of
        // 42 and 50 points give CREDIT_SPIN + "42/50".
        request.url(Constant_Api.CREDIT_SPIN + Session.getUser(Session.USER_ID, SpinActivity.this) + "/" + points);

        request.execute(String.class, new RestVolleyCallback<String>() {

            @Override
            public void onSuccess(int httpStatusCode, String original, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
                loadingDialog.dismissDialog();
                findViewById(R.id.play).setEnabled(true);
                findViewById(R.id.play).setAlpha(1);
                try {
                    JSONObject jsonObject = new JSONObject(original);
                    // The reply's "data" string becomes the message in the win dialog. A body that
                    // is not JSON, or has no "data", shows the retry alert instead.
                    String error = jsonObject.getString("data");
                    Method.WinDialog(activity, error, Constant_Api.SHOW, Constant_Api.RESTART);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Method.alert(activity, "Try Again Later");
                }
            }

            @Override
            public void onFail(int statusCode, String errorResponse, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
                loadingDialog.dismissDialog();
                findViewById(R.id.play).setEnabled(true);
                findViewById(R.id.play).setAlpha(1);
                Method.alert(activity, "Try Again Later");
            }
        });
    }

    /**
     * Tries the rewarded videos in a fixed order: AdMob, then Facebook, then StartApp. For the
     * first two, credit runs from that ad's reward callback. The StartApp branch and the fallback
     * call credit here directly.
     */
    private void showvideo() {


        loadingDialog.showDialog();
        if (ADMOB_RewardedVideo.isLoaded()) {
            loadingDialog.dismissDialog();
            ADMOB_RewardedVideo.show();
        } else if (FB_RewardedVideo.isAdLoaded()) {
            loadingDialog.dismissDialog();
            FB_RewardedVideo.show();
        } else if (rewardedVideo.isReady()) {
            credit(points);
            loadingDialog.dismissDialog();
            rewardedVideo.showAd();
        } else {
            loadingDialog.dismissDialog();
            load_interstitalads();
            credit(points);
        }


    }

    /**
     * Only the first enabled interstitial flag is used, tried in the order Facebook, AdMob,
     * StartApp.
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

    private void fb_Video() {
        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(this, Config.FACEBOOK_VIDEO_ID);
        // Create listeners for the Rewarded Video Ad
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                FB_RewardedVideo.loadAd();
                Log.e("TAG", "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded Video ad impression
                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the user is eligible for their reward
                Log.d("TAG", "Rewarded video completed!");
                // Points are credited only when the video plays to the end; closing it early gives
                // no credit.
                credit(points);
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed
                Log.d("TAG", "Rewarded video ad closed!");
                // Re-enables play whether or not the video finished; if it finished, credit
                // re-enables it again when its request returns.
                findViewById(R.id.play).setEnabled(true);
                findViewById(R.id.play).setAlpha(1);
            }
        };

        FB_RewardedVideo.loadAd(
                FB_RewardedVideo.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());

    }

    private void startAppvideo() {
        rewardedVideo = new StartAppAd(activity);
        // The listener is empty, so finishing this video credits nothing; showvideo has already
        // called credit for this provider.
        rewardedVideo.setVideoListener(() -> {

        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
            }
        });

    }

    private void admob_video() {
        // The listener is set after loadAd is called, so load callbacks that arrive before it is
        // set are not received; this listener's load methods are empty anyway.
        ADMOB_RewardedVideo = MobileAds.getRewardedVideoAdInstance(activity);
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID,
                new AdRequest.Builder().build());
        ADMOB_RewardedVideo.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
            public void onRewarded(RewardItem reward) {
                // Credits the stored points when AdMob reports the reward.
                credit(points);
            }

            // The remaining callbacks are required by the listener but unused here.
            public void onRewardedVideoAdLeftApplication() {
            }

            public void onRewardedVideoAdClosed() {
                // Re-enables play when the AdMob video closes, whether or not a reward was
                // granted.
                findViewById(R.id.play).setEnabled(true);
                findViewById(R.id.play).setAlpha(1);
            }

            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }

            public void onRewardedVideoAdLoaded() {
            }

            public void onRewardedVideoAdOpened() {
            }

            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

    }

    /**
     * Asks the server for this user's spin limit and count, and shows how many spins remain.
     */
    private void checklimit() {
        GetRequest request = new GetRequest(SpinActivity.this)
                .setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, SpinActivity.this));
        request.url(Constant_Api.CHECK_SPIN + Session.getUser(Session.USER_ID, SpinActivity.this));

        request.execute(String.class, new RestVolleyCallback<String>() {

            @Override
            public void onSuccess(int httpStatusCode, String original, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
                System.out.println("spin limit==" + original);
                try {
                    JSONObject jsonObject = new JSONObject(original);
                    int spinlimit = jsonObject.getInt("spinlimit");
                    int count = jsonObject.getInt("count");

                    // Shows the limit minus the count; a limit of 10 with a count of 3 shows 7. A
                    // count of 0 shows the limit itself, which gives the same value. A body that
                    // is not JSON, or is missing either field, leaves the text as it was.
                    if (count == 0) {
                        spinvideopoint.setText(String.valueOf(spinlimit));
                    } else {
                        spinvideopoint.setText(String.valueOf(spinlimit - count));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int statusCode, String errorResponse, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
            }
        });
    }

    private int getRandomIndex() {
        // nextInt(8) gives 0..7, and the array maps that to 1..8; 0 becomes 1 and 7 becomes 8,
        // matching the 1-based index in the selection listener.
        int rand = new Random().nextInt(8);
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8}[rand];

    }

    private int getRandomRound() {
        Random rand = new Random();
        // nextInt(10) gives 0..9, so the wheel makes 15 to 24 turns.
        return rand.nextInt(10) + 15;
    }

    @Override
    public void onBackPressed() {

        // Finishes this screen and opens MainActivity in its place before the default back
        // handling runs.
        finish();
        startActivity(new Intent(activity, MainActivity.class));

        super.onBackPressed();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the AdMob and Facebook video ads when the screen is destroyed; the StartApp ad
        // is not released here.
        ADMOB_RewardedVideo.destroy(this);
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }


    public void back(View v) {
        // Behaves exactly like the system back key.
        onBackPressed();
    }
}
