/*
 * Login screen that jumps straight to MainActivity when a session already exists, and otherwise
 * collects an email and password and posts them. The static send helper is shared with the signup
 * screen. It shows a blocking spinner and runs the POST. On a success code it stores the returned
 * user fields, the typed password and the prefixed token in the session, then replaces the whole
 * task with MainActivity. Server rejections appear in the caller's message view, and transport
 * failures raise an alert.
 */
package com.daldalin.scratchandwin;

import static com.daldalin.scratchandwin.Constant_Api.API;
import static com.daldalin.scratchandwin.Constant_Api.AUTH;
import static com.daldalin.scratchandwin.Constant_Api.CONTENT_TYPE;
import static com.daldalin.scratchandwin.Constant_Api.DATA;
import static com.daldalin.scratchandwin.Constant_Api.EMAIL;
import static com.daldalin.scratchandwin.Constant_Api.Login;
import static com.daldalin.scratchandwin.Constant_Api.MESSAGE;
import static com.daldalin.scratchandwin.Constant_Api.NAME;
import static com.daldalin.scratchandwin.Constant_Api.PASSWORD;
import static com.daldalin.scratchandwin.Constant_Api.PHONE;
import static com.daldalin.scratchandwin.Constant_Api.REFFERAL_ID;
import static com.daldalin.scratchandwin.Constant_Api.RESPONSE;
import static com.daldalin.scratchandwin.Constant_Api.TOKEN;
import static com.daldalin.scratchandwin.Constant_Api.USER_ID;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldalin.scratchandwin.databinding.ActivityFrontLoginBinding;
import com.hujiang.restvolley.webapi.RestVolleyCallback;
import com.hujiang.restvolley.webapi.request.PostRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FrontLogin extends AppCompatActivity {

    ActivityFrontLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a session already exists, this screen finishes before any layout is inflated, so it
        // never shows and stays off the back stack. The return skips the setup below, which would
        // otherwise run on a finished activity.
        if (Session.isUserLogin(this, false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = ActivityFrontLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Signup is started on top of this activity without finishing it, so finishing the signup
        // screen returns here.
        binding.createAccountText.setOnClickListener(v -> startActivity(new Intent(this, FrontSignup.class)));
    }

    /**
     * Shaped as a click handler that receives the tapped View, which it ignores.
     */
    public void login(View view) {
        String email = binding.email.getText().toString();
        String password = binding.password.getText().toString();
        // Blank fields are caught here with no network call. The text is not trimmed, so input
        // made only of spaces counts as filled.
        if (email.isEmpty() || password.isEmpty()) {
            showMessage(binding.msg, "Please enter email and password");
            return;
        }
        // The password is passed separately because send stores the typed value in the session; it
        // is not read from the response.
        send(this, new PostRequest(this).setContentType(CONTENT_TYPE)
                .addParams(EMAIL, email)
                .addParams(PASSWORD, password)
                .url(API + Login), password, binding.msg);
    }

    /**
     * Shared with the signup screen. The view is made visible so the text shows even if the view
     * was hidden.
     */
    static void showMessage(TextView msg, String text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
    }

    /**
     * Each call creates its own non-cancelable dialog. It is shown before the request and
     * dismissed first in both callbacks, so it closes however the request ends.
     */
    static void send(Activity activity, PostRequest request, String password, TextView msg) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.showDialog();
        request.execute(String.class, new RestVolleyCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                loadingDialog.dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response value of 1 marks success, and any other value shows the server's
                    // message text. For example, a body whose response field is 0 leaves the user
                    // on the current form with that message displayed.
                    if (jsonObject.getInt(RESPONSE) == 1) {
                        JSONObject data = jsonObject.getJSONObject(DATA);
                        // All arguments are read before saveUserData runs, so a missing field in
                        // data throws JSONException and nothing is saved. The token is saved
                        // already prefixed with AUTH.
                        Session.saveUserData(activity, data.getString(USER_ID), data.getString(EMAIL),
                                data.getString(PHONE), data.getString(NAME), password,
                                data.getString(REFFERAL_ID), AUTH + data.getString(TOKEN));
                        Session.setBoolean(Session.LOGIN, true, activity);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task. When signup
                        // sits above login, both are gone, and back from MainActivity cannot
                        // return to them.
                        activity.startActivity(new Intent(activity, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else {
                        showMessage(msg, jsonObject.getString(MESSAGE));
                    }
                } catch (JSONException e) {
                    // Unparsable JSON or a missing key is only printed; the dialog is already
                    // dismissed and no message appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int statusCode, String response, Map<String, String> headers, boolean isFromCache, long duration, String message) {
                loadingDialog.dismissDialog();
                // On failure only a generic alert is shown, and the form keeps its input for
                // another attempt.
                Method.alert(activity, "Try Again Later");
            }
        });
    }
}
