/*
 * Maps the item_weblist layout, a LinearLayout root holding an app icon, a nested linear layout
 * and four text views, onto a binding with one public final field per view. The inflate overloads
 * create the tree and hand it to bind. bind searches the tree for six ids in a fixed sequence, and
 * the constructor then receives them in that same sequence. Callers read or change the views
 * through the fields and use getRoot to place the layout in a container.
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

public final class ItemWeblistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view;

  private ItemWeblistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAppIcon,
      @NonNull LinearLayout linear, @NonNull TextView point, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView view) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.linear = linear;
    this.point = point;
    this.subTitle = subTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeblistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. Falling
    // out of the block normally cannot happen, because the block ends in a return.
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

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemWeblistBinding((LinearLayout) rootView, imgAppIcon, linear, point, subTitle,
          title, view);
    }
    // When several ids are missing, only the first one in lookup order appears in the message, so
    // imgAppIcon is named before linear, and so on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
