/*
 * Lists the rewards the user can redeem, loaded once from the server into a single-column
 * RecyclerView. onCreate builds the list and adapter, starts loading rewarded videos from three ad
 * networks and a banner, then fetches the rewards only if the device is online. Pressing back, on
 * the toolbar or the system key, plays the first rewarded video that is ready and then finishes
 * the activity. None of this file's ad callbacks credit the user; they only log or do nothing.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.adapters.RedeemAdapter;
import com.daldalin.scratchandwin.databinding.ActivityWithdrawBinding;
import com.daldalin.scratchandwin.model.RedeemModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends AppCompatActivity {

    ActivityWithdrawBinding binding;
    RedeemAdapter adapter;
    Activity activity;
    /**
     * Filled only by getdata, which appends without clearing; that holds up because getdata runs
     * just once, from onCreate.
     */
    List<RedeemModel> redeemModelList;
    LoadingDialog loadingDialog;

    /**
     * Loaded at startup and used only by showvideo when the user leaves the screen.
     */
    private RewardedVideoAd ADMOB_RewardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    private StartAppAd rewardedVideo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // The list and adapter exist before any request starts, so the callback can add to the
        // list and notify the adapter directly.
        redeemModelList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new RedeemAdapter(this, redeemModelList);
        binding.recyclerView.setAdapter(adapter);

        // Ads load first, so a video may be ready by the time the user presses back.
        admob_video();
        fb_Video();
        startAppvideo();
        load_bannerads();
        if (Method.isConnected(this)) {
            getdata();
        } else {
            Method.alert(activity, getString(R.string.no_internet));
        }

    }

    /**
     * Fetches the rewards catalogue with the user's token; on success each row becomes a
     * RedeemModel in the shared list.
     */
    private void getdata() {

        new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization",Session.getUser(Session.TOKEN,this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .url(Constant_Api.REWARDS)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int code, String data, Map<String, String> headers, boolean isSuccess, long originTime, String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int success = jsonObject.getInt("success");
                            // With success == 1 the nodata view is not touched, even when the
                            // array is empty.
                            if (success == 1) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // A row missing any of the six keys is skipped by this inner
                                    // catch; the other rows are still added.
                                    try {
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        RedeemModel redeemModel = new RedeemModel();
                                        redeemModel.setId(object.getString("id"));
                                        redeemModel.setTitle(object.getString("title"));
                                        redeemModel.setImage(object.getString("image"));
                                        redeemModel.setDescription(object.getString("description"));
                                        redeemModel.setPoints(object.getString("points"));
                                        redeemModel.setPointvalue(object.getString("pointvalue"));
                                        redeemModelList.add(redeemModel);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else
                            {
                                // Any success value other than 1 shows nodata; the spinner is
                                // still hidden below.
                                binding.nodata.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.nodata.setVisibility(View.VISIBLE);
                        }

                        // Reached after every parse outcome, so a bad reply still clears the
                        // spinner.
                        binding.pb.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String rawData, Map<String, String> headers, boolean isSuccess, long originTime, String message) {
                        binding.pb.setVisibility(View.GONE);
                        binding.nodata.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Same order as the web screens: AdMob, then Facebook, then StartApp, with only the first
     * enabled flag used.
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
     * Tries AdMob, then Facebook, then StartApp; if none is ready nothing is shown and back
     * proceeds as normal.
     */
    private void showvideo() {
        if (ADMOB_RewardedVideo.isLoaded()) {
            ADMOB_RewardedVideo.show();
        } else if (FB_RewardedVideo.isAdLoaded()) {
            FB_RewardedVideo.show();
        } else if (rewardedVideo.isReady()) {
            rewardedVideo.showAd();
        }
    }

    private void fb_Video() {

        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(activity, Config.FACEBOOK_VIDEO_ID);
        com.facebook.ads.RewardedVideoAdListener fbreward = new com.facebook.ads.
                RewardedVideoAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Starts a new load on every error, as in the web-view screen.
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

            // Only logs here; no credit call follows a completed video on this screen.
            @Override
            public void onRewardedVideoCompleted() {
                Log.d("TAG", "Rewarded video completed!");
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
     * Starts loading a StartApp rewarded video with empty callbacks; readiness is checked later
     * through isReady.
     */
    private void startAppvideo() {

        rewardedVideo = new StartAppAd(activity);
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
     * Gets the shared AdMob rewarded-video instance and loads it; every listener method here is
     * empty.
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

            // Left empty, so a finished AdMob video on this screen earns nothing.
            @Override
            public void onRewarded(RewardItem rewardItem) {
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
     * The video is started before super.onBackPressed, so the ad opens while this activity is
     * closing.
     */
    @Override
    public void onBackPressed() {
        showvideo();
        super.onBackPressed();
    }

    /**
     * Public with a View parameter so a layout's onClick attribute can call it; it goes through
     * onBackPressed, so the ad check runs here too.
     */
    public void back(View view) {
        onBackPressed();
    }
}
