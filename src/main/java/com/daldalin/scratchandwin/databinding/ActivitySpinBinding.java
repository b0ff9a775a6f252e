/*
 * Typed view holder for the spin screen layout. It inflates that layout and finds its banner
 * container, lucky wheel, play button and point text, and fails at once if any is absent. Callers
 * use inflate, or bind on an already inflated view, then pass getRoot to setContentView.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

import rubikstudio.library.LuckyWheelView;

public final class ActivitySpinBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView spinvideopoint;

  private ActivitySpinBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull LuckyWheelView luckyWheel, @NonNull Button play, @NonNull TextView spinvideopoint) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.luckyWheel = luckyWheel;
    this.play = play;
    this.spinvideopoint = spinvideopoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand when asked, so bind sees the same
    // standalone root either way.
    View root = inflater.inflate(R.layout.activity_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found; views
    // after it are not checked.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.spinvideopoint;
      TextView spinvideopoint = rootView.findViewById(id);
      if (spinvideopoint == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivitySpinBinding((LinearLayout) rootView, BANNER, luckyWheel, play,
          spinvideopoint);
    }
    // The resource name gives package, type and entry; for example, a missing play button yields a
    // name ending in id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
