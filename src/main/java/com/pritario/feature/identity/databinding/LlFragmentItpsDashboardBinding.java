/*
 * Gives typed, non-null access to the views of the ll_fragment_itps_dashboard layout, whose root
 * is a SwipeRefreshLayout. Callers can use inflate, which inflates the layout, optionally adds it
 * to a parent and hands the root to bind. They can also call bind on a tree inflated elsewhere.
 * bind looks up eleven child views by resource id in a fixed order and casts the root for the two
 * root-typed fields. If any child id is not found, it throws a NullPointerException naming the
 * first one, so a binding exists only when every view is present.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.dashboard.DashboardCard;

/**
 * The constructor is private, so instances come only from bind, and every public field is filled
 * once an instance exists.
 */
public final class LlFragmentItpsDashboardBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; llSwipeRefreshLayoutDashboard points at this same
   * object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView dashboardWhatIsIncludedContainer;

  @NonNull
  public final CardView llAlertsCardContainer;

  @NonNull
  public final DashboardCard llCardAlertDetails;

  @NonNull
  public final LinearLayout llDashboardBottomCardsContainer;

  @NonNull
  public final ConstraintLayout llDashboardLayout;

  @NonNull
  public final GridLayout llDashboardTilesContainer;

  @NonNull
  public final Guideline llGuidelineEnd;

  @NonNull
  public final Guideline llGuidelineStart;

  @NonNull
  public final LottieAnimationView llIcAlertsIndicatorRing;

  @NonNull
  public final TextView llIdentityDashboardMonitoringStatus;

  /**
   * This is not a child lookup: bind sets it from the root itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout llSwipeRefreshLayoutDashboard;

  @NonNull
  public final TextView llWhatIsIncludedTv;

  private LlFragmentItpsDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView dashboardWhatIsIncludedContainer,
      @NonNull CardView llAlertsCardContainer, @NonNull DashboardCard llCardAlertDetails,
      @NonNull LinearLayout llDashboardBottomCardsContainer,
      @NonNull ConstraintLayout llDashboardLayout, @NonNull GridLayout llDashboardTilesContainer,
      @NonNull Guideline llGuidelineEnd, @NonNull Guideline llGuidelineStart,
      @NonNull LottieAnimationView llIcAlertsIndicatorRing,
      @NonNull TextView llIdentityDashboardMonitoringStatus,
      @NonNull SwipeRefreshLayout llSwipeRefreshLayoutDashboard, @NonNull TextView llWhatIsIncludedTv) {
    this.rootView = rootView;
    this.dashboardWhatIsIncludedContainer = dashboardWhatIsIncludedContainer;
    this.llAlertsCardContainer = llAlertsCardContainer;
    this.llCardAlertDetails = llCardAlertDetails;
    this.llDashboardBottomCardsContainer = llDashboardBottomCardsContainer;
    this.llDashboardLayout = llDashboardLayout;
    this.llDashboardTilesContainer = llDashboardTilesContainer;
    this.llGuidelineEnd = llGuidelineEnd;
    this.llGuidelineStart = llGuidelineStart;
    this.llIcAlertsIndicatorRing = llIcAlertsIndicatorRing;
    this.llIdentityDashboardMonitoringStatus = llIdentityDashboardMonitoringStatus;
    this.llSwipeRefreshLayoutDashboard = llSwipeRefreshLayoutDashboard;
    this.llWhatIsIncludedTv = llWhatIsIncludedTv;
  }

  /**
   * Narrows the return type to SwipeRefreshLayout, so callers can reach refresh methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentItpsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentItpsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. When LayoutInflater attaches,
    // it returns the parent rather than the inflated view, and bind needs the inflated root.
    // Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.ll_fragment_itps_dashboard, parent, false);
    // parent is only dereferenced in this branch, so a null parent is accepted only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentItpsDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each step assigns id before looking the view up and breaks out on null. A full pass returns
    // from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.dashboard_what_is_included_container;
      MaterialCardView dashboardWhatIsIncludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWhatIsIncludedContainer == null) {
        break missingId;
      }

      id = R.id.ll_alerts_card_container;
      CardView llAlertsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlertsCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_card_alert_details;
      DashboardCard llCardAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCardAlertDetails == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_bottom_cards_container;
      LinearLayout llDashboardBottomCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardBottomCardsContainer == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_layout;
      ConstraintLayout llDashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardLayout == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_tiles_container;
      GridLayout llDashboardTilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardTilesContainer == null) {
        break missingId;
      }

      // Example: if ll_guideline_end is absent, id stays at R.id.ll_guideline_end, the break skips
      // every later lookup, and the exception reports that name.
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

      id = R.id.ll_ic_alerts_indicator_ring;
      LottieAnimationView llIcAlertsIndicatorRing = ViewBindings.findChildViewById(rootView, id);
      if (llIcAlertsIndicatorRing == null) {
        break missingId;
      }

      id = R.id.ll_identity_dashboard_monitoring_status;
      TextView llIdentityDashboardMonitoringStatus = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityDashboardMonitoringStatus == null) {
        break missingId;
      }

      // The root is cast, not searched for, and this runs before the ll_what_is_included_tv
      // lookup. A root that is not a SwipeRefreshLayout throws ClassCastException here, so in that
      // case that last id is never reported as missing.
      SwipeRefreshLayout llSwipeRefreshLayoutDashboard = (SwipeRefreshLayout) rootView;

      id = R.id.ll_what_is_included_tv;
      TextView llWhatIsIncludedTv = ViewBindings.findChildViewById(rootView, id);
      if (llWhatIsIncludedTv == null) {
        break missingId;
      }

      return new LlFragmentItpsDashboardBinding((SwipeRefreshLayout) rootView,
          dashboardWhatIsIncludedContainer, llAlertsCardContainer, llCardAlertDetails,
          llDashboardBottomCardsContainer, llDashboardLayout, llDashboardTilesContainer,
          llGuidelineEnd, llGuidelineStart, llIcAlertsIndicatorRing,
          llIdentityDashboardMonitoringStatus, llSwipeRefreshLayoutDashboard, llWhatIsIncludedTv);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
