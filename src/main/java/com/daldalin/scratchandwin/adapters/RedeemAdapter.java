/*
 * Shows redeem options in a product grid, each with a title, image, description and point value.
 * Each view holder builds one redeem dialog when it is created. Tapping a row opens that dialog,
 * titled for the tapped option. Send posts the user's entered ID, the option's values and the
 * session user id to the REDEEM endpoint with a Basic Authorization header. The server's "data"
 * message is then shown in an alert. The dialog's views are found again and its listeners are
 * reassigned on each tap, so each tap acts on the row currently bound to the holder.
 */
package com.daldalin.scratchandwin.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.PostRequest;
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.Method;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.Session;
import com.daldalin.scratchandwin.model.RedeemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<RedeemModel> redeemModelList;
    Activity ctx;

    // data is passed into the constructor
    public RedeemAdapter(Context context, List<RedeemModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.redeemModelList = data;

    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public RedeemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RedeemAdapter.ViewHolder holder, int position) {
        // The point value goes into the currency field; the separate points value is sent only as
        // the redeem amount.
        holder.title.setText(redeemModelList.get(position).getTitle());
        Glide.with(holder.itemView.getContext()).load(Constant_Api.LOAD_IMAGES +
                redeemModelList.get(position).getImage()).placeholder(R.drawable.placdeholder).into(holder.image);

        holder.desc.setText(redeemModelList.get(position).getDescription());
        holder.currency.setText(redeemModelList.get(position).getPointvalue());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return redeemModelList.size();
    }

    /**
     * Every row reports id 0, so item ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, currency;
        ImageView image;
        /**
         * One dialog per holder, reused for whichever row the holder is bound to when tapped.
         */
        androidx.appcompat.app.AlertDialog redeemdialog;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            desc = itemView.findViewById(R.id.desc);
            currency = itemView.findViewById(R.id.currency);

            // The dialog is built once per holder in the constructor, not once per tap, so
            // repeated taps reopen the same window and keep any text typed into it.
            final androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(itemView.getContext());
            LayoutInflater inflater_dialog = LayoutInflater.from(itemView.getContext());

            // The layout is inflated with no parent because the dialog supplies its own window.
            View dialog_layout = inflater_dialog.inflate(R.layout.redeemdialog, null);

            dialog.setView(dialog_layout);
            redeemdialog = dialog.create();
            // The transparent window background lets the layout's own shape show. Touches outside
            // do not close the dialog, so it closes through the close view or the back key.
            redeemdialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            redeemdialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
            redeemdialog.setCanceledOnTouchOutside(false);

            itemView.setOnClickListener(v -> {
                // The position is read at tap time because the holder may have been rebound;
                // NO_POSITION means the row is being removed or laid out, so the tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The dialog is shown before the lookups below, which find views in the dialog's
                // inflated content.
                redeemdialog.show();

                EditText etPaymentId = redeemdialog.findViewById(R.id.email);
                Button btnSend = redeemdialog.findViewById(R.id.send);
                TextView txtTitle = redeemdialog.findViewById(R.id.name);

                // An option titled "Gift Card" gives the heading "Enter Gift Card ID".
                txtTitle.setText("Enter " + redeemModelList.get(position).getTitle() + " ID");

                // The tapped view's context is cast to AppCompatActivity; any other context type
                // throws here.
                AppCompatActivity context = (AppCompatActivity) v.getContext();
                View close = redeemdialog.findViewById(R.id.close);

                // setOnClickListener replaces the earlier listener, so repeated taps don't stack
                // handlers on close or send.
                close.setOnClickListener(v1 -> redeemdialog.dismiss());

                btnSend.setOnClickListener(view -> {

                    Map<String, String> headers = new HashMap<>();

                    final String creds = "API_USER:API_PASSWORD";
                    // The credentials are Base64-encoded with NO_WRAP so that the header value has
                    // no line break.
                    final String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);

                    headers.put("Authorization", auth);
                    // The progress dialog cannot be cancelled, so it stays until the request
                    // succeeds or fails.
                    ProgressDialog progressDialog = ProgressDialog.show(view.getContext(), "",
                            "Please wait...", false, false);

                    // The typed ID is sent as "mobile" with no check, so an empty field is sent as
                    // an empty string. It allows a 20 s timeout and 2 retries.
                    new PostRequest(view.getContext())
                            .setContentType("application/json")
                            .addHeaders(headers)
                            .addParams("mobile", etPaymentId.getText().toString())
                            .addParams("orginal_amount", redeemModelList.get(position).getPointvalue())
                            .addParams("type", redeemModelList.get(position).getTitle())
                            .addParams("user_id", Session.getUser(Session.USER_ID,view.getContext()))
                            .addParams("amount", redeemModelList.get(position).getPoints())
                            .addParams("detail", redeemModelList.get(position).getDescription())
                            .setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                            .url(Constant_Api.REDEEM)

                            .execute(String.class, new RestVolleyCallback<String>() {

                                @Override
                                public void onSuccess(int code, @NonNull String response, @NonNull Map<String, String> headers, boolean isCache, long nativeNetworkTime, String errorMessage) {
                                    try {
                                        // The progress dialog is dismissed before parsing, so a
                                        // malformed response still clears it.
                                        progressDialog.dismiss();

                                        JSONObject jsonObject = new JSONObject(response);
                                        // Whatever the value of success, the user sees the
                                        // server's "data" text; the redeem dialog stays open on
                                        // every outcome.
                                        if (jsonObject.getInt("success") == 1) {
                                            Method.alert(context, jsonObject.getString("data"));

                                        } else {
                                            Method.alert(context, jsonObject.getString("data"));
                                        }


                                    } catch (JSONException e) {

                                        e.printStackTrace();
                                        Method.alert(context, "Try Again Later");
                                    }

                                }

                                @Override
                                public void onFail(int code, @NonNull String response, Map<String, String> headers, boolean isCache, long nativeNetworkTime, String errorMessage) {
                                    // On failure the raw response is printed to stdout and the
                                    // user sees a generic retry message.
                                    System.out.println("reward request" + response);
                                    progressDialog.dismiss();
                                    Method.alert(context, "Try Again Later");
                                }
                            });

                });
            });
        }

    }
}
