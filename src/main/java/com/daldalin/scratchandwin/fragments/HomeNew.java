/*
 * Builds a home screen whose list rows come from the parallel arrays in Constant_Api, and each
 * row's type string decides what a tap does. onCreateView starts loading three rewarded-video ads
 * (AdMob, Facebook Audience Network, StartApp) and a banner before it fills the list. The daily
 * row runs showvideo, which shows the first ready video in that order or falls back to an
 * interstitial. The daily credit request in dailycheckin then runs either straight after showing,
 * or later from the AdMob onRewarded or Facebook onRewardedVideoCompleted callback. The ad fields
 * are set in onCreateView and read by showvideo and onDestroy, so a row can only be tapped after
 * they exist.
 */
package com.daldalin.scratchandwin.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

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
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.LoadingDialog;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.SpinActivity;
import com.daldalin.scratchandwin.WeburlActivity;
import com.daldalin.scratchandwin.WithdrawActivity;
import com.daldalin.scratchandwin.databinding.FragmentHomeNewBinding;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeNew extends Fragment {


            FragmentHomeNewBinding binding;
            LoadingDialog loadingDialog;
            /**
             * The three ad objects are created by fb_Video, startAppvideo and admob_video during
             * onCreateView. showvideo only checks whether they are ready and never starts a load
             * itself.
             */
            private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
            private StartAppAd rewardedVideo;
            private RewardedVideoAd ADMOB_RewardedVideo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses the fragment's own inflater with no parent, so the inflater and container
        // parameters are not used.
        binding = FragmentHomeNewBinding.inflate(getLayoutInflater());

        loadingDialog = new LoadingDialog(getActivity());

        binding.tvName.setText(Session.getUser(Session.NAME, getActivity() ));

        // The loads start here so a video may already be ready by the time the daily row is
        // tapped.
        admob_video();
        fb_Video();
        startAppvideo();

        load_bannerads();

        binding.listView.setExpanded(true);

        // The adapter reads the title, background and type arrays at the same position. Background
        // and type therefore need at least as many entries as titles, or getView throws.
        CustomAdapter customAdapter = new CustomAdapter(getActivity() , Constant_Api.offers_title , Constant_Api.offers_background , Constant_Api.type);
        binding.listView.setAdapter(customAdapter);

        return  binding.getRoot();
    }

    /**
     * Shows at most one interstitial. Facebook wins over AdMob, and AdMob over StartApp. If all
     * three flags are false, nothing is shown.
     */
    private void load_interstitalads(){
        if(Config.ENABLE_FACEBOOK_INTERSTITAL){
            Method.showFB_InterstitialAd(getActivity());
        }

        else if(Config.ENABLE_ADMOB_INTERSTITAL){
            Method.showADMOB_InterstitialAd(getActivity());
        }

        else if(Config.ENABLE_STARTAPP_INTERSTITAL){
            Method.STARTAPP_InterstitialAd(getActivity());
        }
    }

    /**
     * Fills binding.BANNER from the first enabled network, in the order AdMob, Facebook, StartApp.
     * It needs binding, so it runs only after inflation.
     */
    private void load_bannerads(){
        if(Config.ENABLE_ADMOB_BANNER){
            Method.showGoogleBannerAd(getActivity() , binding.BANNER);
        }

        else if(Config.ENABLE_FACEBOOK_BANNER){
            Method.showFBBannerAd(getActivity() , binding.BANNER);
        }

        else if(Config.ENABLE_STARTAPP_BANNER){
            Method.STARTAPP_Banner(getActivity() , binding.BANNER);
        }
    }

    /**
     * The loading dialog is shown and dismissed within this one synchronous pass. For AdMob and
     * Facebook the check-in is left to their reward callbacks. For example, if AdMob is not loaded
     * but Facebook is, the Facebook video plays and dailycheckin waits for
     * onRewardedVideoCompleted.
     */
    private void showvideo(){

        loadingDialog.showDialog();

        if(ADMOB_RewardedVideo.isLoaded()){
            loadingDialog.dismissDialog();
            ADMOB_RewardedVideo.show();
        }



        else if(FB_RewardedVideo.isAdLoaded()){
            loadingDialog.dismissDialog();
            FB_RewardedVideo.show();
        }

        else if(rewardedVideo.isReady()){
            loadingDialog.dismissDialog();
            rewardedVideo.showAd();

            // The StartApp video listener is empty, so the check-in is sent as soon as the ad is
            // shown, not when it finishes.
            dailycheckin();


        }

        else{
            loadingDialog.dismissDialog();
            // With no video ready, the interstitial (possibly none) is tried and the check-in is
            // still sent.
            load_interstitalads();

            dailycheckin();


        }
    }

    /**
     * Sends a GET to CREDIT_DAILY with the user id appended and the session token in the
     * Authorization header. On success the response's "data" text is shown in WinDialog. The
     * loading dialog opened here is dismissed in both callbacks.
     */
    private void dailycheckin(){
        loadingDialog.showDialog();

        GetRequest getRequest = new GetRequest(getActivity());
        getRequest.setContentType("application/json")
                .addHeader("Authorization",Session.getUser(Session.TOKEN,getActivity()))
                .url(Constant_Api.CREDIT_DAILY+Session.getUser(Session.USER_ID,getActivity()))
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int code, String result, Map<String, String> headers, boolean isFromCache, long costTime, String rawData) {


                        loadingDialog.dismissDialog();
                        try {



                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws if "data" is missing. The catch then shows the same
                            // message as a failed request.
                            String message = jsonObject.getString("data");
                            Method.WinDialog(getActivity() , message , Constant_Api.SHOW , Constant_Api.CLOSE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(getActivity() , "Try Again Later");
                        }
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg, Map<String, String> headers, boolean isFromCache, long costTime, String rawData) {
                        // Any failed request gets the same generic alert; errorCode and errorMsg
                        // are not shown.
                        loadingDialog.dismissDialog();
                        Method.alert(getActivity() , "Try Again Later");
                    }
                });
    }

    /**
     * Swaps the fragment in the host's R.id.container, so the activity layout must have a view
     * with that id. commit() applies the change asynchronously.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    /**
     * Renders one offer row per title and routes taps by the row's type string.
     */
    class CustomAdapter extends ArrayAdapter<String> {

        Context context;
        String[] title;
        int[] background;
        String[] type;


        public CustomAdapter(@NonNull Context context, String[] title_s, int[] background_s ,String[] type_s) {
            // title_s is the item list given to ArrayAdapter, so the row count is title_s.length.
            super(context, R.layout.item_offer, title_s);

            this.context = context;
            this.title = title_s;
            this.background = background_s;
            this.type = type_s;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call; convertView is not reused.
            View view = inflater.inflate(R.layout.item_offer, parent, false);


            TextView txttitle = view.findViewById(R.id.title);
            RelativeLayout layout = view.findViewById(R.id.layout);

            layout.setBackgroundResource(background[position]);
            txttitle.setText(title[position]);

            // Copied to a final local so the click lambda keeps this row's type.
            final String truetype = type[position];

            view.setOnClickListener(view1 -> {

                // A type matching none of the cases makes the tap do nothing.
                switch (truetype){
                    case Constant_Api.TYPE_SPIN:
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), SpinActivity.class));
                        break;

                    case Constant_Api.TYPE_VIDEO:
                        load_interstitalads();
                        loadFragment(new Video());
                        break;

                    case Constant_Api.TYPE_DAILY:
                        // The daily row skips the interstitial here because showvideo falls back
                        // to one itself.
                        showvideo();
                        break;

                    case Constant_Api.TYPE_TASK:
                        load_interstitalads();
                        loadFragment(new Home());
                        break;

                    case Constant_Api.TYPE_VISIT:
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), WeburlActivity.class));
                        break;

                    case Constant_Api.TYPE_REWARD:
                        load_interstitalads();
                        startActivity(new Intent(getActivity(), WithdrawActivity.class));
                        break;
                }

            });

            return view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Creates the Facebook rewarded video and starts loading it. Completion triggers the daily
     * check-in.
     */
    private void fb_Video() {
        this.FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(getActivity(), Config.FACEBOOK_VIDEO_ID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            public void onAdLoaded(Ad ad) {

            }


            public void onError(Ad ad, AdError adError) {

                // Retries the load immediately on every error, with no limit on attempts.
                FB_RewardedVideo.loadAd();
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onRewardedVideoClosed() {
                Log.d("TAG", "Rewarded video ad closed!");

            }


            public void onRewardedVideoCompleted() {
                dailycheckin();

            }
        };
        // The listener is attached through the load config, so the callbacks above apply only to
        // this load.
        FB_RewardedVideo.loadAd(FB_RewardedVideo.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }


    private void startAppvideo(){

        // The empty video listener means StartApp completion is never tracked; showvideo
        // compensates by checking in at show time.
        rewardedVideo = new StartAppAd(getActivity());
        rewardedVideo.setVideoListener(() -> {});
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

            }
            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Failed to receive Ad
            }
        });

    }

    private void admob_video() {
        this.ADMOB_RewardedVideo = MobileAds.getRewardedVideoAdInstance(getActivity());
        // Starts the AdMob load before the listener is set. Only onRewarded reacts, by sending the
        // daily check-in.
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID, new AdRequest.Builder().build());
        ADMOB_RewardedVideo.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                dailycheckin();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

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
            public void onRewardedVideoCompleted() {
            }
        });
    }


    @Override
    public void onDestroy() {
        // Only the Facebook ad is released here; the AdMob and StartApp objects are left as they
        // are.
        FB_RewardedVideo.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
