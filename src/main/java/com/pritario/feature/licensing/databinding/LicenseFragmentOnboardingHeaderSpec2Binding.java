/*
 * Binds the second onboarding header layout, a ConstraintLayout root with a title, a description,
 * a sub-description and an image. Callers inflate through one of the two inflate methods or hand
 * an existing root to bind. Either way bind finds the four children by id in order and builds the
 * binding only if none is missing. A missing view makes bind throw a NullPointerException that
 * carries the view's resource name.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentOnboardingHeaderSpec2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paywallHeaderDesc;

  @NonNull
  public final ImageView paywallHeaderImageView;

  @NonNull
  public final TextView paywallHeaderSubDesc;

  @NonNull
  public final TextView paywallHeaderTitle;

  /**
   * Only bind reaches this private constructor, and only after all four lookups succeed, so no
   * field is ever null.
   */
  private LicenseFragmentOnboardingHeaderSpec2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paywallHeaderDesc, @NonNull ImageView paywallHeaderImageView,
      @NonNull TextView paywallHeaderSubDesc, @NonNull TextView paywallHeaderTitle) {
    this.rootView = rootView;
    this.paywallHeaderDesc = paywallHeaderDesc;
    this.paywallHeaderImageView = paywallHeaderImageView;
    this.paywallHeaderSubDesc = paywallHeaderSubDesc;
    this.paywallHeaderTitle = paywallHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the manual
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.license_fragment_onboarding_header_spec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOnboardingHeaderSpec2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups go description, image, sub-description, title. If the image and the title are both
    // missing, the break after the image leaves id at R.id.paywall_header_image_view, and only
    // that name is reported.
    missingId: {
      id = R.id.paywall_header_desc;
      TextView paywallHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeaderDesc == null) {
        break missingId;
      }

      id = R.id.paywall_header_image_view;
      ImageView paywallHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeaderImageView == null) {
        break missingId;
      }

      id = R.id.paywall_header_sub_desc;
      TextView paywallHeaderSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeaderSubDesc == null) {
        break missingId;
      }

      id = R.id.paywall_header_title;
      TextView paywallHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (paywallHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here.
      return new LicenseFragmentOnboardingHeaderSpec2Binding((ConstraintLayout) rootView,
          paywallHeaderDesc, paywallHeaderImageView, paywallHeaderSubDesc, paywallHeaderTitle);
    }
    // Turns the failing id into its resource name so the exception message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
