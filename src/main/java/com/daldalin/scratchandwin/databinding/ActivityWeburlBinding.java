/*
 * Typed view holder for the list layout used for web links. It inflates the layout and finds a
 * banner container, an empty-state text, a progress bar and a RecyclerView, and fails at once if
 * any is absent. Callers use inflate, or bind on an existing view, then getRoot.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

public final class ActivityWeburlBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityWeburlBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull TextView nodata, @NonNull ProgressBar pb, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.nodata = nodata;
    this.pb = pb;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeburlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeburlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand only when asked, giving bind the same
    // standalone root in both cases.
    View root = inflater.inflate(R.layout.activity_weburl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeburlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first absent view; views
    // after it are not checked.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityWeburlBinding((LinearLayout) rootView, BANNER, nodata, pb, recyclerview);
    }
    // The resource name is used in the message; for example, a missing list reports a name ending
    // in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
