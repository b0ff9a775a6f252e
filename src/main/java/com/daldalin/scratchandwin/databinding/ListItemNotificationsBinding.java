/*
 * Binds the list_item_notifications layout, whose LinearLayout root contains a CardView, an inner
 * layout named first and two text views, to final fields of matching types. The inflate overloads
 * create the root and call bind, which resolves the four ids one after another. Only when all four
 * are found does it construct the binding; otherwise it throws a NullPointerException that names
 * the first absent id.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ListItemNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview3, @NonNull LinearLayout first, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardview3 = cardview3;
    this.first = first;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way owns a detached tree, and the caller must add getRoot() to a
    // container itself before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cardview3;
      // CardView here is the androidx class. A view with this id but of a different type throws
      // ClassCastException on assignment instead of reaching the null check.
      CardView cardview3 = rootView.findViewById(id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ListItemNotificationsBinding((LinearLayout) rootView, cardview3, first, textView2,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
