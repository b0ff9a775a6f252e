/*
 * Collects the fifteen views of the nav_header_main layout into one binding, all inside a
 * LinearLayout root. These are text views for name and email, a CircleImageView under imgProfile,
 * six image views, and six RelativeLayout entries: about, contact, history, logoutbtn, privacy and
 * rateus. Both inflate overloads end in bind, and bind alone calls the private constructor after
 * every id is found. Callers then use the fields to reach each view and getRoot to give the header
 * to its container.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final RelativeLayout contact;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RelativeLayout logoutbtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nv4;

  @NonNull
  public final ImageView nv6;

  @NonNull
  public final ImageView nv7;

  @NonNull
  public final ImageView nv8;

  @NonNull
  public final ImageView nv9;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout rateus;

  /**
   * Parameters follow the alphabetical order of the ids, the same order bind looks them up in.
   * Since the types repeat, swapping two arguments of the same type would compile and silently
   * bind the wrong view.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout about,
      @NonNull RelativeLayout contact, @NonNull TextView email, @NonNull RelativeLayout history,
      @NonNull ImageView img2, @NonNull CircleImageView imgProfile,
      @NonNull RelativeLayout logoutbtn, @NonNull TextView name, @NonNull ImageView nv4,
      @NonNull ImageView nv6, @NonNull ImageView nv7, @NonNull ImageView nv8,
      @NonNull ImageView nv9, @NonNull RelativeLayout privacy, @NonNull RelativeLayout rateus) {
    this.rootView = rootView;
    this.about = about;
    this.contact = contact;
    this.email = email;
    this.history = history;
    this.img2 = img2;
    this.imgProfile = imgProfile;
    this.logoutbtn = logoutbtn;
    this.name = name;
    this.nv4 = nv4;
    this.nv6 = nv6;
    this.nv7 = nv7;
    this.nv8 = nv8;
    this.nv9 = nv9;
    this.privacy = privacy;
    this.rateus = rateus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent only informs layout params. Attaching happens below, so
    // the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.about;
      RelativeLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.contact;
      RelativeLayout contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The lookup is typed as CircleImageView, so the layout must declare that class for this id.
      // A plain ImageView there throws ClassCastException on this assignment.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.logoutbtn;
      RelativeLayout logoutbtn = rootView.findViewById(id);
      if (logoutbtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nv4;
      ImageView nv4 = rootView.findViewById(id);
      if (nv4 == null) {
        break missingId;
      }

      id = R.id.nv6;
      ImageView nv6 = rootView.findViewById(id);
      if (nv6 == null) {
        break missingId;
      }

      id = R.id.nv7;
      ImageView nv7 = rootView.findViewById(id);
      if (nv7 == null) {
        break missingId;
      }

      id = R.id.nv8;
      ImageView nv8 = rootView.findViewById(id);
      if (nv8 == null) {
        break missingId;
      }

      id = R.id.nv9;
      ImageView nv9 = rootView.findViewById(id);
      if (nv9 == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rateus;
      RelativeLayout rateus = rootView.findViewById(id);
      if (rateus == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null. Only then is the root cast
      // to LinearLayout, so a wrong root type surfaces after the children are confirmed.
      return new NavHeaderMainBinding((LinearLayout) rootView, about, contact, email, history, img2,
          imgProfile, logoutbtn, name, nv4, nv6, nv7, nv8, nv9, privacy, rateus);
    }
    // With fifteen required ids, the message names just the first missing one in lookup order, for
    // example about before contact. Fixing one id may therefore reveal the next on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
