/*
 * Holds typed references to the views of the ll_card_dashboard layout, whose root is a CardView.
 * The inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up five children by ID in a fixed order, then either wraps them with the root in a new instance
 * or throws when one is absent. Callers then fill in the card through the public fields.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlCardDashboardBinding implements ViewBinding {
  /**
   * Same object bind received, cast to CardView there, so a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout llIdentityDashboardFeatureListPersonalInfo;

  @NonNull
  public final ImageView llIdentityFeaturePersonalInfoIcon;

  @NonNull
  public final TextView llIdentityFeaturePersonalInfoItemsAdded;

  @NonNull
  public final TextView llIdentityFeaturePersonalInfoItemsCount;

  @NonNull
  public final TextView llIdentityFeaturePersonalInfoTitle;

  private LlCardDashboardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo,
      @NonNull ImageView llIdentityFeaturePersonalInfoIcon,
      @NonNull TextView llIdentityFeaturePersonalInfoItemsAdded,
      @NonNull TextView llIdentityFeaturePersonalInfoItemsCount,
      @NonNull TextView llIdentityFeaturePersonalInfoTitle) {
    this.rootView = rootView;
    this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
    this.llIdentityFeaturePersonalInfoIcon = llIdentityFeaturePersonalInfoIcon;
    this.llIdentityFeaturePersonalInfoItemsAdded = llIdentityFeaturePersonalInfoItemsAdded;
    this.llIdentityFeaturePersonalInfoItemsCount = llIdentityFeaturePersonalInfoItemsCount;
    this.llIdentityFeaturePersonalInfoTitle = llIdentityFeaturePersonalInfoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static LlCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked. Passing attachToParent true with a null parent fails at addView with
   * NullPointerException.
   */
  @NonNull
  public static LlCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_card_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in field order; all five must exist or no binding is made.
   */
  @NonNull
  public static LlCardDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.ll_identity_dashboard_feature_list_personal_info;
      ConstraintLayout llIdentityDashboardFeatureListPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityDashboardFeatureListPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_personal_info_icon;
      ImageView llIdentityFeaturePersonalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeaturePersonalInfoIcon == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_personal_info_items_added;
      TextView llIdentityFeaturePersonalInfoItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeaturePersonalInfoItemsAdded == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_personal_info_items_count;
      TextView llIdentityFeaturePersonalInfoItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeaturePersonalInfoItemsCount == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_personal_info_title;
      TextView llIdentityFeaturePersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeaturePersonalInfoTitle == null) {
        break missingId;
      }

      return new LlCardDashboardBinding((CardView) rootView, llIdentityDashboardFeatureListPersonalInfo,
          llIdentityFeaturePersonalInfoIcon, llIdentityFeaturePersonalInfoItemsAdded,
          llIdentityFeaturePersonalInfoItemsCount, llIdentityFeaturePersonalInfoTitle);
    }
    // Example: if the list layout is found but the icon is not, id still equals
    // R.id.ll_identity_feature_personal_info_icon and its resource name goes into the message;
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
