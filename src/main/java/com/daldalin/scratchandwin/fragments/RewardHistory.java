/*
 * Loads the user's reward history from REWARD_HISTORY and shows it in a RecyclerView through
 * HistoryAdapter. The adapter is built over the same item_historyList that getdata later fills, so
 * rows appear once onSuccess calls notifyDataSetChanged. The request is made once per view
 * creation, and only if Method.isConnected reports a connection. The progress bar and the no-data
 * view report each outcome.
 */
package com.daldalin.scratchandwin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.adapters.HistoryAdapter;
import com.daldalin.scratchandwin.databinding.FragmentRewardHistoryBinding;
import com.daldalin.scratchandwin.model.Item_history;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardHistory extends Fragment {



            FragmentRewardHistoryBinding binding;
            RecyclerView.LayoutManager layoutManager;
            HistoryAdapter adapter;
            List<Item_history> item_historyList;
            Context context;

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                            Bundle savedInstanceState) {

                binding = FragmentRewardHistoryBinding.inflate(getLayoutInflater());

                context = getActivity();
                layoutManager = new LinearLayoutManager(context);
                // This list instance is shared with the adapter, so it must be changed in place,
                // not replaced.
                item_historyList = new ArrayList<Item_history>();

                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setLayoutManager(layoutManager);

                adapter = new HistoryAdapter(context, item_historyList);
                binding.recyclerView.setAdapter(adapter);


                // Connectivity is checked only here. When offline, an alert is shown, no request
                // is sent, and the progress bar stays in its layout state.
                if (Method.isConnected(context)) {

                    getdata();

                } else {
                    Method.alert(getActivity() , getString(R.string.no_internet));

                }



                return binding.getRoot();
            }

            /**
             * Sends a GET with the user id appended to REWARD_HISTORY and the session token as
             * Authorization.
             */
            private void getdata(){


                binding.pb.setVisibility(View.VISIBLE);
                String user_id = Session.getUser(Session.USER_ID, context);
                GetRequest getRequest = new GetRequest(context);
                getRequest.setContentType("application/json")
                        .addHeader("Authorization",Session.getUser(Session.TOKEN,context))
                        .url(Constant_Api.REWARD_HISTORY+user_id)
                        .execute(String.class, new RestVolleyCallback<String>() {
                            @Override
                            public void onSuccess(int code, String result, Map<String, String> headers, boolean isFromCache, long costTime, String rawData) {


                                try {


                                    JSONObject jsonObject = new JSONObject(result);
                                    // getInt throws if "success" is missing or not numeric, which
                                    // lands in the catch below.
                                    int success = jsonObject.getInt("success");

                                    // Any value other than 1 shows the no-data view and leaves the
                                    // list empty.
                                    if (success == 1) {
                                        System.out.println("aray"+jsonObject);
                                        // getJSONArray throws if "data" is missing or not an
                                        // array.
                                        JSONArray array = jsonObject.getJSONArray("data");


                                        for (int i = 0; i < array.length(); i++) {

                                            JSONObject object = array.getJSONObject(i);
                                            Item_history item_history = new Item_history();

                                            // optString returns an empty string for a missing
                                            // field, so one incomplete entry still becomes a row
                                            // instead of stopping the loop.
                                            item_history.setTvAmt(object.optString("amount"));
                                            item_history.setTvRemarks(object.optString("remarks"));
                                            item_history.setTvDate(object.optString("date"));
                                            // type is always empty here; the server's "type" field
                                            // goes into offer_type instead.
                                            item_history.setType("");
                                            item_history.setOffer_type(object.optString("type"));

                                            item_historyList.add(item_history);

                                        }


                                    } else {
                                        binding.nodata.setVisibility(View.VISIBLE);
                                    }


                                } catch (JSONException e) {
                                    // A parse error keeps any rows added before it, and shows the
                                    // no-data view if there are none. The progress bar is still
                                    // hidden below.
                                    e.printStackTrace();
                                    if (item_historyList.isEmpty()) binding.nodata.setVisibility(View.VISIBLE);
                                }




                                // Reached after both a normal parse and a caught JSONException, so
                                // the spinner never stays visible after a reply.
                                binding.pb.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();

                            }
                            @Override
                            public void onFail(int errorCode, String errorMsg, Map<String, String> headers, boolean isFromCache, long costTime, String rawData) {


                                // On failure the list is untouched, so no adapter refresh is
                                // needed.
                                binding.pb.setVisibility(View.GONE);
                                binding.nodata.setVisibility(View.VISIBLE);

                            }
                        });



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
