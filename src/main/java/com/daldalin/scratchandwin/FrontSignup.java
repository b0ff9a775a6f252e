/*
 * Signup form that checks four required fields and posts them with an optional referral code
 * through FrontLogin.send. Success therefore logs the new user in and opens MainActivity just as a
 * login does, and the password typed here is what gets stored in the session.
 */
package com.daldalin.scratchandwin;

import static com.daldalin.scratchandwin.Constant_Api.API;
import static com.daldalin.scratchandwin.Constant_Api.CONTENT_TYPE;
import static com.daldalin.scratchandwin.Constant_Api.EMAIL;
import static com.daldalin.scratchandwin.Constant_Api.NAME;
import static com.daldalin.scratchandwin.Constant_Api.PASSWORD;
import static com.daldalin.scratchandwin.Constant_Api.PHONE;
import static com.daldalin.scratchandwin.Constant_Api.REFFERAL_ID;
import static com.daldalin.scratchandwin.Constant_Api.SIGNUP;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daldalin.scratchandwin.databinding.ActivityFrontSignupBinding;
import com.hujiang.restvolley.webapi.request.PostRequest;

public class FrontSignup extends AppCompatActivity {

    ActivityFrontSignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFrontSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The login link only finishes, returning to the FrontLogin instance that started this
        // screen.
        binding.createAccountText.setOnClickListener(v -> finish());
    }

    public void signup(View view) {
        String name = binding.username.getText().toString();
        String email = binding.email.getText().toString();
        String phone = binding.phone.getText().toString();
        String password = binding.passwordText.getText().toString();
        // The referral field is left out of this check, so an empty code is still sent as an empty
        // parameter.
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            FrontLogin.showMessage(binding.msg, "Please fill all fields");
            return;
        }
        // Same path as login: the password travels both as a request parameter and as the separate
        // argument that is saved locally.
        FrontLogin.send(this, new PostRequest(this).setContentType(CONTENT_TYPE)
                .addParams(NAME, name)
                .addParams(EMAIL, email)
                .addParams(PHONE, phone)
                .addParams(PASSWORD, password)
                .addParams(REFFERAL_ID, binding.refer.getText().toString())
                .url(API + SIGNUP), password, binding.msg);
    }
}
