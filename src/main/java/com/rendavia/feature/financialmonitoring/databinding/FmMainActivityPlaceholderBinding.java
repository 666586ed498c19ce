/*
 * Binds a placeholder layout with an app bar, toolbar, fragment container and pulsing loader
 * inside a ConstraintLayout root. inflate loads the layout and delegates to bind, which finds four
 * children by id in order and stops at the first one missing, throwing with its resource name. The
 * root doubles as the placeholder container, so two fields hold the same view.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;

public final class FmMainActivityPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, not a separate child, so changes to either affect the other.
   */
  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostPmFragment;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FmMainActivityPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static FmMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainActivityPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only supplying layout parameters; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fm_main_activity_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainActivityPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls to the error path with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup here because the container is the root itself, which a search of the root's
      // children would not return; id keeps R.id.appbar meanwhile, and the next lookup resets it
      // before any later break.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_pm_fragment;
      FragmentContainerView navHostPmFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostPmFragment == null) {
        break missingId;
      }

      // Looked up under the camel-case id progressBar, so the layout must use that exact name.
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

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the
      // container cast above, before reaching this one.
      return new FmMainActivityPlaceholderBinding((ConstraintLayout) rootView, appbar,
          featurePlaceholderContainer, navHostPmFragment, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
