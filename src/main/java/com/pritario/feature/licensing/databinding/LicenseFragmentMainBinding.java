/*
 * Inflates or wraps the main licensing layout, which is a single FragmentContainerView used as a
 * fragment host. The inflate overloads converge on bind. bind checks for null, casts the root and
 * stores it as both the private root and fragmentContainer.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same reference as rootView, so anything placed in this container occupies the whole layout.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private LicenseFragmentMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching to a null parent would throw
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.license_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new LicenseFragmentMainBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
