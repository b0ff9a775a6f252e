/*
 * Wraps the fragment_home layout, whose root is a ConstraintLayout, by holding final references to
 * five required child views. The inflate overloads build a new view tree and pass it to bind,
 * which looks up each child by ID and stores them. Callers reach the child views through the
 * public fields and the root through getRoot.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final TextView text1;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull TextView nodata, @NonNull ProgressBar pb, @NonNull RecyclerView recyclerViewApps,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.nodata = nodata;
    this.pb = pb;
    this.recyclerViewApps = recyclerViewApps;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so it can build layout params,
    // and attaching is done below with addView. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first missing view, and the views after it are not searched.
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

      id = R.id.recycler_viewApps;
      RecyclerView recyclerViewApps = rootView.findViewById(id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, BANNER, nodata, pb,
          recyclerViewApps, text1);
    }
    // Turns the numeric ID into its resource name for the message. Only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
