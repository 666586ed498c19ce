/*
 * Binds the license_fragment_upsell_card_type1 layout, whose root is also its only bound view, a
 * UiCardWithImageView. bind does no id lookup. It casts the given view and stores it twice, as the
 * root and as licenseUpsellProtectAllCard.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.UiCardWithImageView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentUpsellCardType1Binding implements ViewBinding {
  @NonNull
  private final UiCardWithImageView rootView;

  /**
   * The same object as rootView, so getRoot() and this field both reach one view.
   */
  @NonNull
  public final UiCardWithImageView licenseUpsellProtectAllCard;

  private LicenseFragmentUpsellCardType1Binding(@NonNull UiCardWithImageView rootView,
      @NonNull UiCardWithImageView licenseUpsellProtectAllCard) {
    this.rootView = rootView;
    this.licenseUpsellProtectAllCard = licenseUpsellProtectAllCard;
  }

  @Override
  @NonNull
  public UiCardWithImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentUpsellCardType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentUpsellCardType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_fragment_upsell_card_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentUpsellCardType1Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check bind could return a binding whose two
    // fields are null. With it, a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    UiCardWithImageView licenseUpsellProtectAllCard = (UiCardWithImageView) rootView;

    return new LicenseFragmentUpsellCardType1Binding((UiCardWithImageView) rootView,
        licenseUpsellProtectAllCard);
  }
}
