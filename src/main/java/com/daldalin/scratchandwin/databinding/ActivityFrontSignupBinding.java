/*
 * Binds the signup layout's views, among them the username, email, phone, password and refer input
 * fields, to typed fields. inflate builds the view tree and passes it to bind, which checks nine
 * views by id in a fixed order and throws naming the first one not found. When every lookup
 * succeeds, bind casts the root to ConstraintLayout and builds the binding through the private
 * constructor, so every public field is non-null.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.daldalin.scratchandwin.R;

/**
 * View binding for the `activity_front_signup.xml` layout.
 */
public final class ActivityFrontSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout linerlayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText refer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText username;

  /**
   * Called only from bind, after all nine views were found.
   */
  private ActivityFrontSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountText, @NonNull TextInputEditText email,
      @NonNull LinearLayout linerlayout, @NonNull TextView msg,
      @NonNull TextInputEditText passwordText, @NonNull TextInputEditText phone,
      @NonNull TextInputEditText refer, @NonNull TextView titleText,
      @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.createAccountText = createAccountText;
    this.email = email;
    this.linerlayout = linerlayout;
    this.msg = msg;
    this.passwordText = passwordText;
    this.phone = phone;
    this.refer = refer;
    this.titleText = titleText;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, from which all nine views were looked up.
    return rootView;
  }

  @NonNull
  public static ActivityFrontSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout params are not
    // resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only supplies layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_front_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontSignupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view not found. With phone
      // and username both absent, the error names phone, because it is checked first.
      id = R.id.createAccountText;
      TextView createAccountText = rootView.findViewById(id);
      if (createAccountText == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.linerlayout;
      LinearLayout linerlayout = rootView.findViewById(id);
      if (linerlayout == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputEditText passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.refer;
      TextInputEditText refer = rootView.findViewById(id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // nine views were found.
      return new ActivityFrontSignupBinding((ConstraintLayout) rootView, createAccountText, email,
          linerlayout, msg, passwordText, phone, refer, titleText, username);
    }
    // The resource name in the message looks like "com.daldalin.scratchandwin:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
