/*
 * Binds the credit screen layout, whose root is a ScrollView, to typed final fields for thirteen
 * child views, one of which is an included error block wrapped in its own
 * MarketplaceViewApiErrorBinding. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can also call bind directly. bind looks up every child by id, stops at the
 * first one absent with a NullPointerException naming it, and otherwise builds the holder, whose
 * getRoot returns the ScrollView.
 */
package com.rendavia.feature.marketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.marketplace.R;
import com.google.android.material.card.MaterialCardView;

public final class MarketplaceFragmentCreditStandardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting its own argument, so
   * it is always the view that was searched.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView creditActivityCard;

  @NonNull
  public final AppCompatTextView creditActivityCenterDescription;

  @NonNull
  public final AppCompatImageView creditActivityCenterIcon;

  @NonNull
  public final ProgressBar creditActivityCenterProgressBar;

  @NonNull
  public final LinearLayout creditActivityContainer;

  @NonNull
  public final FragmentContainerView creditOffersFragmentContainer;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView viewAlertDetails;

  /**
   * Holds a nested binding rather than a View, so the error block's button, icon and texts are
   * reached through viewApiError's own fields.
   */
  @NonNull
  public final MarketplaceViewApiErrorBinding viewApiError;

  @NonNull
  public final AppCompatTextView zeroStateTv;

  @NonNull
  public final ConstraintLayout zeroStateView;

  private MarketplaceFragmentCreditStandardBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView creditActivityCard,
      @NonNull AppCompatTextView creditActivityCenterDescription,
      @NonNull AppCompatImageView creditActivityCenterIcon,
      @NonNull ProgressBar creditActivityCenterProgressBar,
      @NonNull LinearLayout creditActivityContainer,
      @NonNull FragmentContainerView creditOffersFragmentContainer,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView subtitleTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView viewAlertDetails,
      @NonNull MarketplaceViewApiErrorBinding viewApiError,
      @NonNull AppCompatTextView zeroStateTv, @NonNull ConstraintLayout zeroStateView) {
    this.rootView = rootView;
    this.creditActivityCard = creditActivityCard;
    this.creditActivityCenterDescription = creditActivityCenterDescription;
    this.creditActivityCenterIcon = creditActivityCenterIcon;
    this.creditActivityCenterProgressBar = creditActivityCenterProgressBar;
    this.creditActivityContainer = creditActivityContainer;
    this.creditOffersFragmentContainer = creditOffersFragmentContainer;
    this.rootCl = rootCl;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.viewAlertDetails = viewAlertDetails;
    this.viewApiError = viewApiError;
    this.zeroStateTv = zeroStateTv;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied and the returned view is
   * detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static MarketplaceFragmentCreditStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceFragmentCreditStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind while parent still
    // supplies its layout parameters; addView then attaches it. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.marketplace_fragment_credit_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first that is absent; the labeled block
   * sends every failure past the constructor to one shared error path. Only the first missing id
   * is reported: with both title_tv and zero_state_tv absent, the message names title_tv.
   */
  @NonNull
  public static MarketplaceFragmentCreditStandardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.credit_activity_card;
      MaterialCardView creditActivityCard = ViewBindings.findChildViewById(rootView, id);
      if (creditActivityCard == null) {
        break missingId;
      }

      id = R.id.credit_activity_center_description;
      AppCompatTextView creditActivityCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditActivityCenterDescription == null) {
        break missingId;
      }

      id = R.id.credit_activity_center_icon;
      AppCompatImageView creditActivityCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditActivityCenterIcon == null) {
        break missingId;
      }

      id = R.id.credit_activity_center_progress_bar;
      ProgressBar creditActivityCenterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creditActivityCenterProgressBar == null) {
        break missingId;
      }

      id = R.id.credit_activity_container;
      LinearLayout creditActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditActivityContainer == null) {
        break missingId;
      }

      id = R.id.credit_offers_fragment_container;
      FragmentContainerView creditOffersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditOffersFragmentContainer == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_alert_details;
      AppCompatTextView viewAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertDetails == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // Typed as plain View because only the included root is needed here; the nested bind checks
      // its children.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // A failure inside this nested bind throws its own NullPointerException naming the inner id,
      // so view_api_error is not the id reported in that case.
      MarketplaceViewApiErrorBinding binding_viewApiError = MarketplaceViewApiErrorBinding.bind(viewApiError);

      id = R.id.zero_state_tv;
      AppCompatTextView zeroStateTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateTv == null) {
        break missingId;
      }

      id = R.id.zero_state_view;
      ConstraintLayout zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }

      // Every child lookup can succeed and this cast still throw ClassCastException if bind was
      // handed a root that is not a ScrollView.
      return new MarketplaceFragmentCreditStandardBinding((ScrollView) rootView, creditActivityCard,
          creditActivityCenterDescription, creditActivityCenterIcon,
          creditActivityCenterProgressBar, creditActivityContainer, creditOffersFragmentContainer,
          rootCl, subtitleTv, titleTv, viewAlertDetails, binding_viewApiError, zeroStateTv,
          zeroStateView);
    }
    // id still holds the lookup that returned null; getResourceName expands it to
    // package:type/entry form, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
