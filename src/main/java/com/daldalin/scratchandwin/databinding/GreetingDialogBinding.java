/*
 * Holds typed references to the views of the greeting_dialog layout, whose root is a
 * NestedScrollView. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind. Both routes end in bind, which looks up each child
 * by id and only then calls the private constructor. A returned binding therefore has every field
 * non-null, and getRoot hands back the same root that bind received.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.daldalin.scratchandwin.R;

public final class GreetingDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout frame23;

  @NonNull
  public final TextView point;

  @NonNull
  public final Button share;

  @NonNull
  public final MaterialButton skip;

  private GreetingDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout frame23, @NonNull TextView point, @NonNull Button share,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.frame23 = frame23;
    this.point = point;
    this.share = share;
    this.skip = skip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the next step. As a result, a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.greeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.frame23;
      LinearLayout frame23 = rootView.findViewById(id);
      if (frame23 == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      return new GreetingDialogBinding((NestedScrollView) rootView, frame23, point, share, skip);
    }
    // This line is only reached through a break, so id still holds the id of the view that was not
    // found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
