/*
 * Shows the signed-in user's email, name and phone from the session. Each time the view is created
 * it also loads a banner and requests an interstitial.
 */
package com.daldalin.scratchandwin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.databinding.FragmentProfileBinding;
import com.startapp.sdk.adsbase.StartAppAd;

public class Profile extends Fragment {


            /**
             * Set in onCreateView and used by load_bannerads, which must run after inflation.
             */
            FragmentProfileBinding binding;
            /**
             * This field initializer runs at construction, before the fragment is attached, so
             * getActivity() has no activity yet at that point.
             */
            private StartAppAd startAppAd = new StartAppAd(getActivity());

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {


                binding = FragmentProfileBinding.inflate(getLayoutInflater());

                load_bannerads();
                // Called on every onCreateView, so an interstitial may appear each time this
                // screen is rebuilt.
                load_interstitalads();


                binding.tvemail.setText(Session.getUser(Session.EMAIL, getActivity() ));
                binding.tvusername.setText(Session.getUser(Session.NAME, getActivity() ));
                binding.tvmobile.setText(Session.getUser(Session.PHONE, getActivity() ));


                return binding.getRoot();
            }

    /**
     * Picks at most one network, in the order Facebook, AdMob, StartApp; with every flag false
     * nothing is shown.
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
     * The banner order is AdMob, Facebook, StartApp, which differs from the interstitial order
     * above.
     */
    private void load_bannerads(){
        if(Config.ENABLE_ADMOB_BANNER){
            Method.showGoogleBannerAd(getActivity() ,binding.BANNER);
        }

        else if(Config.ENABLE_FACEBOOK_BANNER){
            Method.showFBBannerAd(getActivity(), binding.BANNER);
        }

        else if(Config.ENABLE_STARTAPP_BANNER){
            Method.STARTAPP_Banner(getActivity(), binding.BANNER);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
