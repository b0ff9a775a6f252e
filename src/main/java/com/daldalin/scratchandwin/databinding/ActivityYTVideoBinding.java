/*
 * Typed view holder for the YouTube video screen layout. It finds a banner container, a circular
 * progress bar, a timer text and the YouTube player view, and fails at once if any is absent.
 * Callers inflate it, or bind an existing view, then use getRoot.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.daldalin.scratchandwin.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYTVideoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final CircularProgressBar progressBars;

  @NonNull
  public final TextView tvTimer;

  /**
   * Bound from the view with id youtube_player_view.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYTVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull CircularProgressBar progressBars, @NonNull TextView tvTimer,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.progressBars = progressBars;
    this.tvTimer = tvTimer;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYTVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYTVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand if asked, so bind always sees a standalone
    // root.
    View root = inflater.inflate(R.layout.activity_y_t_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYTVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first absent view; views
    // after it are not checked.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.progressBars;
      CircularProgressBar progressBars = rootView.findViewById(id);
      if (progressBars == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityYTVideoBinding((LinearLayout) rootView, BANNER, progressBars, tvTimer,
          youtubePlayerView);
    }
    // The resource name gives package, type and entry; for example, a missing player yields a name
    // ending in id/youtube_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
