/*
 * Binds the item_product_grid layout, a LinearLayout root with a SingleItem layout, currency, desc
 * and title text views and an image, to final typed fields. Either inflate overload builds the
 * root and passes it to bind. bind resolves the five children in the order the constructor takes
 * them and stops at the first one it cannot find, so a partly matching layout never yields a
 * binding.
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

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SingleItem;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemProductGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SingleItem,
      @NonNull TextView currency, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.SingleItem = SingleItem;
    this.currency = currency;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because findViewById is generic, each assignment casts the found view to the field's type. A
   * view with the right id but a different class therefore throws ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.SingleItem;
      LinearLayout SingleItem = rootView.findViewById(id);
      if (SingleItem == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ItemProductGridBinding((LinearLayout) rootView, SingleItem, currency, desc, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
