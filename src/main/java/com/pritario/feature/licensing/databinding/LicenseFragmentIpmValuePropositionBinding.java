/*
 * Inflates or wraps a layout whose only view is a FragmentContainerView, so a host can place a
 * child fragment into it. Both inflate overloads pass their root to bind. bind casts that root and
 * stores it twice, once as the private root and once as fragmentHolder.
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

public final class LicenseFragmentIpmValuePropositionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same reference as rootView, so a fragment placed here fills the whole layout.
   */
  @NonNull
  public final FragmentContainerView fragmentHolder;

  private LicenseFragmentIpmValuePropositionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentIpmValuePropositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentIpmValuePropositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps one path for both cases.
    // The parent still supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.license_fragment_ipm_value_proposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentIpmValuePropositionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a FragmentContainerView fails here with ClassCastException, not with
    // the missing-view error used by bindings that look up children.
    FragmentContainerView fragmentHolder = (FragmentContainerView) rootView;

    return new LicenseFragmentIpmValuePropositionBinding((FragmentContainerView) rootView,
        fragmentHolder);
  }
}
