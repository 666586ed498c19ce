/*
 * Binds a layout whose ConstraintLayout root holds an app bar, a toolbar, a PulsingLoader and a
 * fragment container to typed fields. Both inflate overloads end in bind, which resolves the
 * children by id and throws on the first one missing.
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

public final class MarketplaceMainActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostMarketplaceFragment;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootView and featurePlaceholderContainer receive the same object from bind, so both fields
   * refer to the root.
   */
  private MarketplaceMainActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostMarketplaceFragment,
      @NonNull PulsingLoader progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostMarketplaceFragment = navHostMarketplaceFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceMainActivityPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root, not parent, reaches bind; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.marketplace_main_activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceMainActivityPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself fills this field: it is cast instead of looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here before the remaining lookups run.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_marketplace_fragment;
      FragmentContainerView navHostMarketplaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostMarketplaceFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another class under this id throws ClassCastException at this assignment instead of
      // reaching the missing-id path.
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MarketplaceMainActivityPlaceholderBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostMarketplaceFragment, progressBar, toolbar);
    }
    // Names only the first id that failed, in the order appbar, nav_host_marketplace_fragment,
    // progressBar, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
