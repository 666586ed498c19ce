/*
 * Binds an impact row made of a divider, a chip TextView and a LinearLayoutCompat for items,
 * inflated straight into a caller's parent. inflate attaches the layout to parent and binds parent
 * as root. bind finds the divider, wraps it in a ViewDividerBinding, then finds the chip and the
 * items container. The first missing id raises a NullPointerException naming it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutScoreFactorImpactRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding rather than the bare view, so callers reach the divider through
   * ViewDividerBinding.
   */
  @NonNull
  public final ViewDividerBinding divider;

  @NonNull
  public final TextView impactFactorChip;

  @NonNull
  public final LinearLayoutCompat impactFactorItems;

  private LayoutScoreFactorImpactRowBinding(@NonNull View rootView,
      @NonNull ViewDividerBinding divider, @NonNull TextView impactFactorChip,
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
  public static LayoutScoreFactorImpactRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent immediately, so parent must be non-null; the check above gives that
    // failure the message parent.
    inflater.inflate(R.layout.layout_score_factor_impact_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutScoreFactorImpactRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the chip and items are checked, so if ViewDividerBinding.bind throws, that
      // exception leaves here ahead of any missing-chip error.
      ViewDividerBinding binding_divider = ViewDividerBinding.bind(divider);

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

      return new LayoutScoreFactorImpactRowBinding(rootView, binding_divider, impactFactorChip,
          impactFactorItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
