/*
 * Binds the standard credit activity layout, exposing its app bar, toolbar, fragment host and
 * pulsing loader, plus a nested binding for the API error section. The inflate overloads build the
 * view tree and hand it to bind, which resolves each id in a fixed order and constructs the
 * binding only when every lookup succeeds. The error section is not a plain view field: the view
 * found for it is wrapped by MarketplaceViewApiErrorBinding.bind, so callers reach its children
 * through viewApiError.
 */
package com.rendavia.feature.marketplace.databinding;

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

import com.rendavia.feature.marketplace.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;

public final class MarketplaceActivityCreditStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A typed wrapper over the sub-tree found at R.id.view_api_error, rather than the raw view.
   */
  @NonNull
  public final MarketplaceViewApiErrorBinding viewApiError;

  private MarketplaceActivityCreditStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHostFragment,
      @NonNull PulsingLoader progressBar, @NonNull Toolbar toolbar,
      @NonNull MarketplaceViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navHostFragment = navHostFragment;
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
  public static MarketplaceActivityCreditStandardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceActivityCreditStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params apply while attaching stays under this
    // method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.marketplace_activity_credit_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceActivityCreditStandardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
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
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The nested binding is built only after its view is confirmed non-null and before the outer
      // binding is constructed, so any returned outer binding always carries it.
      MarketplaceViewApiErrorBinding binding_viewApiError = MarketplaceViewApiErrorBinding.bind(viewApiError);

      // The root is cast rather than looked up; a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new MarketplaceActivityCreditStandardBinding((ConstraintLayout) rootView, appbar,
          navHostFragment, progressBar, toolbar, binding_viewApiError);
    }
    // When several views are missing, only the first in lookup order is reported, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
