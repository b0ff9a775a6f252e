/*
 * Shows the signed-in user's coin history as a list that loads more pages as the user scrolls.
 * onCreateView sets up an empty list and adapter, then calls getdata once if the device is online.
 * Each response appends rows to the shared item_historyList and moves last_Id to the id of the
 * last row received. page() then attaches a scroll listener that calls getdata again when the end
 * of the list is reached. The load and previoustotal fields make sure only one further request is
 * sent for each growth of the list.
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
import com.daldalin.scratchandwin.databinding.FragmentCoinHistoryBinding;
import com.daldalin.scratchandwin.model.Item_history;

import de.mateware.snacky.Snacky;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinHistory extends Fragment {
    FragmentCoinHistoryBinding binding;
    Context context;
    List<Item_history> item_historyList;
    HistoryAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Scroll bookkeeping for paging: the counts are refreshed on every scroll-state change, and
     * previoustotal is the item count at which the last extra page was requested.
     */
    int visibleitemcount;
    int totalItemcount;
    int previoustotal;
    boolean load = true;
    int firstvisibleitem;
    /**
     * Cursor sent as the last path segment of the history URL; "0" means the first request, and
     * afterwards it holds the id of the newest row appended.
     */
    String last_Id = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentCoinHistoryBinding.inflate(getLayoutInflater());
        context= getActivity();
        // The fragment instance can outlive its view, so paging state is reset here so that a
        // rebuilt view starts again from the first page with an empty list.
        last_Id = "0";
        previoustotal = 0;
        load = true;
        layoutManager = new LinearLayoutManager(context);
        item_historyList = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(context, item_historyList);
        binding.recyclerView.setAdapter(adapter);
        // When offline, no request is made and page() is never reached, so no scroll listener
        // exists until the view is created again.
        if (Method.isConnected(context)) {
            getdata();
        }else {
            Snacky.builder()
                    .setActivity(getActivity())
                    .setText(getString(R.string.no_internet))
                    .setDuration(Snacky.LENGTH_INDEFINITE)
                    .setActionText(android.R.string.ok)
                    .warning()
                    .show();
        }

        return binding.getRoot();
    }

    /**
     * Sends the request with the stored token and the current last_Id, then appends the returned
     * rows to item_historyList; it never clears the list, so each call adds to what is already
     * shown.
     */
    private void getdata() {
        binding.pb.setVisibility(View.VISIBLE);
        String userId = Session.getUser(Session.USER_ID, context);

        GetRequest getRequest = new GetRequest(context);
        getRequest.setContentType("application/json")
                .addHeader("Authorization", Session.getUser(Session.TOKEN, context))
                .url(Constant_Api.HISTORY +userId+"/"+last_Id)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        try {
                            JSONObject jsonObject = new JSONObject(rawResult);

                            System.out.println("aray"+jsonObject);
                            JSONArray dataArray  = jsonObject.getJSONArray("data");

                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject historyObj = dataArray.getJSONObject(i);
                                Item_history item_history = new Item_history();
                                item_history.setTvAmt(historyObj.optString("amount"));
                                item_history.setTvRemarks(historyObj.optString("remarks"));
                                item_history.setTvDate(historyObj.optString("inserted_at"));
                                item_history.setType(historyObj.optString("tran_type"));
                                item_history.setOffer_type(historyObj.optString("type"));
                                item_history.setId(historyObj.optString("id"));
                                // Updated on every row, so after the loop it holds the id of the
                                // last element of "data"; an empty array leaves it unchanged.
                                last_Id =historyObj.optString("id");
                                item_historyList.add(item_history);
                            }
                        }catch (JSONException e) {
                            // Rows parsed before the failure stay in the list, and the steps below
                            // still run, so the spinner is hidden and paging stays active.
                            e.printStackTrace();
                            binding.nodata.setVisibility(View.VISIBLE);
                        }
                        binding.pb.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        // Re-registered after every successful response; clearOnScrollListeners in
                        // page() keeps a single listener attached.
                        page();
                    }

                    @Override
                    public void onFail(int statusCode, String rawResult, Map<String, String> responseHeaders, boolean isHitCache, long cacheExpireTime, String networkTimeMs) {
                        binding.pb.setVisibility(View.GONE);
                        binding. nodata.setVisibility(View.VISIBLE);

                    }
                });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        last_Id = "0";
        super.onDestroy();
    }

    /**
     * The load flag alternates between two phases. Example: after a first page of 10 rows, load is
     * true and previoustotal is 0; a scroll sees a total of 10 > 0, so previoustotal becomes 10
     * and load becomes false. Once firstvisible + visible reaches 10 (e.g. 3 + 7), getdata runs
     * and load is set back to true. Further scrolls do nothing until the list grows past 10. If a
     * page adds no rows, the total never exceeds previoustotal, so no more requests are sent.
     */
    private void page() {
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleitemcount = layoutManager.getChildCount();
                totalItemcount = layoutManager.getItemCount();
                firstvisibleitem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (load) {
                    if (totalItemcount > previoustotal) {
                        previoustotal = totalItemcount;
                        load = false;
                    }
                }
                // A request is sent only when the last item is on screen, i.e. the first visible
                // position plus the visible child count reaches the total.
                if (!load && (firstvisibleitem + visibleitemcount >= totalItemcount)) {
                    getdata();
                    load = true;
                }
            }
        });
    }
}
