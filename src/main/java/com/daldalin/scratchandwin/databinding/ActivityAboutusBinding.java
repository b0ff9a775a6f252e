/*
 * Binds the about-us layout's named child views to typed fields so callers can reach them without
 * repeated lookups. Either inflate method creates the view tree and hands it to bind. bind finds
 * each required view by id and stops at the first one that is absent, reporting it by resource
 * name. Otherwise it builds the binding through the private constructor. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

/**
 * View binding for the `activity_aboutus.xml` layout.
 */
public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final TextView app;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView website;

  private ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull TextView app, @NonNull ImageView back, @NonNull TextView company,
      @NonNull TextView desc, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View lineTop, @NonNull ProgressBar pb,
      @NonNull NestedScrollView scroll, @NonNull TextView text1, @NonNull TextView website) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.app = app;
    this.back = back;
    this.company = company;
    this.desc = desc;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineTop = lineTop;
    this.pb = pb;
    this.scroll = scroll;
    this.text1 = text1;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a parent and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens in the next step, and only when asked. A true attachToParent needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving this block early leaves id set to the view that
    // was not found.
    missingId: {
      // Views are checked in this order and the first gap wins: if both app and desc are absent,
      // the error names app only.
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.app;
      TextView app = rootView.findViewById(id);
      if (app == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, BANNER, app, back, company,
          desc, line1, line2, line3, line4, lineTop, pb, scroll, text1, website);
    }
    // Turns the number into its resource name. For example, a missing app view gives a message
    // ending in "com.daldalin.scratchandwin:id/app".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block above, since a full match returns inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
