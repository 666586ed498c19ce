/*
 * Connects the activity_monitoring_view layout to three typed fields (app bar, toolbar and
 * fragment container) plus its ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind finds each view by id and throws, naming the first one missing, so every returned
 * binding is complete.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;

public final class ActivityMonitoringViewBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, once all three views are known to be non-null.
   */
  private ActivityMonitoringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHost,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only provides layout params, which keeps the
    // layout root as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_monitoring_view, parent, false);
    // If attachToParent is true, parent has to be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the absent view. appbar is
    // checked first, then nav_host, then toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = rootView.findViewById(id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMonitoringViewBinding((ConstraintLayout) rootView, appbar, navHost,
          toolbar);
    }
    // Reports the missing view by resource name. For example, a missing nav_host gives a message
    // ending in id/nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
