/*
 * Wraps the credit offers main layout so callers get typed, non-null references to its app bar,
 * toolbar and fragment container without calling findViewById themselves. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called directly on a tree that
 * already exists. bind looks up each required child in turn, and the private constructor runs only
 * when all of them were found.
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
import com.google.android.material.appbar.AppBarLayout;

public final class MarketplaceActivityCreditOffersMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostMarketplaceFragment;

  @NonNull
  public final Toolbar toolbar;

  private MarketplaceActivityCreditOffersMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostMarketplaceFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostMarketplaceFragment = navHostMarketplaceFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceActivityCreditOffersMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent applies the root's XML layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceActivityCreditOffersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below does that instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marketplace_activity_credit_offers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceActivityCreditOffersMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by a cast; if
      // the layout's top view is not a ConstraintLayout, this throws ClassCastException.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_marketplace_fragment;
      FragmentContainerView navHostMarketplaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostMarketplaceFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MarketplaceActivityCreditOffersMainBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostMarketplaceFragment, toolbar);
    }
    // Reached only through a break, with id holding the first lookup that came back null; for
    // example, a missing toolbar gives a message ending in the name of R.id.toolbar, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
