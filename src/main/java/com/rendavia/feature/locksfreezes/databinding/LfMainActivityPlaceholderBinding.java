/*
 * Gives typed access to the views of the placeholder activity layout. inflate builds the tree and
 * delegates to bind. bind looks up the app bar, fragment container, loader and toolbar beneath a
 * ConstraintLayout root. It also exposes that root a second time as featurePlaceholderContainer,
 * and fails on the first missing child.
 */
package com.rendavia.feature.locksfreezes.databinding;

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

import com.rendavia.feature.locksfreezes.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;

public final class LfMainActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostLfFragment;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  private LfMainActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostLfFragment, @NonNull PulsingLoader progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostLfFragment = navHostLfFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.lf_main_activity_placeholder, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfMainActivityPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // id is set before each lookup, so it names the first absent view. For example, if progressBar
    // is missing, appbar and nav_host_lf_fragment were found and toolbar is never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_lf_fragment;
      FragmentContainerView navHostLfFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostLfFragment == null) {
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

      // The root appears twice, as rootView and as featurePlaceholderContainer.
      return new LfMainActivityPlaceholderBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostLfFragment, progressBar, toolbar);
    }
    // Converts the numeric ID left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
