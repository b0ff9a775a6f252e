/*
 * Binds the login layout's views, including the email and password fields and several text labels,
 * to typed fields. inflate creates the tree and passes it to bind, which looks up seven views by
 * id in a fixed order and throws naming the first absent one. Only when all are found does it
 * build the binding. The root must be a ConstraintLayout, which getRoot hands back.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.daldalin.scratchandwin.R;

/**
 * View binding for the `activity_front_login.xml` layout.
 */
public final class ActivityFrontLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView titleText;

  /**
   * Private and called only from bind, which passes views it has already checked for null.
   */
  private ActivityFrontLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createAccountText, @NonNull TextInputEditText email,
      @NonNull TextView forgotPasswordText, @NonNull ImageView icon, @NonNull TextView msg,
      @NonNull TextInputEditText password, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.createAccountText = createAccountText;
    this.email = email;
    this.forgotPasswordText = forgotPasswordText;
    this.icon = icon;
    this.msg = msg;
    this.password = password;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without attaching.
    // Attachment follows only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_front_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order and id is set before each one, so if email and password are
      // both absent the error reports email.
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

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = rootView.findViewById(id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type fails here with
      // ClassCastException even after all seven lookups succeeded.
      return new ActivityFrontLoginBinding((ConstraintLayout) rootView, createAccountText, email,
          forgotPasswordText, icon, msg, password, titleText);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
