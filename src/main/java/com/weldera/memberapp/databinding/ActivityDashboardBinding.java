/*
 * Binds the activity_dashboard layout: an app bar, a MaterialToolbar, a fragment container and a
 * PulsingLoader, all under a ConstraintLayout root that is also exposed as dashboardDrawerLayout.
 * inflate creates the tree detached, optionally attaches it, and hands the root to bind. bind
 * resolves the children in order and throws with the name of the first id it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as the private rootView; bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout dashboardDrawerLayout;

  @NonNull
  public final FragmentContainerView fragmentPlaceholder;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout dashboardDrawerLayout,
      @NonNull FragmentContainerView fragmentPlaceholder, @NonNull PulsingLoader progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dashboardDrawerLayout = dashboardDrawerLayout;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the inflater returns the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken by cast between lookups because this layout is the root itself, which
      // findChildViewById would not return. The cast throws ClassCastException if the root is
      // another type, after appbar has already been found.
      ConstraintLayout dashboardDrawerLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_placeholder;
      FragmentContainerView fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object as dashboardDrawerLayout.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, appbar, dashboardDrawerLayout,
          fragmentPlaceholder, progressBar, toolbar);
    }
    // id holds whichever of appbar, fragment_placeholder, progressBar or toolbar was assigned last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
