/*
 * Provides typed fields for the list_item_apps layout: an app icon, a nested linear layout and
 * four text views within a LinearLayout root. Construction passes through bind only; the two
 * inflate overloads produce the view tree and forward it there. bind confirms that all six ids are
 * present in the root's tree, in the same order as the fields, and the constructor then stores the
 * references. Holding a binding therefore means every field points into the same inflated tree.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

public final class ListItemAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView view;

  private ListItemAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppIcon,
      @NonNull LinearLayout linear, @NonNull TextView subTitle, @NonNull TextView tvPoints,
      @NonNull TextView tvTitle, @NonNull TextView view) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.linear = linear;
    this.subTitle = subTitle;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while always passing false lets the root take layout params suited to
    // that parent without the inflater attaching it. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.list_item_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imgAppIcon;
      ImageView imgAppIcon = rootView.findViewById(id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ListItemAppsBinding((LinearLayout) rootView, imgAppIcon, linear, subTitle, tvPoints,
          tvTitle, view);
    }
    // getResourceName looks the id up in the resources of the root's context. The message carries
    // that name, so the exception points at the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
