/*
 * Binds the privacy monitor placeholder screen. Its ConstraintLayout root is also exposed as
 * featurePlaceholderContainer, together with an app bar, a navigation fragment container, a
 * PulsingLoader and a toolbar. inflate hands the new tree to bind. bind looks up four ids in
 * order, reuses the root as the container, and builds the binding through the private constructor
 * only when every lookup succeeds. A missing view ends binding with a NullPointerException that
 * names its id.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityPrivacyMonitorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostPmFragment;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivacyMonitorPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostPmFragment, @NonNull PulsingLoader progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostPmFragment = navHostPmFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyMonitorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyMonitorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the detached root. Attaching is done manually and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_monitor_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyMonitorPlaceholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup and no null check, so it can never be the
      // reported missing view. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_pm_fragment;
      FragmentContainerView navHostPmFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostPmFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The last of the four lookups. It is reported missing only if the app bar, fragment
      // container and loader were all found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two view arguments are the same object.
      return new ActivityPrivacyMonitorPlaceholderBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostPmFragment, progressBar, toolbar);
    }
    // Reached only through a break. It turns the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
