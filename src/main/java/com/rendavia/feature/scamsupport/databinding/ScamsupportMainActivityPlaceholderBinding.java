/*
 * Gives typed access to the views of the scamsupport_main_activity_placeholder layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds the app bar,
 * fragment container and toolbar by ID beneath the root, and reuses the root itself as the
 * placeholder container. A missing required view makes bind throw rather than return a partial
 * binding.
 */
package com.rendavia.feature.scamsupport.databinding;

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

import com.rendavia.feature.scamsupport.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ScamsupportMainActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostScamsupportFragment;

  @NonNull
  public final Toolbar toolbar;

  private ScamsupportMainActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostScamsupportFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostScamsupportFragment = navHostScamsupportFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScamsupportMainActivityPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no container to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScamsupportMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters and attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scamsupport_main_activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScamsupportMainActivityPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error names the first missing view in the order app bar, fragment container, toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Not looked up: the root is reused as this container, so it must be a ConstraintLayout or
      // the cast throws.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_scamsupport_fragment;
      FragmentContainerView navHostScamsupportFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostScamsupportFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScamsupportMainActivityPlaceholderBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostScamsupportFragment, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
