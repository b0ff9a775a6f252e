/*
 * Binds the main layout, whose root is a DrawerLayout, to typed fields: an app bar bound through
 * its own AppBarMainBinding, the drawer itself and a NavigationView. bind finds the app bar view
 * and hands it to AppBarMainBinding.bind, then finds nav_view. It throws with the resource name of
 * whichever id is missing.
 */
package com.daldalin.scratchandwin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldalin.scratchandwin.R;

/**
 * View binding for the `activity_main.xml` layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appbar;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  private ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull AppBarMainBinding appbar,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull com.google.android.material.navigation.NavigationView navView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar gets its own nested binding, so its inner views are reached through
      // appbar rather than as fields here; any failure there comes from AppBarMainBinding.bind.
      AppBarMainBinding binding_appbar = AppBarMainBinding.bind(appbar);

      // drawerLayout is the root itself, not a looked-up child, so it and getRoot return the same
      // object. The cast runs before nav_view is checked, so a root that is not a DrawerLayout
      // throws ClassCastException first.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.nav_view;
      com.google.android.material.navigation.NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          binding_appbar, drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
