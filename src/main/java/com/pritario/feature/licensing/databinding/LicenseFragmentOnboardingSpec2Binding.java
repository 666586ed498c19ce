/*
 * Binds the second onboarding screen layout: a ConstraintLayout root holding a logo, a hero image,
 * a title, a description and an agreement text. It also holds purchase and sign-in buttons, a
 * guideline and an overlay. Both inflate overloads end in bind, which looks up eight children by
 * id in order. bind reuses the root itself for one more field and throws a NullPointerException
 * naming the first missing child. Every field is final and set once in the private constructor.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentOnboardingSpec2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final Button btnSelectPurchase;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutOnboarding;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final TextView paywallDesc;

  @NonNull
  public final ImageView paywallHeroImage;

  @NonNull
  public final TextView paywallTitle;

  @NonNull
  public final TextView tvEula;

  /**
   * Called only from bind, after every looked-up child has proved non-null.
   */
  private LicenseFragmentOnboardingSpec2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandLogo, @NonNull Button btnSelectPurchase, @NonNull Button btnSignIn,
      @NonNull Guideline horizontalGuideline, @NonNull ConstraintLayout layoutOnboarding,
      @NonNull LinearLayout overlay, @NonNull TextView paywallDesc,
      @NonNull ImageView paywallHeroImage, @NonNull TextView paywallTitle,
      @NonNull TextView tvEula) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.btnSelectPurchase = btnSelectPurchase;
    this.btnSignIn = btnSignIn;
    this.horizontalGuideline = horizontalGuideline;
    this.layoutOnboarding = layoutOnboarding;
    this.overlay = overlay;
    this.paywallDesc = paywallDesc;
    this.paywallHeroImage = paywallHeroImage;
    this.paywallTitle = paywallTitle;
    this.tvEula = tvEula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOnboardingSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOnboardingSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false; with attachToParent true
    // the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.license_fragment_onboarding_spec_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOnboardingSpec2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run logo, purchase button, sign-in button, guideline, overlay, description, hero
    // image, EULA text. With both buttons missing, the block breaks at the purchase button and
    // only that id is named.
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.btn_select_purchase;
      Button btnSelectPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPurchase == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // No lookup here because the root plays this role; nothing can be missing at this step, and
      // id keeps the guideline's value until the overlay lookup replaces it.
      ConstraintLayout layoutOnboarding = (ConstraintLayout) rootView;

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.paywall_desc;
      TextView paywallDesc = ViewBindings.findChildViewById(rootView, id);
      if (paywallDesc == null) {
        break missingId;
      }

      id = R.id.paywall_hero_image;
      ImageView paywallHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeroImage == null) {
        break missingId;
      }

      id = R.id.paywall_title;
      TextView paywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitle == null) {
        break missingId;
      }

      id = R.id.tv_eula;
      TextView tvEula = ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, though the
      // identical cast above would already have failed.
      return new LicenseFragmentOnboardingSpec2Binding((ConstraintLayout) rootView, brandLogo,
          btnSelectPurchase, btnSignIn, horizontalGuideline, layoutOnboarding, overlay, paywallDesc,
          paywallHeroImage, paywallTitle, tvEula);
    }
    // Reached only via a break, so id is the first lookup that returned null, shown as its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
