/*
 * Shows the user's referral code with two actions. Copy tries one rewarded video and then puts the
 * code on the clipboard. Invite shows an interstitial and opens a share chooser with a message
 * built from the code and a Play Store link. onCreateView starts the AdMob, Facebook and StartApp
 * rewarded-video loads and the banner, as the home screen does. No callback grants any reward
 * here; the videos only log. The showone flag limits each fragment instance to one rewarded video.
 */
package com.daldalin.scratchandwin.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.LoadingDialog;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.databinding.FragmentInviteBinding;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class Invite extends Fragment {


            FragmentInviteBinding binding;
            LoadingDialog loadingDialog;
            private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
            private StartAppAd rewardedVideo;
            private RewardedVideoAd ADMOB_RewardedVideo;
            /**
             * True until a rewarded video has been shown, after which showvideo does nothing. A
             * fallback interstitial leaves it true, so every copy tap with no video ready tries an
             * interstitial again.
             */
            private boolean showone = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInviteBinding.inflate(getLayoutInflater());
        loadingDialog = new LoadingDialog(getActivity());

        admob_video();
        fb_Video();
        startAppvideo();

        load_bannerads();

        // The code comes from the session under REFER_ID, and both click handlers read it back
        // from this view.
        binding.txtcode.setText(Session.getData(Session.REFER_ID,getContext()));


        binding.txtcopy.setOnClickListener(view -> {


            // The video is attempted first, but the copy below runs whether or not any ad is
            // shown.
            showvideo();

            ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text currently in txtcode under the clip label "link".
            android.content.ClipData clip = android.content.ClipData.newPlainText("link", binding.txtcode.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Code coppied to clipboard!", Toast.LENGTH_SHORT).show();

        });


        binding.txtinvite.setOnClickListener(view -> {


            load_interstitalads();

            //code to share link with referral code
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            // The Play Store link uses the running app's package name, so it follows whatever
            // package the app is built with.
            String text = Html.fromHtml("") + " Download Reward App and earn daliy pocket money. Hurry! Use my referral code " + binding.txtcode.getText().toString() + " on signup.\n\nDownload link: https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            sendIntent.setType("text/plain");
            // A chooser is used so the user picks the app that sends the text.
            startActivity(Intent.createChooser(sendIntent, "Share"));
        });

        return binding.getRoot();
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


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
     * Tries rewarded videos in the order AdMob, Facebook, StartApp and shows only the first one
     * that is ready. showone is cleared only when a video is actually shown.
     */
    private void showvideo(){

        if(showone){

            if(ADMOB_RewardedVideo.isLoaded()){
                showone = false;
                ADMOB_RewardedVideo.show();
            }

            else if(FB_RewardedVideo.isAdLoaded()){
                showone = false;
                FB_RewardedVideo.show();
            }

            else if(rewardedVideo.isReady()){
                showone = false;
                rewardedVideo.showAd();


            }

            else{

                load_interstitalads();

            }
        }

    }

    private void fb_Video() {
        this.FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(getActivity(), Config.FACEBOOK_VIDEO_ID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Rewarded video ad clicked!");
            }

            public void onAdLoaded(Ad ad) {

                Log.d("TAG", "Rewarded video ad is loaded and ready to be displayed!");
            }


            // Retries immediately on each load error and logs the message.
            public void onError(Ad ad, AdError adError) {
                FB_RewardedVideo.loadAd();
                Log.e("TAG", "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Rewarded video ad impression logged!");
            }

            public void onRewardedVideoClosed() {
                Log.d("TAG", "Rewarded video ad closed!");

            }


            public void onRewardedVideoCompleted() {
                Log.d("TAG", "Rewarded video completed!");

            }
        };
        FB_RewardedVideo.loadAd(FB_RewardedVideo.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }


    private void startAppvideo(){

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
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID, new AdRequest.Builder().build());
        // Every callback is empty, so watching the AdMob video has no effect in this screen.
        ADMOB_RewardedVideo.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {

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
    public void onDetach() {
        super.onDetach();
    }
}
