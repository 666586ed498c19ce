/*
 * Binds the onboarding layout. It inflates activity_onboarding_main, finds the fragment container
 * and the PulsingLoader by resource id, and keeps them as final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, so an instance exists only when every view was found. A missing view stops
 * binding with a NullPointerException that names its id.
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

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityOnboardingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentOnboarding;

  @NonNull
  public final PulsingLoader progressBar;

  private ActivityOnboardingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentOnboarding,
      @NonNull PulsingLoader progressBar) {
    this.rootView = rootView;
    this.navHostFragmentOnboarding = navHostFragmentOnboarding;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so parent only supplies layout params. Adding
    // the view happens just below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_onboarding;
      FragmentContainerView navHostFragmentOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentOnboarding == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityOnboardingMainBinding((ConstraintLayout) rootView,
          navHostFragmentOnboarding, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
