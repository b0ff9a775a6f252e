/*
 * Typed view holder for the web view screen layout. It finds a banner container, a linear and a
 * circular progress bar, a toolbar, a timer text and the WebView, and fails at once if any is
 * absent. Callers inflate it, or bind an existing view, then use getRoot as the content view.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.daldalin.scratchandwin.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot as the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CircularProgressBar progressBars;

  /**
   * Typed as the AppCompat toolbar, so it works with setSupportActionBar in an AppCompat activity.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull ProgressBar pb, @NonNull CircularProgressBar progressBars,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvTimer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.pb = pb;
    this.progressBars = progressBars;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand if asked, so bind always receives a
    // standalone root.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order, and each sets id first. A break therefore leaves id
    // naming the first absent view, and views after it are not checked.
    missingId: {
      id = R.id.BANNER;
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.progressBars;
      CircularProgressBar progressBars = rootView.findViewById(id);
      if (progressBars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, BANNER, pb, progressBars, toolbar,
          tvTimer, webview);
    }
    // The resource name goes into the message; for example, a missing timer text yields a name
    // ending in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
