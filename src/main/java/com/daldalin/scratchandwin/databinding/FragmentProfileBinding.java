/*
 * Binds the fragment_profile layout, whose root is a RelativeLayout, to final fields for twelve
 * required child views. inflate creates the view tree, and bind walks the IDs in a fixed order.
 * bind stops at the first view that is not found and throws a NullPointerException naming its
 * resource ID. tvEmail and tvemail are distinct IDs and distinct fields, so both must be present
 * in the layout.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutname;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvemail;

  @NonNull
  public final TextView tvmobile;

  @NonNull
  public final TextView tvusername;

  @NonNull
  public final RelativeLayout txtemail;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull RelativeLayout imgLayout, @NonNull CircleImageView imgProfile,
      @NonNull RelativeLayout layoutMobile, @NonNull RelativeLayout layoutname,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvemail, @NonNull TextView tvmobile, @NonNull TextView tvusername,
      @NonNull RelativeLayout txtemail) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.imgLayout = imgLayout;
    this.imgProfile = imgProfile;
    this.layoutMobile = layoutMobile;
    this.layoutname = layoutname;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvemail = tvemail;
    this.tvmobile = tvmobile;
    this.tvusername = tvusername;
    this.txtemail = txtemail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false makes inflate return the layout root itself rather than the
    // parent. Attaching is done afterwards, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id pointing at the missing view. The
    // views after it are never looked up.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The found view is cast to CircleImageView on assignment, so a view of another type under
      // this ID throws ClassCastException rather than breaking out.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutname;
      RelativeLayout layoutname = rootView.findViewById(id);
      if (layoutname == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This view is looked up separately from tvEmail above, because the two IDs differ only in
      // letter case and each is required.
      id = R.id.tvemail;
      TextView tvemail = rootView.findViewById(id);
      if (tvemail == null) {
        break missingId;
      }

      id = R.id.tvmobile;
      TextView tvmobile = rootView.findViewById(id);
      if (tvmobile == null) {
        break missingId;
      }

      id = R.id.tvusername;
      TextView tvusername = rootView.findViewById(id);
      if (tvusername == null) {
        break missingId;
      }

      id = R.id.txtemail;
      RelativeLayout txtemail = rootView.findViewById(id);
      if (txtemail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast requires a RelativeLayout
      // root.
      return new FragmentProfileBinding((RelativeLayout) rootView, BANNER, imgLayout, imgProfile,
          layoutMobile, layoutname, tvEmail, tvName, tvPhone, tvemail, tvmobile, tvusername,
          txtemail);
    }
    // Converts the failing ID back to its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
