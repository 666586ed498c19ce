/*
 * Binds the dashboard tile layout, which is merged into a parent the caller supplies rather than
 * having its own root. inflate merges the layout's children into parent and then binds against
 * parent, so getRoot returns that parent. bind needs ten descendants: four Guidelines, a
 * ConstraintLayout, a Lottie animation view and four TextViews. It throws on the first of them
 * that is absent, so a binding never holds a null reference.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritario.feature.identity.R;

public final class LlLayoutTileDashboardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; it is typed as View because the
   * layout contributes no root of its own.
   */
  @NonNull
  private final View rootView;

  /**
   * The four Guidelines are looked up and stored like the other views, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline llGuidelineBottom;

  @NonNull
  public final Guideline llGuidelineEnd;

  @NonNull
  public final Guideline llGuidelineStart;

  @NonNull
  public final Guideline llGuidelineTop;

  /**
   * A child ConstraintLayout found by id; unlike the card and sheet bindings, it is not the root.
   */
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
  public final TextView llNewItemTv;

  /**
   * Reached only from bind after all ten lookups succeed, so none of the fields can be null.
   */
  private LlLayoutTileDashboardBinding(@NonNull View rootView,
      @NonNull Guideline llGuidelineBottom, @NonNull Guideline llGuidelineEnd,
      @NonNull Guideline llGuidelineStart, @NonNull Guideline llGuidelineTop,
      @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo,
      @NonNull LottieAnimationView llIdentityFeatureIcon,
      @NonNull TextView llIdentityFeatureItemsCountTv,
      @NonNull TextView llIdentityFeatureSecondaryTextTv,
      @NonNull TextView llIdentityFeatureTitleTv, @NonNull TextView llNewItemTv) {
    this.rootView = rootView;
    this.llGuidelineBottom = llGuidelineBottom;
    this.llGuidelineEnd = llGuidelineEnd;
    this.llGuidelineStart = llGuidelineStart;
    this.llGuidelineTop = llGuidelineTop;
    this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
    this.llIdentityFeatureIcon = llIdentityFeatureIcon;
    this.llIdentityFeatureItemsCountTv = llIdentityFeatureItemsCountTv;
    this.llIdentityFeatureSecondaryTextTv = llIdentityFeatureSecondaryTextTv;
    this.llIdentityFeatureTitleTv = llIdentityFeatureTitleTv;
    this.llNewItemTv = llNewItemTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutTileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check because @NonNull is not enforced; merging needs a real parent to receive the
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the children are added to it at once; calling this again adds
    // another set of them.
    inflater.inflate(R.layout.ll_layout_tile_dashboard, parent);
    // Binding parent rather than a fresh view means the lookups also see any children parent
    // already had.
    return bind(parent);
  }

  @NonNull
  public static LlLayoutTileDashboardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Guidelines are checked first, then the container, icon and four text views; id keeps the one
    // being checked when the block is left.
    missingId: {
      id = R.id.ll_guideline_bottom;
      Guideline llGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.ll_guideline_end;
      Guideline llGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (llGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.ll_guideline_start;
      Guideline llGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (llGuidelineStart == null) {
        break missingId;
      }

      id = R.id.ll_guideline_top;
      Guideline llGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (llGuidelineTop == null) {
        break missingId;
      }

      // Same pattern for the container: a missing one breaks out with id set to this resource.
      id = R.id.ll_identity_dashboard_feature_list_personal_info;
      ConstraintLayout llIdentityDashboardFeatureListPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityDashboardFeatureListPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_icon;
      LottieAnimationView llIdentityFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeatureIcon == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_items_count_tv;
      TextView llIdentityFeatureItemsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeatureItemsCountTv == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_secondary_text_tv;
      TextView llIdentityFeatureSecondaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeatureSecondaryTextTv == null) {
        break missingId;
      }

      id = R.id.ll_identity_feature_title_tv;
      TextView llIdentityFeatureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityFeatureTitleTv == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all ten references are non-null and the binding can be built.
      id = R.id.ll_new_item_tv;
      TextView llNewItemTv = ViewBindings.findChildViewById(rootView, id);
      if (llNewItemTv == null) {
        break missingId;
      }

      // rootView is passed as-is with no cast, so any View type works as long as all ten ids
      // resolve beneath it.
      return new LlLayoutTileDashboardBinding(rootView, llGuidelineBottom, llGuidelineEnd,
          llGuidelineStart, llGuidelineTop, llIdentityDashboardFeatureListPersonalInfo,
          llIdentityFeatureIcon, llIdentityFeatureItemsCountTv, llIdentityFeatureSecondaryTextTv,
          llIdentityFeatureTitleTv, llNewItemTv);
    }
    // Reached only by break; the message gives the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
