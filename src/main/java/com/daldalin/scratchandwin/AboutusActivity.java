/*
 * Shows an About screen: it loads a banner ad, then, when the device is online, fetches the about
 * record from the backend using the stored session token. A successful response fills the
 * description, company and website views and stores email, phone, fb and telegram in fields. The
 * public handlers that take a View read those fields to open a link, the mail app or the dialer.
 * Until a response has been processed, those fields stay null, and each handler deals with that in
 * its own way.
 */
package com.daldalin.scratchandwin;

import static com.daldalin.scratchandwin.Constant_Api.ABOUT;
import static com.daldalin.scratchandwin.Constant_Api.ABOUT_EMAIL;
import static com.daldalin.scratchandwin.Constant_Api.ABOUT_INFO;
import static com.daldalin.scratchandwin.Constant_Api.ABOUT_PHONE;
import static com.daldalin.scratchandwin.Constant_Api.ABOUT_WEBSITE;
import static com.daldalin.scratchandwin.Constant_Api.Authorization;
import static com.daldalin.scratchandwin.Constant_Api.CONTENT_TYPE;
import static com.daldalin.scratchandwin.Constant_Api.DATA;
import static com.daldalin.scratchandwin.Constant_Api.TOKEN;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;
import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.ActivityAboutusBinding;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutusActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate so the anonymous callback and the Method helpers can be given the
     * activity.
     */
    Activity activity;
    ActivityAboutusBinding binding;
    /**
     * These are only filled by a successful about response and stay null before that, which each
     * click handler below has to cope with.
     */
    String email, phone, fb, telegram;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The banner is requested whether or not the device is online.
        load_bannerads();
        // When offline, no request is made, so the four link fields remain null for the life of
        // the screen.
        if (Method.isConnected(this)){
            about();
        }else {
            Method.alert(activity, getString(R.string.no_internet));
        }
    }

    /**
     * Checks the flags in the order AdMob, Facebook, StartApp and shows only the first one that is
     * enabled. With none enabled, no banner is loaded.
     */
    private void load_bannerads() {
        if (Config.ENABLE_ADMOB_BANNER) {
            Method.showGoogleBannerAd(activity,binding.BANNER);
        } else if (Config.ENABLE_FACEBOOK_BANNER) {
            Method.showFBBannerAd(activity,binding.BANNER);
        } else if (Config.ENABLE_STARTAPP_BANNER) {
            Method.STARTAPP_Banner(activity,binding.BANNER);
        }
    }

    private void about() {
        // The stored session token is sent as the raw Authorization value, without the AUTH prefix
        // from Constant_Api.
        GetRequest request = new GetRequest(this).setContentType(CONTENT_TYPE)
                .addHeader(Authorization, Session.getUser(TOKEN, this))
                .url(ABOUT);

        request.execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                // The progress bar is swapped for the content as soon as any success arrives,
                // before parsing, so a malformed body leaves an empty page and a message.
                binding.pb.setVisibility(View.GONE);
                binding.scroll.setVisibility(View.VISIBLE);
                try {
                    JSONObject main_object = new JSONObject(response);
                    JSONArray objs = main_object.getJSONArray(DATA);
                    // optString(2) prints the third array element, or an empty string when the
                    // array has fewer than three entries, so this line never throws.
                    System.out.println("objs data"+objs.optString(2));
                    // Each entry overwrites the same views and fields, so when there are several
                    // entries the last one wins. An empty data array leaves everything unset.
                    for (int i = 0; i < objs.length(); i++) {
                        // The inner catch keeps one malformed entry from stopping the loop.
                        // getString throws on a missing key, so fields after that key keep their
                        // earlier values; for example, an entry without "fb" still sets email and
                        // phone but leaves fb and telegram unchanged.
                        try {
                            JSONObject obj = objs.getJSONObject(i);
                            binding.desc.setText(Html.fromHtml(obj.getString(ABOUT_INFO)));
                            binding.company.setText(obj.getString("app_author"));
                            binding.website.setText(Html.fromHtml(obj.getString(ABOUT_WEBSITE)));
                            email = obj.getString(ABOUT_EMAIL);
                            phone = obj.getString(ABOUT_PHONE);
                            fb = obj.getString("fb");
                            telegram = obj.getString("telegram");

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Method.alert(activity, getResources().getString(R.string.wrong));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Method.alert(activity, getResources().getString(R.string.wrong));
                }
            }
            // A failed request hides the progress bar and leaves the link fields null.
            @Override
            public void onFail(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                binding.pb.setVisibility(View.GONE);
                Method.alert(activity, "Try Again Later");
            }
        });
    }

    /**
     * Does nothing when fb is null. Unlike Telegram, the stored string is parsed as it is, with no
     * scheme added.
     */
    public void Fb(View view){
        if (fb != null){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fb));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Method.alert(activity, getResources().getString(R.string.wrong));
            }
        }
    }

    public void Telegram(View view){

        try {
            String telegramurl = telegram;
            if (!telegram.startsWith("http://") && !telegram.startsWith("https://"))
                telegramurl = "http://" + telegramurl;

            Intent tele = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(telegramurl));
            startActivity(tele);
        } catch (Exception e) {
            Method.alert(activity, getResources().getString(R.string.wrong));
        }
    }

    public void emailsend(View view){
        try {
            // ACTION_VIEW with a bare mailto: URI lets a mail app open, and the address goes in
            // EXTRA_EMAIL. A null email puts a single null entry in that array.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            i.setData(Uri.parse("mailto:"));
            startActivity(i);
        }catch (ActivityNotFoundException e){
            Method.alert(activity,getResources().getString(R.string.wrong));
        }


    }
    public void phone(View view){
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the dialer and places no call. If phone was never loaded,
            // concatenation yields "tel:null".
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }catch (Exception e){
            Method.alert(activity,getResources().getString(R.string.wrong));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Routes the layout's back control through onBackPressed so it behaves like the system back
     * key.
     */
    public void back(View view){
        onBackPressed();

    }

}
