/*
 * Shows a single-column list of web pages the signed-in user can visit, fetched from the server
 * for that user. onCreate wires an empty list into the adapter and, only when a connection is
 * present, starts getdata; onResume calls getdata again each time the screen returns to the
 * foreground. getdata parses the JSON reply into WebModel items in that shared list, then hides
 * the spinner and tells the adapter to redraw. A banner from at most one ad network is placed in
 * the BANNER view.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.adapters.WebAdapter;
import com.daldalin.scratchandwin.databinding.ActivityWeburlBinding;
import com.daldalin.scratchandwin.model.WebModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeburlActivity extends AppCompatActivity {

    ActivityWeburlBinding binding;
    WebAdapter adapter;
    /**
     * Owned by this activity and handed to WebAdapter by reference, so getdata changes it in place
     * and then calls notifyDataSetChanged instead of swapping adapters.
     */
    List<WebModel> webModelList;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeburlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        // Runs before the list is set up, so the banner request goes out whether or not the device
        // is online.
        load_bannerads();
        webModelList = new ArrayList<>();
        // A span count of 1 lays the grid out as one column, one row per item.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new WebAdapter(this, webModelList);
        binding.recyclerview.setAdapter(adapter);
        // With no connection only the alert is shown; the spinner stays up until onResume's own
        // getdata call gets a reply or fails.
        if (Method.isConnected(this)) {
            getdata();
        } else {
            Method.alert(activity, getString(R.string.no_internet));
        }
    }

    /**
     * The flags are checked in a fixed order, AdMob then Facebook then StartApp, and only the
     * first enabled one gets a banner; with none enabled the BANNER view is left empty.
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
     * Fetches the user's web tasks; the reply is handled on the callback, which updates the list,
     * the nodata view and the spinner.
     */
    private void getdata() {

        // The token from Session goes in the Authorization header and the user id is appended to
        // the WEB base URL; the retry policy allows a 20-second first timeout and up to two
        // retries.
        new GetRequest(this)
                .setContentType("application/json")
                .addHeader("Authorization",Session.getUser(Session.TOKEN,this))
                .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .url(Constant_Api.WEB + Session.getUser(Session.USER_ID,this))
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int code, String data, Map<String, String> headers, boolean isSuccess, long originTime, String message) {
                        System.out.println("web visit" + data);
                        try {

                            JSONObject jsonObject = new JSONObject(data);
                            // Only success == 1 fills the list; any other value leaves the old
                            // items and shows nodata. A reply with no "success" key throws and
                            // lands in the outer catch.
                            int success = jsonObject.getInt("success");
                            if (success == 1) {
                                binding.nodata.setVisibility(View.GONE);
                                // Cleared first because onResume refetches each time the screen
                                // comes back, including right after onCreate, and appending again
                                // would duplicate every row.
                                webModelList.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each row has its own try, so a row missing a key is skipped
                                    // and the rest still load. For example, three rows with the
                                    // second lacking "timer" give two items.
                                    try {
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        WebModel webModel = new WebModel();
                                        webModel.setId(object.getString("id"));
                                        webModel.setTitle(object.getString("title"));
                                        webModel.setUrl(object.getString("url"));
                                        webModel.setPoint(object.getString("point"));
                                        webModel.setTimer(object.getString("timer"));
                                        webModelList.add(webModel);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else
                            {
                                binding.nodata.setVisibility(View.VISIBLE);

                            }
                        } catch (JSONException e) {
                            // Reply text that is not JSON, or lacks "success" or "data", ends up
                            // here and shows the nodata view over whatever the list held.
                            e.printStackTrace();
                            binding.nodata.setVisibility(View.VISIBLE);
                        }
                        // Runs after every parse outcome, so the spinner is cleared and the
                        // adapter redraws even when nothing was added.
                        binding.pb.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String data, Map<String, String> headers, boolean isSuccess, long originTime, String message) {
                        binding.pb.setVisibility(View.GONE);
                        binding.nodata.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * getdata is called here without the connectivity check that onCreate makes, and before
     * super.onResume.
     */
    @Override
    protected void onResume() {
        getdata();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Public with a single View parameter, the signature a layout's onClick attribute needs.
     */
    public void back(View view) {
        onBackPressed();
    }
}
