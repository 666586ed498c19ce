/*
 * Wraps a layout made up only of a FragmentContainerView, reachable as both getRoot and
 * fragmentContainer. inflate creates it detached, and bind checks and casts the root without any
 * child lookup.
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

public final class LicenseFragmentGetPlansBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; fragments placed into it are managed by a FragmentManager, not by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private LicenseFragmentGetPlansBinding(@NonNull FragmentContainerView rootView,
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
  public static LicenseFragmentGetPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentGetPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so that bind gets the FragmentContainerView itself; attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.license_fragment_get_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentGetPlansBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names the parameter, even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView fails here with ClassCastException, since no
    // child lookup is done.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new LicenseFragmentGetPlansBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
