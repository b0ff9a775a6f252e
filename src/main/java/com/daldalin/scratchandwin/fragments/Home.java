/*
 * Home screen that lists apps offered by the backend and credits the user when one of them gets
 * installed, with ads shown around it. onCreateView starts loading three rewarded-video ads and a
 * banner, builds the app dialog, and binds appsList to the RecyclerView. Each onResume reloads the
 * app list; on the first reload showvideo plays whichever video ad is ready, or else an
 * interstitial. Tapping an app that is not installed opens its dialog, and the download button
 * saves packageSent and appIdSent, then opens appUrl. When the user comes back, onResume sees the
 * package installed and calls installApp, which asks the server to credit it and clears the saved
 * state on success.
 */
package com.daldalin.scratchandwin.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.LoadingDialog;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.RecyclerTouchListener;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.adapters.AppsAdapter;
import com.daldalin.scratchandwin.databinding.FragmentHomeBinding;
import com.daldalin.scratchandwin.model.AppsItem;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Fragment {


    FragmentHomeBinding binding;
    private final String TAG = "Home";
    Dialog appdialog;
    private StartAppAd rewardedVideo;
    private RewardedVideoAd ADMOB_RewardedVideo;
    private com.facebook.ads.RewardedVideoAd FB_RewardedVideo;
    ArrayList<AppsItem> appsList;
    private AppsAdapter obj_adapterApps;
    LoadingDialog loadingDialog;
    /**
     * isValidInstall, packageSent and appIdSent together describe a pending install started from
     * the dialog; they are set by the download button and cleared only by a successful credit
     * response.
     */
    Boolean isValidInstall=false;
    String packageSent="";
    String appIdSent="";
    Boolean isBtnEnabled = true, shouldExit = true;
    /**
     * True until showvideo has run once; every branch in showvideo clears it, so ads are tried at
     * most once for each fragment instance.
     */
    Boolean videoads = true;
    private boolean showonetime = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentHomeBinding.inflate(getLayoutInflater());
        loadingDialog=new LoadingDialog(getActivity());
        admob_video();
        fb_Video();
        startAppvideo();

        load_bannerads();
        appdialog = new Dialog(getActivity());
        appdialog.setContentView(R.layout.appdialog);
        // One dialog is built here and reused for every app; showDownloadInfo only refills its
        // views and replaces the button listener.
        appdialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        appdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appdialog.setCancelable(true);
        appsList = new ArrayList<>();
        obj_adapterApps = new AppsAdapter(appsList,getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewApps.setLayoutManager(mLayoutManager);
        Log.d("setAdapter",""+appsList.size());
        binding.recyclerViewApps.setAdapter(obj_adapterApps);
        binding.recyclerViewApps.setNestedScrollingEnabled(false);
        // The position is used to index appsList directly, so the list must stay in step with what
        // the adapter is showing.
        binding.recyclerViewApps.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),binding.recyclerViewApps, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                AppsItem appsItem = appsList.get(position);

                String packageName=appsItem.getUrl();
                String appUrl=appsItem.getAppurl();
                String description=appsItem.getDetails();
                String appName=appsItem.getApp_name();
                String imageUrl=appsItem.getImage();
                // The item's url field holds a package name used for the installed-app check; apps
                // that are already installed get an alert and no dialog.
                if(isAppInstalled(getActivity(),packageName)){
                    Method.alert(getActivity(), "This App is already installed in this device!");
                }else{
                    String appId=appsItem.getApp_id();
                    showDownloadInfo(appName,imageUrl,packageName,appId,appUrl,description);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
            return binding.getRoot();
    }


    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, so the
     * exception is the "false" path.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Requests the credit for appId on behalf of the stored user. The context parameter is not
     * used, and getActivity() supplies the context instead. On success the server's "data" string
     * is shown in a win dialog.
     */
    private void installApp(Context context, String appId) {
        loadingDialog.showDialog();
        GetRequest getRequest = new GetRequest(getActivity());
        getRequest.setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, getActivity()))
                .url(Constant_Api.CREDIT_APP +Session.getUser(Session.USER_ID, getActivity())+"/"+appId)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        loadingDialog.dismissDialog();
                        // The pending-install state is cleared before parsing, so a success
                        // response is never credited twice, even when its body cannot be parsed.
                        isValidInstall=false;
                        packageSent="";
                        appIdSent="";
                        try {
                            JSONObject jsonObject = new JSONObject(rawResult);
                            Method.WinDialog(getActivity(), jsonObject.getString("data"), Constant_Api.SHOW, Constant_Api.CLOSE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(getActivity(), "Try Again Later");
                        }
                    }

                    @Override
                    public void onFail(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        // Failure keeps isValidInstall, packageSent and appIdSent, so the next
                        // onResume tries the credit again if the package is still installed.
                        loadingDialog.dismissDialog();
                        Method.alert(getActivity(), "Try Again Later");
                    }
                });
    }
    private void showDownloadInfo(String appName,String imageUrl,String packageName,String appId,String appUrl,String description){
        appdialog.show();
        TextView appname = appdialog.findViewById(R.id.appname);
        TextView appdesc = appdialog.findViewById(R.id.appdesc);
        ImageView appimg = appdialog.findViewById(R.id.appimg);
        Button download = appdialog.findViewById(R.id.download);
        Glide.with(getActivity()).load(Constant_Api.LOAD_IMAGES+imageUrl).placeholder(R.drawable.placdeholder).into(appimg);
        appname.setText(appName);
        appdesc.setText(Html.fromHtml(description));
        // The listener is replaced on each call, so the button always refers to the app whose
        // dialog was opened last.
        download.setOnClickListener(v->{
            packageSent=packageName;
            appIdSent=appId;
            isValidInstall=true;
            // The store page opens in another activity; coming back to this fragment triggers
            // onResume, which checks for the install.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            startActivity(webIntent);
        });

    }

    @Override
    public void onResume() {
        // The app list is fetched on every resume, so it is refreshed after the user comes back
        // from a store page or another screen.
        if (Method.isConnected(getActivity())) {
            getData();
        }
        // Credit is requested only if the download button was pressed and the saved package is now
        // present on the device. Example: tapping download for a package that is then not
        // installed leaves isValidInstall true, and nothing is sent until a later resume finds the
        // package.
        if(isValidInstall && packageSent.trim().length()>0 && isAppInstalled(getActivity(),packageSent)){
            installApp(getActivity(),appIdSent);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        FB_RewardedVideo.destroy();
        appdialog.dismiss();
        super.onDestroy();
    }
    private void getData() {
        // Called on every reload, but it only acts while videoads is still true.
        showvideo();
        binding.pb.setVisibility(View.VISIBLE);
        String userId = Session.getUser(Session.USER_ID, getActivity());

        GetRequest getRequest = new GetRequest(getActivity());
        getRequest.setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, getActivity()))
                .url(Constant_Api.APPS +userId)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        // A null body skips the whole handler, so the list and its views are left
                        // unchanged.
                        if (rawResult != null) {
                            try {
                                JSONArray array = new JSONObject(rawResult).getJSONArray("data");
                                System.out.println("app data"+array);
                                // The list is cleared before refilling, so repeated resumes
                                // replace the rows instead of adding duplicates.
                                appsList.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        AppsItem appItem = new AppsItem(jsonObject);
                                        appsList.add(appItem);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                binding.nodata.setVisibility(View.VISIBLE);
                            }
                            binding.pb.setVisibility(View.GONE);
                            obj_adapterApps.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        binding.pb.setVisibility(View.GONE);
                        binding. nodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 12 with RESULT_OK causes a reload here.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            Log.d("result", data.getStringExtra("result"));
            if (Method.isConnected(getActivity())) {
                getData();
            }
        }
    }
        /// for ads

    private void load_interstitalads() {
        // Checked in the order Facebook, AdMob, StartApp, and only the first enabled network is
        // used.
        if (Config.ENABLE_FACEBOOK_INTERSTITAL) {
            Method.showFB_InterstitialAd(getActivity());
        } else if (Config.ENABLE_ADMOB_INTERSTITAL) {
            Method.showADMOB_InterstitialAd(getActivity());
        } else if (Config.ENABLE_STARTAPP_INTERSTITAL) {
            Method.STARTAPP_InterstitialAd(getActivity());
        }

    }

    private void load_bannerads() {
        // The banner goes through AdMob, Facebook and StartApp in that order, unlike the
        // interstitial order, and only the first enabled one is shown into binding.BANNER.
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(getActivity(),binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(getActivity(),binding.BANNER);
        } else if (Config.ENABLE_STARTAPP_BANNER) {
            Method.STARTAPP_Banner(getActivity(),binding.BANNER);
        }

    }

    /**
     * Plays the first ready rewarded video in the order AdMob, Facebook, StartApp. If none has
     * finished loading yet, an interstitial is shown instead. The loading dialog is opened and
     * dismissed in the same call in every branch.
     */
    private void showvideo() {
        if (videoads) {
            loadingDialog.showDialog();
            if (ADMOB_RewardedVideo.isLoaded()) {
                videoads = false;
                loadingDialog.dismissDialog();
                ADMOB_RewardedVideo.show();
            } else if (FB_RewardedVideo.isAdLoaded()) {
                videoads = false;
                loadingDialog.dismissDialog();
                FB_RewardedVideo.show();
            } else if (rewardedVideo.isReady()) {
                videoads = false;
                loadingDialog.dismissDialog();
                rewardedVideo.showAd();
            }
            else
                {
                loadingDialog.dismissDialog();
                videoads = false;
                load_interstitalads();
            }
        }
    }

    private void fb_Video() {
        FB_RewardedVideo = new com.facebook.ads.RewardedVideoAd(
                getActivity(),
                Config.FACEBOOK_VIDEO_ID);

        com.facebook.ads.RewardedVideoAdListener rewardedVideoAdListener =
                new com.facebook.ads.RewardedVideoAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // After a load error, a new load is requested at once.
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
                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        Log.d("TAG", "Rewarded video ad closed!");
                    }
                };
        // The listener is attached through the load config, so callbacks only cover this load
        // request.
        FB_RewardedVideo.loadAd(
                FB_RewardedVideo
                        .buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());

    }

    private void startAppvideo() {
        rewardedVideo = new StartAppAd(getActivity());
        rewardedVideo.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
            }
        });
        // Loaded in rewarded-video mode; showvideo checks isReady() to decide whether this ad can
        // play.
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    private void admob_video() {
        // Use an activity context to get the rewarded video instance.
        ADMOB_RewardedVideo = MobileAds.getRewardedVideoAdInstance(getActivity());
        ADMOB_RewardedVideo.loadAd(Config.ADMOB_VIDEO_ID, new AdRequest.Builder().build());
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
    public void onDetach() {
        super.onDetach();
    }
}
