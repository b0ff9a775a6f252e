/*
 * Binds the fragment_home_new layout to typed references for its required child views under a
 * FrameLayout root, and that root is also exposed as the fragmentHome field. inflate builds the
 * view tree and hands it to bind. bind checks each ID in a fixed order and fails fast with a
 * NullPointerException naming the first one it cannot find. The fields are final, so a binding
 * stays tied to the one view tree it was made from.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.ExpandableHeightGridView;
import com.daldalin.scratchandwin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final FrameLayout fragmentHome;

  @NonNull
  public final TextView helo;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ExpandableHeightGridView listView;

  @NonNull
  public final RelativeLayout names;

  @NonNull
  public final RelativeLayout profilelyt;

  @NonNull
  public final RelativeLayout textnames;

  @NonNull
  public final TextView tvName;

  private FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull FrameLayout fragmentHome, @NonNull TextView helo,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutOffer,
      @NonNull LinearLayout layoutProfile, @NonNull ExpandableHeightGridView listView,
      @NonNull RelativeLayout names, @NonNull RelativeLayout profilelyt,
      @NonNull RelativeLayout textnames, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.fragmentHome = fragmentHome;
    this.helo = helo;
    this.imgProfile = imgProfile;
    this.layoutOffer = layoutOffer;
    this.layoutProfile = layoutProfile;
    this.listView = listView;
    this.names = names;
    this.profilelyt = profilelyt;
    this.textnames = textnames;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root equal to
    // the inflated layout rather than the parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being checked, so after a break it names the one that was
    // null.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      // fragmentHome is the root itself, not a found child, so it needs no null check and is the
      // same object as rootView. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout fragmentHome = (FrameLayout) rootView;

      id = R.id.helo;
      TextView helo = rootView.findViewById(id);
      if (helo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_offer;
      LinearLayout layoutOffer = rootView.findViewById(id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.listView;
      // The view found under this ID is cast to ExpandableHeightGridView on assignment, so a view
      // of another type throws ClassCastException instead of breaking out.
      ExpandableHeightGridView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.names;
      RelativeLayout names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.profilelyt;
      RelativeLayout profilelyt = rootView.findViewById(id);
      if (profilelyt == null) {
        break missingId;
      }

      id = R.id.textnames;
      RelativeLayout textnames = rootView.findViewById(id);
      if (textnames == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentHomeNewBinding((FrameLayout) rootView, BANNER, fragmentHome, helo,
          imgProfile, layoutOffer, layoutProfile, listView, names, profilelyt, textnames, tvName);
    }
    // Builds the message from the resource name of the failing ID; for example, a layout lacking
    // tvName yields an exception naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
