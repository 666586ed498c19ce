/*
 * Binds the activity_feature_placeholder layout to a holder of typed references to the views it
 * needs, including an embedded error view with its own holder. The inflate overloads build the
 * tree and pass the root to bind. bind checks eight children in a fixed order, reuses the root as
 * featurePlaceholderContainer and wraps the error view with ViewApiErrorBinding.bind. A missing
 * child stops the lookups at once and raises a NullPointerException naming that ID, so no partly
 * filled holder is ever created.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.CustomViewPager;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityFeaturePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomViewPager container;

  @NonNull
  public final FloatingActionButton downloadReportFab;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the holder returned by ViewApiErrorBinding.bind, not the raw View found under
   * view_api_error.
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  private ActivityFeaturePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CustomViewPager container,
      @NonNull FloatingActionButton downloadReportFab,
      @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull FragmentContainerView navHost,
      @NonNull PulsingLoader progressBar, @NonNull Toolbar toolbar,
      @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.downloadReportFab = downloadReportFab;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.fragmentContainer = fragmentContainer;
    this.navHost = navHost;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always waits for the addView below, so the inflater uses parent only to build
    // layout params.
    View root = inflater.inflate(R.layout.activity_feature_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturePlaceholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written, so if several views are missing, only the first one
    // reached is reported; for example appbar is reported before toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      CustomViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_report_fab;
      FloatingActionButton downloadReportFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportFab == null) {
        break missingId;
      }

      // The root itself serves as this container, so there is no lookup or null check; a root that
      // is not a ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // It is looked up as a plain View because the typed wrapping happens on the next line.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // This runs only after the null check above, so ViewApiErrorBinding.bind always receives a
      // view that was found.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      return new ActivityFeaturePlaceholderBinding((ConstraintLayout) rootView, appbar, container,
          downloadReportFab, featurePlaceholderContainer, fragmentContainer, navHost, progressBar,
          toolbar, binding_viewApiError);
    }
    // Reached only through a break, when id holds the ID of the view that was null; for example,
    // if nav_host fails, the message ends with a name of the form package:id/nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
