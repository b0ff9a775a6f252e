/*
 * Shows a one-column list of videos fetched for the logged-in user, along with a banner ad.
 * onCreateView builds the binding, the list and the adapter, places the banner and starts a fetch
 * if the device is connected. onResume and onAttach start further fetches. Each request sends the
 * stored token as the Authorization header and appends the stored user id to the videos URL. The
 * response callback rebuilds the list, switches the progress and no-data views and has the adapter
 * redraw.
 */
package com.daldalin.scratchandwin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.adapters.VideoAdapter;
import com.daldalin.scratchandwin.databinding.FragmentVideoBinding;
import com.daldalin.scratchandwin.model.Videomodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Video extends Fragment {
    VideoAdapter adapter;
    /**
     * This list is handed to the adapter in onCreateView; the callback changes it and then calls
     * notifyDataSetChanged on the adapter.
     */
    List<Videomodel> videomodelList;
    /**
     * Stays null until onCreateView runs, and both request callbacks return early while it is
     * null.
     */
    FragmentVideoBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentVideoBinding.inflate(getLayoutInflater());
        // This reads binding.BANNER, so it has to come after the inflate above.
        load_bannerads();
        videomodelList=new ArrayList<>();
        // A span count of 1 puts one item on each row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),1));
        adapter=new VideoAdapter(getActivity(),videomodelList);
        binding.recyclerview.setAdapter(adapter);
        if (Method.isConnected(getActivity())) {
            getdata();
        } else {
            Method.alert(getActivity(), getString(R.string.no_internet));
        }


        return binding.getRoot();
    }

    /**
     * Only the first enabled flag is used, checked in the order AdMob, Facebook, StartApp. If none
     * is enabled, the banner view is left untouched.
     */
    private void load_bannerads() {
        if(Config.ENABLE_ADMOB_BANNER){
            Method.showGoogleBannerAd(getActivity(),binding.BANNER);
        } else if(Config.ENABLE_FACEBOOK_BANNER){
            Method.showFBBannerAd(getActivity(),binding.BANNER);
        }
        else if(Config.ENABLE_STARTAPP_BANNER){
            Method.STARTAPP_Banner(getActivity(),binding.BANNER);
        }
    }

    private void getdata() {
        new GetRequest(getActivity())
                .setContentType("application/json")
                .addHeader("Authorization",Session.getUser(Session.TOKEN,getActivity()))
                .url(Constant_Api.VIDEOS+Session.getUser(Session.USER_ID,getActivity())).execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String response, Map<String, String> headers, boolean isCache, long time, String msg) {
                if (binding == null) return;
                try {
                    JSONObject object=new JSONObject(response);
                    // Only a success value of 1 refreshes the list and hides the no-data view. Any
                    // other value keeps the previous items and shows the no-data view.
                    if(object.getInt("success")==1){
                        binding.nodata.setVisibility(View.GONE);
                        videomodelList.clear();
                        JSONArray array=object.getJSONArray("data");
                        // A JSON error in one item drops only that item, and the loop carries on.
                        // If "data" itself is missing, the outer catch runs after the list has
                        // already been cleared, so the list ends up empty and no-data is shown.
                        for (int pos=0;pos<array.length();pos++){
                            try {
                                JSONObject item=array.getJSONObject(pos);
                                Videomodel model=new Videomodel();
                                model.setId(item.getString("id"));
                                model.setTitle(item.getString("title"));
                                model.setVideo_id(item.getString("video_id"));
                                model.setPoint(item.getString("point"));
                                model.setTimer(item.getString("timer"));
                                videomodelList.add(model);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        binding.nodata.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    binding.nodata.setVisibility(View.VISIBLE);
                }
                // Reached after both the parsed and the parse-error branches, so the spinner is
                // hidden and the adapter refreshed in either case.
                binding.pb.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int statusCode, String errorResponse, Map<String, String> headers, boolean isCache, long time, String msg) {
                if (binding == null) return;
                binding.pb.setVisibility(View.GONE);
                binding.nodata.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // This call has no connectivity check. On first display it follows onCreateView, so a
        // second request goes out. Each successful reply clears the list before filling it, so
        // items are not doubled.
        getdata();
    }
    @Override
    public void onAttach(Context context) {
        // This runs before super.onAttach and before onCreateView, so binding, adapter and the
        // list are still null here; a callback that arrives before the view exists is dropped.
        getdata();
        super.onAttach(context);
    }

}
