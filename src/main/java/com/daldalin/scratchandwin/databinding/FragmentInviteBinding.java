/*
 * Holds typed references to the ten required views of the fragment_invite layout under a
 * FrameLayout root. Both inflate overloads end in bind, which resolves each ID in turn inside a
 * labeled block. If a view cannot be found, bind throws a NullPointerException carrying the
 * resource name of the first missing one. The private constructor only stores what bind found.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout invitetop;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView referearn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView txtcode;

  @NonNull
  public final TextView txtcopy;

  @NonNull
  public final TextView txtinvite;

  @NonNull
  public final TextView txtrefercoin;

  private FragmentInviteBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull ImageView img, @NonNull RelativeLayout invitetop, @NonNull LinearLayout msgLayout,
      @NonNull TextView referearn, @NonNull TextView text1, @NonNull TextView txtcode,
      @NonNull TextView txtcopy, @NonNull TextView txtinvite, @NonNull TextView txtrefercoin) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.img = img;
    this.invitetop = invitetop;
    this.msgLayout = msgLayout;
    this.referearn = referearn;
    this.text1 = text1;
    this.txtcode = txtcode;
    this.txtcopy = txtcopy;
    this.txtinvite = txtinvite;
    this.txtrefercoin = txtrefercoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only for layout params. Attaching is done
    // by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to its ID,
    // skipping the rest. For example, a layout missing both img and txtcode reports only img.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.invitetop;
      RelativeLayout invitetop = rootView.findViewById(id);
      if (invitetop == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      LinearLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.referearn;
      TextView referearn = rootView.findViewById(id);
      if (referearn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txtcode;
      TextView txtcode = rootView.findViewById(id);
      if (txtcode == null) {
        break missingId;
      }

      id = R.id.txtcopy;
      TextView txtcopy = rootView.findViewById(id);
      if (txtcopy == null) {
        break missingId;
      }

      id = R.id.txtinvite;
      TextView txtinvite = rootView.findViewById(id);
      if (txtinvite == null) {
        break missingId;
      }

      id = R.id.txtrefercoin;
      TextView txtrefercoin = rootView.findViewById(id);
      if (txtrefercoin == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentInviteBinding((FrameLayout) rootView, BANNER, img, invitetop, msgLayout,
          referearn, text1, txtcode, txtcopy, txtinvite, txtrefercoin);
    }
    // getResourceName turns the stored int ID back into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
