/*
 * Holds typed references to the views of the dashboard tile layout, which inflates straight into a
 * caller-supplied parent rather than returning its own root. inflate adds the layout's views to
 * the parent and binds against that parent, so getRoot returns the parent and every lookup
 * searches its full subtree. bind resolves fourteen children in a fixed order, among them two
 * Group helpers, four Guidelines, a nested ConstraintLayout, an animation view, text views and a
 * button. It builds the binding only if all are found; a missing child stops the lookups and is
 * reported by resource name.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class LayoutTileDashboardBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, since the layout supplies no root of its own.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so setting
   * visibility on this one field shows or hides that set together.
   */
  @NonNull
  public final Group countAndSecondaryTextItemsGroup;

  @NonNull
  public final ImageView creditLogoIv;

  /**
   * The four Guidelines are invisible constraint anchors; they take no space and exist only for
   * other views to align against.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout llIdentityDashboardFeatureListPersonalInfo;

  @NonNull
  public final LottieAnimationView llIdentityFeatureIcon;

  @NonNull
  public final TextView llIdentityFeatureItemsCountTv;

  @NonNull
  public final TextView llIdentityFeatureSecondaryTextTv;

  @NonNull
  public final TextView llIdentityFeatureTitleTv;

  @NonNull
  public final TextView newItemTv;

  /**
   * Like countAndSecondaryTextItemsGroup, a Group whose visibility setting carries over to every
   * view it references.
   */
  @NonNull
  public final Group setUpItemsGroup;

  @NonNull
  public final Button setUpRequiredBtn;

  private LayoutTileDashboardBinding(@NonNull View rootView,
      @NonNull Group countAndSecondaryTextItemsGroup, @NonNull ImageView creditLogoIv,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo,
      @NonNull LottieAnimationView llIdentityFeatureIcon,
      @NonNull TextView llIdentityFeatureItemsCountTv,
      @NonNull TextView llIdentityFeatureSecondaryTextTv,
      @NonNull TextView llIdentityFeatureTitleTv, @NonNull TextView newItemTv,
      @NonNull Group setUpItemsGroup, @NonNull Button setUpRequiredBtn) {
    this.rootView = rootView;
    this.countAndSecondaryTextItemsGroup = countAndSecondaryTextItemsGroup;
    this.creditLogoIv = creditLogoIv;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
    this.llIdentityFeatureIcon = llIdentityFeatureIcon;
    this.llIdentityFeatureItemsCountTv = llIdentityFeatureItemsCountTv;
    this.llIdentityFeatureSecondaryTextTv = llIdentityFeatureSecondaryTextTv;
    this.llIdentityFeatureTitleTv = llIdentityFeatureTitleTv;
    this.newItemTv = newItemTv;
    this.setUpItemsGroup = setUpItemsGroup;
    this.setUpRequiredBtn = setUpRequiredBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root to return, so a parent is mandatory; a null parent fails here by name
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, this overload attaches the inflated views to the
    // parent.
    inflater.inflate(R.layout.layout_tile_dashboard, parent);
    // Binding against the parent means the lookups in bind cover everything under the parent, not
    // only the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutTileDashboardBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id lives outside the labelled block so a break leaves it at the ID that was not found; with
    // fourteen checks, the order decides which one is named when several are missing,
    // count_and_secondary_text_items_group being checked first.
    missingId: {
      id = R.id.count_and_secondary_text_items_group;
      Group countAndSecondaryTextItemsGroup = rootView.findViewById(id);
      if (countAndSecondaryTextItemsGroup == null) {
        break missingId;
      }

      id = R.id.credit_logo_iv;
      ImageView creditLogoIv = rootView.findViewById(id);
      if (creditLogoIv == null) {
        break missingId;
      }

      // Guidelines are required like any other child; a layout without guideline_bottom fails here
      // even though the guideline draws nothing.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ll_identity_dashboard_feature_list_personal_info;
      ConstraintLayout llIdentityDashboardFeatureListPersonalInfo = rootView.findViewById(id);
      if (llIdentityDashboardFeatureListPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_icon;
      LottieAnimationView llIdentityFeatureIcon = rootView.findViewById(id);
      if (llIdentityFeatureIcon == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_items_count_tv;
      TextView llIdentityFeatureItemsCountTv = rootView.findViewById(id);
      if (llIdentityFeatureItemsCountTv == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_secondary_text_tv;
      TextView llIdentityFeatureSecondaryTextTv = rootView.findViewById(id);
      if (llIdentityFeatureSecondaryTextTv == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_title_tv;
      TextView llIdentityFeatureTitleTv = rootView.findViewById(id);
      if (llIdentityFeatureTitleTv == null) {
        break missingId;
      }

      id = R.id.new_item_tv;
      TextView newItemTv = rootView.findViewById(id);
      if (newItemTv == null) {
        break missingId;
      }

      id = R.id.set_up_items_group;
      Group setUpItemsGroup = rootView.findViewById(id);
      if (setUpItemsGroup == null) {
        break missingId;
      }

      id = R.id.set_up_required_btn;
      Button setUpRequiredBtn = rootView.findViewById(id);
      if (setUpRequiredBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root is passed through without
      // a cast, so any View type is accepted.
      return new LayoutTileDashboardBinding(rootView, countAndSecondaryTextItemsGroup, creditLogoIv,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          llIdentityDashboardFeatureListPersonalInfo, llIdentityFeatureIcon,
          llIdentityFeatureItemsCountTv, llIdentityFeatureSecondaryTextTv, llIdentityFeatureTitleTv,
          newItemTv, setUpItemsGroup, setUpRequiredBtn);
    }
    // getResourceName maps the failing integer ID to its "package:id/name" form, for example
    // ending in new_item_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
