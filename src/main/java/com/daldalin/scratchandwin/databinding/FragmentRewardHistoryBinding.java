/*
 * Binds the fragment_reward_history layout to four required child views under a FrameLayout root,
 * one of them a StartApp SDK Banner. inflate supplies a new view tree to bind, which looks up each
 * child in order. A missing view ends binding with a NullPointerException naming the first absent
 * ID.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;
import com.startapp.sdk.ads.banner.Banner;

public final class FragmentRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner startAppBanner;

  private FragmentRewardHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView nodata,
      @NonNull ProgressBar pb, @NonNull RecyclerView recyclerView,
      @NonNull Banner startAppBanner) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.startAppBanner = startAppBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand only when asked, so the returned root is
    // always the inflated layout. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view and
    // skips the lookups after it.
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      // The found view is cast to Banner on assignment, so a different view type under this ID
      // throws ClassCastException.
      Banner startAppBanner = rootView.findViewById(id);
      if (startAppBanner == null) {
        break missingId;
      }

      return new FragmentRewardHistoryBinding((FrameLayout) rootView, nodata, pb, recyclerView,
          startAppBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
