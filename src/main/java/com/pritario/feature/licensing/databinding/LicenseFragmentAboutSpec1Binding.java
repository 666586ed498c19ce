/*
 * View binding for license_fragment_about_spec1, whose root is a PageSpec1 exposed both through
 * getRoot and through the pageSpec1 field. The one-argument inflate calls the three-argument form
 * with no parent and no attach, and that form then calls bind.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.PageSpec1;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentAboutSpec1Binding implements ViewBinding {

  @NonNull
  private final PageSpec1 rootView;

  @NonNull
  public final PageSpec1 pageSpec1;

  private LicenseFragmentAboutSpec1Binding(@NonNull PageSpec1 pageSpec1,
      @NonNull PageSpec1 pageSpec12) {
    this.rootView = pageSpec1;
    this.pageSpec1 = pageSpec12;
  }

  @Override
  @NonNull
  public PageSpec1 getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LicenseFragmentAboutSpec1Binding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAboutSpec1Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // inflate never attaches the layout itself. Only when z is true is it added, as the last child
    // of viewGroup.
    View viewInflate = layoutInflater.inflate(R.layout.license_fragment_about_spec1, viewGroup, false);
    if (z) {
      viewGroup.addView(viewInflate);
    }
    return bind(viewInflate);
  }

  @NonNull
  public static LicenseFragmentAboutSpec1Binding bind(@NonNull View view) {
    if (view != null) {
      // The cast fails with ClassCastException when bind is given a view of another type.
      PageSpec1 pageSpec1 = (PageSpec1) view;
      return new LicenseFragmentAboutSpec1Binding(pageSpec1, pageSpec1);
    }
    throw new NullPointerException("rootView");
  }
}
