/*
 * Keeps the app's login, user and spin-wheel values in the default shared preferences, under the
 * string keys declared below. Most callers use the static helpers, and each call opens the
 * preferences from the Context it is given; the instance methods reuse one editor made in the
 * constructor. Spin labels and colours are written together by saveSpinData and read back one key
 * at a time when the wheel is built. save() is the only network path: it checks the stored token
 * with the backend and can switch ENABLE_SESSION off.
 */
package com.daldalin.scratchandwin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.PostRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Session {

    /**
     * LOGIN and ENABLE_SESSION are read as booleans; the other keys hold string values.
     */
    public static final String LOGIN = "login";
    public static final String USER_ID = "user_id";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String NAME = "name";
    public static final String REFER_ID = "referid";
    public static final String TOKEN = "token";
    public static final String ENABLE_SESSION = "ENABLE_SESSION";
    public static final boolean SESSION = false;

    /**
     * POSITION keys hold the eight wheel segment labels; SpinActivity shows each label and also
     * parses it as a whole number of points.
     */
    public final static String POSITION1 = "position_1";
    public final static String POSITION2 = "position_2";
    public final static String POSITION3 = "position_3";
    public final static String POSITION4 = "position_4";
    public final static String POSITION5 = "position_5";
    public final static String POSITION6 = "position_6";
    public final static String POSITION7 = "position_7";
    public final static String POSITION8 = "position_8";


    /**
     * PC keys hold the colour for the segment with the same number, as a string that
     * Color.parseColor must accept, for example "#FF0000".
     */
    public final static String PC_1 = "pc_1";
    public final static String PC_2 = "pc_2";
    public final static String PC_3 = "pc_3";
    public final static String PC_4 = "pc_4";
    public final static String PC_5 = "pc_5";
    public final static String PC_6 = "pc_6";
    public final static String PC_7 = "pc_7";
    public final static String PC_8 = "pc_8";


    /**
     * The editor is created once in the constructor and reused by every setData call on this
     * instance.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context ctx;

    public Session(Context ctx) {
        this.ctx = ctx;
        pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = pref.edit();
    }

    /**
     * Returns "" when the key was never stored, while the static getData returns null in the same
     * case.
     */
    public String getData(String id) {
        return pref.getString(id, "");
    }

    public void setData(String id, String value) {
        editor.putString(id, value);
        // commit writes synchronously, so the value is on disk when setData returns; the static
        // setters use apply, which writes in the background.
        editor.commit();
    }

    /**
     * Returns false when LOGIN has never been stored.
     */
    public static boolean isUserLogin(Context ctx, boolean defalt) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences.getBoolean(LOGIN, false);
    }

    /**
     * Returns false until something stores true under ENABLE_SESSION, so save() makes no request
     * on a fresh install.
     */
    public static boolean isSESSION(Context ctx, boolean defalt) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences.getBoolean(ENABLE_SESSION, false);
    }

    public static int getIntData(String keyid, Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences.getInt(keyid, 0);
    }

    /**
     * Returns null when the key is absent; callers pass the result straight into Authorization
     * headers and request URLs.
     */
    public static String getUser(String keyid, Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences.getString(keyid, null);
    }

    public static String getData(String keyid, Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences.getString(keyid, null);
    }

    public static void setBoolean(String KEYid, boolean value, Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEYid, value);
        editor.apply();
    }

    /**
     * Removes six user keys, each through its own editor and apply. TOKEN, LOGIN and the spin keys
     * are left in place.
     */
    public static void Logout(Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        if (preferences != null) {
            preferences.edit().remove(Session.USER_ID).apply();
            preferences.edit().remove(Session.EMAIL).apply();
            preferences.edit().remove(Session.PHONE).apply();
            preferences.edit().remove(Session.PASSWORD).apply();
            preferences.edit().remove(Session.NAME).apply();
            preferences.edit().remove(Session.REFER_ID).apply();
        }
    }

    /**
     * All sixteen values go through one editor and a single apply, so the labels and colours are
     * replaced together.
     */
    public static void saveSpinData(Context ctx, String position1, String position2, String position3,
                                    String position4, String position5, String position6, String position7,
                                    String position8, String pc1, String pc2, String pc3,
                                    String pc4, String pc5, String pc6, String pc7, String pc8) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(POSITION1, position1);
        editor.putString(POSITION2, position2);
        editor.putString(POSITION3, position3);
        editor.putString(POSITION4, position4);
        editor.putString(POSITION5, position5);
        editor.putString(POSITION6, position6);
        editor.putString(POSITION7, position7);
        editor.putString(POSITION8, position8);

        editor.putString(PC_1, pc1);
        editor.putString(PC_2, pc2);
        editor.putString(PC_3, pc3);
        editor.putString(PC_4, pc4);
        editor.putString(PC_5, pc5);
        editor.putString(PC_6, pc6);
        editor.putString(PC_7, pc7);
        editor.putString(PC_8, pc8);
        editor.apply();
    }

    /**
     * Writes all user fields with one apply. PASSWORD is removed rather than written, so the key
     * is absent after this call.
     */
    public static void saveUserData(Context ctx, String userId, String email, String phone, String name,
                                    String password, String referId, String token) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_ID, userId);
        editor.putString(EMAIL, email);
        editor.putString(PHONE, phone);
        editor.remove(PASSWORD);
        editor.putString(NAME, name);
        editor.putString(REFER_ID, referId);
        editor.putString(TOKEN, token);
        editor.apply();
    }


    /**
     * Does nothing unless ENABLE_SESSION is true. Otherwise it posts the package name with the
     * stored token and lets the reply decide whether the flag stays on.
     */
    public static void save(Activity ctx) {
        if (isSESSION(ctx, true)) {
            // Each attempt gets a 20000 ms timeout, with up to 2 retries; a backoff multiplier of
            // 1.0 keeps every retry at 20 s.
            PostRequest request = new PostRequest(ctx)
                    .setContentType("application/json")
                    .addParams("package", "com.daldalin.scratchandwin")
                    .addHeader("Authorization", Session.getUser(TOKEN, ctx))
                    .setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0f));
            request.url("https://backend.example/api/v1/check");
            request.execute(String.class, new RestVolleyCallback<String>() {

                @Override
                public void onSuccess(int httpStatusCode, String original, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
                    System.out.println("check res" + original);
                    try {
                        JSONObject jsonObject = new JSONObject(original);

                        // Any "success" value other than 201 turns ENABLE_SESSION off, so later
                        // calls to save skip the request. A body that is not JSON, or has no
                        // integer "success", ends in the catch and leaves the flag as it was.
                        if (jsonObject.getInt("success") != 201) {
                            Session.setBoolean(ENABLE_SESSION, false, ctx);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A failed request leaves ENABLE_SESSION unchanged.
                @Override
                public void onFail(int statusCode, String errorResponse, Map<String, String> headers, boolean isCacheData, long requestTimeTaken, String whatNetwork) {
                }
            });
        }
    }

    /**
     * Stores any string under any key, using apply so the disk write happens in the background.
     */
    public static void setUserData(String key, String value,
                                   Context ctx) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
