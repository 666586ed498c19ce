/*
 * Wraps the expired-license layout, whose root is a single PageSpec2; the binding stores it as
 * both the private root and the public expiredLicenseScreen field. inflate builds it detached, and
 * bind just checks the root for null and casts it.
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

public final class LicenseFragmentExpiredBinding implements ViewBinding {
  @NonNull
  private final PageSpec2 rootView;

  @NonNull
  public final PageSpec2 expiredLicenseScreen;

  private LicenseFragmentExpiredBinding(@NonNull PageSpec2 rootView,
      @NonNull PageSpec2 expiredLicenseScreen) {
    this.rootView = rootView;
    this.expiredLicenseScreen = expiredLicenseScreen;
  }

  @Override
  @NonNull
  public PageSpec2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so that bind gets the PageSpec2 root rather than the parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.license_fragment_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentExpiredBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException that names the parameter, despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so there is no child lookup, and a root of another type fails
    // here with ClassCastException.
    PageSpec2 expiredLicenseScreen = (PageSpec2) rootView;

    return new LicenseFragmentExpiredBinding((PageSpec2) rootView, expiredLicenseScreen);
  }
}
