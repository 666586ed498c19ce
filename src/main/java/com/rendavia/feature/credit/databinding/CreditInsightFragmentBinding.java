/*
 * Binds the credit-insight card layout, whose root is itself a MaterialCardView, and nests a
 * second binding for an included error view. bind checks each required child under the root and
 * reuses the root as the card field instead of searching for it. It wraps the error view with
 * CreditViewApiErrorBinding.bind, so callers reach that view's children through viewApiError. An
 * absent child stops the lookups and raises a NullPointerException naming its id; otherwise every
 * field is set and non-null.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.card.MaterialCardView;

public final class CreditInsightFragmentBinding implements ViewBinding {
  /**
   * Same object as creditInsightCard: bind passes the root view for both, so the two fields refer
   * to one card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat creditImpactFactorsItems;

  @NonNull
  public final MaterialCardView creditInsightCard;

  @NonNull
  public final ImageView creditInsightExpandIcon;

  @NonNull
  public final ConstraintLayout creditInsightHeader;

  @NonNull
  public final TextView creditInsightTitle;

  /**
   * PulsingLoader is a view type from another package; it is found and stored in the same way as
   * the standard views.
   */
  @NonNull
  public final PulsingLoader pulsingLoader;

  /**
   * Holds a binding rather than a View, so the error view's own children are reached through this
   * object.
   */
  @NonNull
  public final CreditViewApiErrorBinding viewApiError;

  private CreditInsightFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat creditImpactFactorsItems,
      @NonNull MaterialCardView creditInsightCard, @NonNull ImageView creditInsightExpandIcon,
      @NonNull ConstraintLayout creditInsightHeader, @NonNull TextView creditInsightTitle,
      @NonNull PulsingLoader pulsingLoader, @NonNull CreditViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.creditImpactFactorsItems = creditImpactFactorsItems;
    this.creditInsightCard = creditInsightCard;
    this.creditInsightExpandIcon = creditInsightExpandIcon;
    this.creditInsightHeader = creditInsightHeader;
    this.creditInsightTitle = creditInsightTitle;
    this.pulsingLoader = pulsingLoader;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditInsightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditInsightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's card root, which bind casts;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.credit_insight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditInsightFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.credit_impact_factors_items;
      LinearLayoutCompat creditImpactFactorsItems = ViewBindings.findChildViewById(rootView, id);
      if (creditImpactFactorsItems == null) {
        break missingId;
      }

      // The card is the root view itself.
      MaterialCardView creditInsightCard = (MaterialCardView) rootView;

      // The card cast just above runs before this lookup, so a root that is not a MaterialCardView
      // fails with ClassCastException rather than with a missing-view error.
      id = R.id.credit_insight_expand_icon;
      ImageView creditInsightExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditInsightExpandIcon == null) {
        break missingId;
      }

      id = R.id.credit_insight_header;
      ConstraintLayout creditInsightHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditInsightHeader == null) {
        break missingId;
      }

      id = R.id.credit_insight_title;
      TextView creditInsightTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditInsightTitle == null) {
        break missingId;
      }

      // This id is camelCase (pulsingLoader), unlike the snake_case ids around it, and is used as
      // declared.
      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // The included view is first found as a plain View so its presence can be checked like any
      // other child before it is bound.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The nested binding is created before the outer constructor runs, so the outer instance
      // only ever stores an error binding that was built successfully.
      CreditViewApiErrorBinding binding_viewApiError = CreditViewApiErrorBinding.bind(viewApiError);

      // The root appears twice in this call, once as rootView and once as creditInsightCard.
      return new CreditInsightFragmentBinding((MaterialCardView) rootView,
          creditImpactFactorsItems, creditInsightCard, creditInsightExpandIcon,
          creditInsightHeader, creditInsightTitle, pulsingLoader, binding_viewApiError);
    }
    // id holds the last id set before the failed lookup; for example, a layout lacking
    // view_api_error reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
