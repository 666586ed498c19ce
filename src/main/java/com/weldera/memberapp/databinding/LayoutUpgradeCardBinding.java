/*
 * Holds typed references to the views of the upgrade card layout, which inflates into a
 * caller-supplied parent instead of creating its own root. inflate adds the layout's views to the
 * parent and passes that parent to bind, so the parent doubles as the root. bind looks up a nested
 * ConstraintLayout, a button, two text views and a background image in a fixed order. It builds
 * the binding only when all five exist; otherwise it throws, naming the first missing ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutUpgradeCardBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout llIdentityDashboardFeatureListPersonalInfo;

  @NonNull
  public final Button llUpgradeButton;

  @NonNull
  public final TextView llUpgradeCardContentTv;

  @NonNull
  public final TextView llUpgradeCardTitle;

  @NonNull
  public final AppCompatImageView llUpgradeCardTitleBackground;

  private LayoutUpgradeCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo,
      @NonNull Button llUpgradeButton, @NonNull TextView llUpgradeCardContentTv,
      @NonNull TextView llUpgradeCardTitle,
      @NonNull AppCompatImageView llUpgradeCardTitleBackground) {
    this.rootView = rootView;
    this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
    this.llUpgradeButton = llUpgradeButton;
    this.llUpgradeCardContentTv = llUpgradeCardContentTv;
    this.llUpgradeCardTitle = llUpgradeCardTitle;
    this.llUpgradeCardTitleBackground = llUpgradeCardTitleBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With no parent there is nothing to inflate into and no root to return, so null is rejected
    // up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to the parent, because the parent is non-null and no attach flag
    // is given.
    inflater.inflate(R.layout.layout_upgrade_card, parent);
    // The parent becomes the root of the binding, and the lookups in bind search all of its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeCardBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id stays set to the last ID tried, so when the lookup for ll_upgrade_button fails the
    // message names that ID rather than an earlier one.
    missingId: {
      id = R.id.ll_identity_dashboard_feature_list_personal_info;
      ConstraintLayout llIdentityDashboardFeatureListPersonalInfo = rootView.findViewById(id);
      if (llIdentityDashboardFeatureListPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_button;
      Button llUpgradeButton = rootView.findViewById(id);
      if (llUpgradeButton == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_card_content_tv;
      TextView llUpgradeCardContentTv = rootView.findViewById(id);
      if (llUpgradeCardContentTv == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_card_title;
      TextView llUpgradeCardTitle = rootView.findViewById(id);
      if (llUpgradeCardTitle == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_card_title_background;
      AppCompatImageView llUpgradeCardTitleBackground = rootView.findViewById(id);
      if (llUpgradeCardTitleBackground == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView is stored as a plain View without a
      // cast.
      return new LayoutUpgradeCardBinding(rootView, llIdentityDashboardFeatureListPersonalInfo,
          llUpgradeButton, llUpgradeCardContentTv, llUpgradeCardTitle, llUpgradeCardTitleBackground);
    }
    // The integer ID is converted to its resource name so the message identifies the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
