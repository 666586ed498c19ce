/*
 * Wraps the action-error layout, whose root view is itself a PageSpec2, so the binding holds that
 * one view under two names: the private root returned by getRoot and the public errorScreen field.
 * inflate creates the layout detached and passes it to bind, which performs no child lookups.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.PageSpec2;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentActionErrorBinding implements ViewBinding {
  @NonNull
  private final PageSpec2 rootView;

  @NonNull
  public final PageSpec2 errorScreen;

  private LicenseFragmentActionErrorBinding(@NonNull PageSpec2 rootView,
      @NonNull PageSpec2 errorScreen) {
    this.rootView = rootView;
    this.errorScreen = errorScreen;
  }

  @Override
  @NonNull
  public PageSpec2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentActionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentActionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps bind receiving the PageSpec2 root itself; with attachToParent true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.license_fragment_action_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentActionErrorBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a caller that passes null gets a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is the only view, so a root of any other type fails here
    // with ClassCastException.
    PageSpec2 errorScreen = (PageSpec2) rootView;

    return new LicenseFragmentActionErrorBinding((PageSpec2) rootView, errorScreen);
  }
}
