/*
 * Gives typed access to the fragment_coin_history layout: its FrameLayout root, the nodata text,
 * the pb progress bar and the recyclerView list. inflate builds the layout, attaches it to the
 * parent only when asked, and passes the root to bind. bind finds each view by ID in the order
 * nodata, pb, recyclerView. The first lookup that returns null ends bind with a
 * NullPointerException naming that ID, so no binding is built with a view missing.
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

public final class FragmentCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCoinHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView nodata,
      @NonNull ProgressBar pb, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nodata = nodata;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below so that the
    // root is what bind gets.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block means that ID was not found under
    // rootView.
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

      // The cast requires the layout's root to be a FrameLayout, which getRoot then returns with
      // that type.
      return new FragmentCoinHistoryBinding((FrameLayout) rootView, nodata, pb, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
