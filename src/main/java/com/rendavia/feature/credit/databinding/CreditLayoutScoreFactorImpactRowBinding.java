/*
 * Binds the views that credit_layout_score_factor_impact_row adds straight into a given parent: a
 * divider wrapped in CreditViewDividerBinding, an impact chip text and a LinearLayoutCompat of
 * items. inflate puts the layout's contents into the parent and then binds the parent itself. As a
 * result getRoot returns that parent, and bind must be given the view that received the contents.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditLayoutScoreFactorImpactRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CreditViewDividerBinding divider;

  @NonNull
  public final TextView impactFactorChip;

  @NonNull
  public final LinearLayoutCompat impactFactorItems;

  private CreditLayoutScoreFactorImpactRowBinding(@NonNull View rootView,
      @NonNull CreditViewDividerBinding divider, @NonNull TextView impactFactorChip,
      @NonNull LinearLayoutCompat impactFactorItems) {
    this.rootView = rootView;
    this.divider = divider;
    this.impactFactorChip = impactFactorChip;
    this.impactFactorItems = impactFactorItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutScoreFactorImpactRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, adding the layout's contents to
    // it, so its return value is not needed.
    inflater.inflate(R.layout.credit_layout_score_factor_impact_row, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditLayoutScoreFactorImpactRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Bound right after the divider is found, before the remaining lookups run.
      CreditViewDividerBinding binding_divider = CreditViewDividerBinding.bind(divider);

      id = R.id.impact_factor_chip;
      TextView impactFactorChip = ViewBindings.findChildViewById(rootView, id);
      if (impactFactorChip == null) {
        break missingId;
      }

      id = R.id.impact_factor_items;
      LinearLayoutCompat impactFactorItems = ViewBindings.findChildViewById(rootView, id);
      if (impactFactorItems == null) {
        break missingId;
      }

      return new CreditLayoutScoreFactorImpactRowBinding(rootView, binding_divider, impactFactorChip,
          impactFactorItems);
    }
    // id still names the lookup that failed, so the message points at that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
