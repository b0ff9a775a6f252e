/*
 * Binds the layout that holds a progress bar and a web view to typed fields. inflate builds the
 * view tree and passes it to bind, which looks up pb and then webview by id and throws with the
 * resource name of the first one absent. The root must be a RelativeLayout.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

/**
 * View binding for the `activity_cpalead.xml` layout.
 */
public final class ActivityCpaleadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webview;

  private ActivityCpaleadBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.pb = pb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpaleadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpaleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_cpalead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpaleadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If pb is absent, id still holds pb's id when the block is left, so the error names pb even
      // if webview is also absent.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCpaleadBinding((RelativeLayout) rootView, pb, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
