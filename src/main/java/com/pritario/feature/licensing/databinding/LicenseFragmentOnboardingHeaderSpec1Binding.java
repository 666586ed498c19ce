/*
 * Binds the first onboarding header layout, a ConstraintLayout root holding a background image, a
 * logo image and a screen header. Both inflate overloads funnel into bind, which resolves the
 * three children by id in a fixed order. It builds the binding only when every child is found. A
 * missing child ends in a NullPointerException that names its resource.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.ScreenHeader;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentOnboardingHeaderSpec1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundPaywallHeaderImageView;

  @NonNull
  public final ImageView paywallHeaderIcCompanyLogo;

  @NonNull
  public final ScreenHeader paywallScreenHeader;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private LicenseFragmentOnboardingHeaderSpec1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundPaywallHeaderImageView,
      @NonNull ImageView paywallHeaderIcCompanyLogo,
      @NonNull ScreenHeader paywallScreenHeader) {
    this.rootView = rootView;
    this.backgroundPaywallHeaderImageView = backgroundPaywallHeaderImageView;
    this.paywallHeaderIcCompanyLogo = paywallHeaderIcCompanyLogo;
    this.paywallScreenHeader = paywallScreenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment is done by hand below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.license_fragment_onboarding_header_spec1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Checks run background image, then logo, then screen header; if the logo is missing, id still
    // equals R.id.paywall_header_ic_company_logo at the break, so that is the name thrown.
    missingId: {
      id = R.id.background_paywall_header_image_view;
      ImageView backgroundPaywallHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPaywallHeaderImageView == null) {
        break missingId;
      }

      id = R.id.paywall_header_ic_company_logo;
      ImageView paywallHeaderIcCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeaderIcCompanyLogo == null) {
        break missingId;
      }

      id = R.id.paywall_screen_header;
      ScreenHeader paywallScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (paywallScreenHeader == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when rootView is not a ConstraintLayout.
      return new LicenseFragmentOnboardingHeaderSpec1Binding((ConstraintLayout) rootView,
          backgroundPaywallHeaderImageView, paywallHeaderIcCompanyLogo, paywallScreenHeader);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
