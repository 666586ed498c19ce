/*
 * Binds the license_fragment_upsell_card layout, a FrameLayout that holds two card variants under
 * the ids type1 and type2. bind resolves both children and wraps each in its own binding, so one
 * tree yields both variant bindings. A missing child at either level stops the build with a
 * NullPointerException.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentUpsellCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LicenseFragmentUpsellCardType1Binding type1;

  /**
   * Always set together with type1. The binding holds both variants and does not choose between
   * them.
   */
  @NonNull
  public final LicenseFragmentUpsellCardType2Binding type2;

  private LicenseFragmentUpsellCardBinding(@NonNull FrameLayout rootView,
      @NonNull LicenseFragmentUpsellCardType1Binding type1,
      @NonNull LicenseFragmentUpsellCardType2Binding type2) {
    this.rootView = rootView;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentUpsellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.license_fragment_upsell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentUpsellCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.type1;
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }
      // LicenseFragmentUpsellCardType1Binding.bind does not search beneath this child. It casts
      // the child itself to its card view type.
      LicenseFragmentUpsellCardType1Binding type1Binding = LicenseFragmentUpsellCardType1Binding.bind(type1);

      id = R.id.type2;
      View type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }
      // LicenseFragmentUpsellCardType2Binding.bind looks up four children inside this view. If one
      // of them is missing, that call throws and names the inner id before this method can return.
      LicenseFragmentUpsellCardType2Binding type2Binding = LicenseFragmentUpsellCardType2Binding.bind(type2);

      // The root is cast to FrameLayout, and a root of any other type throws ClassCastException.
      return new LicenseFragmentUpsellCardBinding((FrameLayout) rootView, type1Binding,
          type2Binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
