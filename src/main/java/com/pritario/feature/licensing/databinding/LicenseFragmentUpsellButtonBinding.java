/*
 * Holds typed references to the three buttons of the license_fragment_upsell_button layout, whose
 * root is a FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds the buttons by id and throws if any of them is absent.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentUpsellButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpsellPremium;

  @NonNull
  public final Button btnUpsellPrimary;

  @NonNull
  public final Button btnUpsellSecondary;

  private LicenseFragmentUpsellButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnUpsellPremium, @NonNull Button btnUpsellPrimary,
      @NonNull Button btnUpsellSecondary) {
    this.rootView = rootView;
    this.btnUpsellPremium = btnUpsellPremium;
    this.btnUpsellPrimary = btnUpsellPrimary;
    this.btnUpsellSecondary = btnUpsellSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentUpsellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentUpsellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the layout's own root is returned. When
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.license_fragment_upsell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentUpsellButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_upsell_premium;
      // Lookups run in the order premium, primary, secondary. The first one not found decides
      // which id the error names.
      Button btnUpsellPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpsellPremium == null) {
        break missingId;
      }

      id = R.id.btn_upsell_primary;
      Button btnUpsellPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnUpsellPrimary == null) {
        break missingId;
      }

      id = R.id.btn_upsell_secondary;
      Button btnUpsellSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnUpsellSecondary == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LicenseFragmentUpsellButtonBinding((FrameLayout) rootView, btnUpsellPremium,
          btnUpsellPrimary, btnUpsellSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first two finds succeed and btn_upsell_secondary is missing, id still holds
    // R.id.btn_upsell_secondary, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
