/*
 * Home shell: a drawer and a bottom navigation bar swap fragments into one container, and the
 * drawer header offers history, info pages, store rating and logout. On creation it shows HomeNew
 * and fills the header from stored user data. It also fetches wheel segment data and saves eight
 * points and eight colors to the session.
 */
package com.daldalin.scratchandwin;

import static com.daldalin.scratchandwin.Constant_Api.Authorization;
import static com.daldalin.scratchandwin.Constant_Api.CONTENT_TYPE;
import static com.daldalin.scratchandwin.Constant_Api.DATA;
import static com.daldalin.scratchandwin.Constant_Api.RESPONSE;
import static com.daldalin.scratchandwin.Constant_Api.SPIN;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daldalin.scratchandwin.Config.Config;
import com.daldalin.scratchandwin.databinding.ActivityMainBinding;
import com.daldalin.scratchandwin.databinding.NavHeaderMainBinding;
import com.daldalin.scratchandwin.fragments.CoinHistory;
import com.daldalin.scratchandwin.fragments.HomeNew;
import com.daldalin.scratchandwin.fragments.Invite;
import com.daldalin.scratchandwin.fragments.Profile;
import com.daldalin.scratchandwin.fragments.RewardHistory;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.GetRequest;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appbar.toolbar);
        // Both string resources serve as the open and close descriptions. The syncState call then
        // draws the toggle icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appbar.toolbar, R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Runs on every creation, including recreation, so the home fragment replaces whatever the
        // container held.
        loadFragment(new HomeNew());

        binding.appbar.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                loadFragment(new HomeNew());
            } else if (id == R.id.nav_invite) {
                loadFragment(new Invite());
            } else if (id == R.id.nav_rewards) {
                loadFragment(new RewardHistory());
            } else {
                loadFragment(new Profile());
            }
            return true;
        });

        // The drawer's first header view is bound for typed access to its name, email and action
        // views.
        NavHeaderMainBinding header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        header.name.setText(Session.getUser(Session.NAME, this));
        header.email.setText(Session.getUser(Session.EMAIL, this));
        header.history.setOnClickListener(v -> loadFragment(new CoinHistory()));
        header.about.setOnClickListener(v -> open(new Intent(this, AboutusActivity.class)));
        header.contact.setOnClickListener(v -> open(new Intent(this, AboutusActivity.class)));
        header.privacy.setOnClickListener(v -> open(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.PRIVACY_POLICY_URL))));
        // The store listing link is built from this app's own package name.
        header.rateus.setOnClickListener(v -> open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
        // Clears stored session data and the login flag, then opens the login screen. It finishes
        // so back cannot return here.
        header.logoutbtn.setOnClickListener(v -> {
            Session.Logout(this);
            Session.setBoolean(Session.LOGIN, false, this);
            open(new Intent(this, FrontLogin.class));
            finish();
        });

        getSpin();
        // The spin request is asynchronous, so this save runs before the spin response arrives.
        Session.save(this);
    }

    /**
     * Closing the drawer first means a header pick both hides the drawer and swaps content. The
     * replace call drops the previous fragment from the container.
     */
    private void loadFragment(Fragment fragment) {
        binding.drawerLayout.closeDrawers();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void open(Intent intent) {
        binding.drawerLayout.closeDrawers();
        startActivity(intent);
    }

    private void getSpin() {
        // The stored token is sent as the Authorization header value. The failure callback is
        // empty, so nothing is saved and nothing is shown.
        new GetRequest(this).setContentType(CONTENT_TYPE)
                .addHeader(Authorization, Session.getUser(Session.TOKEN, this))
                .url(SPIN)
                .execute(String.class, new RestVolleyCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt(RESPONSE) == 1) {
                                JSONArray data = jsonObject.getJSONArray(DATA);
                                // Slots 0 to 7 hold points and slots 8 to 15 the matching colors.
                                // For example, data entry 3 fills s[3] with its point and s[11]
                                // with its color.
                                String[] s = new String[16];
                                // Only the first eight entries are read, and any more are ignored.
                                // Fewer than eight throw JSONException, so nothing is saved.
                                for (int i = 0; i < 8; i++) {
                                    s[i] = data.getJSONObject(i).getString("point");
                                    s[i + 8] = data.getJSONObject(i).getString("color");
                                }
                                Session.saveSpinData(MainActivity.this, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7],
                                        s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15]);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                    }
                });
    }
}
