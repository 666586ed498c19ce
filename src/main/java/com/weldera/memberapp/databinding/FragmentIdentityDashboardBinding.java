/*
 * Binds the identity dashboard layout to typed view references. inflate loads
 * R.layout.fragment_identity_dashboard and hands its root to bind. bind looks up 22 child views by
 * id, checks each for null, and passes them with the root to the private constructor. The root
 * must be a SwipeRefreshLayout and is stored twice, as rootView for getRoot and as
 * swipeRefreshLayoutDashboard. The first absent id stops bind with a NullPointerException naming
 * it, so every public field of a built binding is non-null and final.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.dashboard.DashboardCard;

/**
 * Implements ViewBinding so callers reach the root through getRoot and each named child through a
 * public field; instances come only from bind, because the constructor is private.
 */
public final class FragmentIdentityDashboardBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayoutDashboard; it is private so getRoot is the typed way to reach
   * it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView alertsCardContainer;

  @NonNull
  public final FrameLayout dashboardBackground;

  @NonNull
  public final LinearLayout dashboardBottomCardsContainer;

  @NonNull
  public final ImageView dashboardIv;

  @NonNull
  public final ConstraintLayout dashboardLayout;

  @NonNull
  public final GridLayout dashboardTilesContainer;

  @NonNull
  public final CardView dashboardUpgradeCardContainer;

  @NonNull
  public final CardView dashboardWhatIsIncludedContainer;

  @NonNull
  public final TextView enhanceProtectionTv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icAlertsIndicatorRing;

  @NonNull
  public final LottieAnimationView llAnimationViewWaves;

  @NonNull
  public final View llBgGradient;

  @NonNull
  public final DashboardCard llCardAlertDetails;

  @NonNull
  public final TextView llIdentityDashboardMonitoringTv;

  @NonNull
  public final TextView llIdentityDashboardStatus;

  @NonNull
  public final Space spacer;

  /**
   * Not looked up by id: bind fills it with the root view cast to SwipeRefreshLayout, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDashboard;

  @NonNull
  public final CardView urgentIssuesCardContainer;

  @NonNull
  public final LinearLayout urgentIssuesLinearLayoutContainer;

  @NonNull
  public final TextView urgentIssuesTv;

  @NonNull
  public final TextView whatIsIncludedTv;

  /**
   * Only stores references. It takes the root first and then the children in alphabetical field
   * order, and the single call in bind must match that order argument for argument. Several
   * parameters share a type, such as the four CardViews, so a swapped pair would still compile.
   */
  private FragmentIdentityDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView alertsCardContainer, @NonNull FrameLayout dashboardBackground,
      @NonNull LinearLayout dashboardBottomCardsContainer, @NonNull ImageView dashboardIv,
      @NonNull ConstraintLayout dashboardLayout, @NonNull GridLayout dashboardTilesContainer,
      @NonNull CardView dashboardUpgradeCardContainer,
      @NonNull CardView dashboardWhatIsIncludedContainer, @NonNull TextView enhanceProtectionTv,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView icAlertsIndicatorRing, @NonNull LottieAnimationView llAnimationViewWaves,
      @NonNull View llBgGradient, @NonNull DashboardCard llCardAlertDetails,
      @NonNull TextView llIdentityDashboardMonitoringTv, @NonNull TextView llIdentityDashboardStatus,
      @NonNull Space spacer, @NonNull SwipeRefreshLayout swipeRefreshLayoutDashboard,
      @NonNull CardView urgentIssuesCardContainer,
      @NonNull LinearLayout urgentIssuesLinearLayoutContainer, @NonNull TextView urgentIssuesTv,
      @NonNull TextView whatIsIncludedTv) {
    this.rootView = rootView;
    this.alertsCardContainer = alertsCardContainer;
    this.dashboardBackground = dashboardBackground;
    this.dashboardBottomCardsContainer = dashboardBottomCardsContainer;
    this.dashboardIv = dashboardIv;
    this.dashboardLayout = dashboardLayout;
    this.dashboardTilesContainer = dashboardTilesContainer;
    this.dashboardUpgradeCardContainer = dashboardUpgradeCardContainer;
    this.dashboardWhatIsIncludedContainer = dashboardWhatIsIncludedContainer;
    this.enhanceProtectionTv = enhanceProtectionTv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icAlertsIndicatorRing = icAlertsIndicatorRing;
    this.llAnimationViewWaves = llAnimationViewWaves;
    this.llBgGradient = llBgGradient;
    this.llCardAlertDetails = llCardAlertDetails;
    this.llIdentityDashboardMonitoringTv = llIdentityDashboardMonitoringTv;
    this.llIdentityDashboardStatus = llIdentityDashboardStatus;
    this.spacer = spacer;
    this.swipeRefreshLayoutDashboard = swipeRefreshLayoutDashboard;
    this.urgentIssuesCardContainer = urgentIssuesCardContainer;
    this.urgentIssuesLinearLayoutContainer = urgentIssuesLinearLayoutContainer;
    this.urgentIssuesTv = urgentIssuesTv;
    this.whatIsIncludedTv = whatIsIncludedTv;
  }

  /**
   * Returns the inflated root narrowed from the View type declared by ViewBinding to
   * SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have nothing to resolve
   * against and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is used only to build the root's layout params and the
    // inflater returns the inflated root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_identity_dashboard, parent, false);
    if (attachToParent) {
      // Attaches the root as the parent's last child before binding, so if bind then throws, the
      // view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. It throws NullPointerException if a required child is
   * missing, and ClassCastException if rootView is not a SwipeRefreshLayout or a found view is not
   * of its field's class.
   */
  @NonNull
  public static FragmentIdentityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failing one; for
    // example, if dashboard_iv is absent, the three earlier lookups succeed and the exception
    // names dashboard_iv.
    missingId: {
      id = R.id.alerts_card_container;
      // findViewById searches rootView and its descendants, and its generic result is cast at this
      // assignment, so a view with this id but another class fails here rather than yielding null.
      CardView alertsCardContainer = rootView.findViewById(id);
      if (alertsCardContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_background;
      FrameLayout dashboardBackground = rootView.findViewById(id);
      if (dashboardBackground == null) {
        break missingId;
      }

      id = R.id.dashboard_bottom_cards_container;
      LinearLayout dashboardBottomCardsContainer = rootView.findViewById(id);
      if (dashboardBottomCardsContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_iv;
      ImageView dashboardIv = rootView.findViewById(id);
      if (dashboardIv == null) {
        break missingId;
      }

      id = R.id.dashboard_layout;
      ConstraintLayout dashboardLayout = rootView.findViewById(id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_tiles_container;
      GridLayout dashboardTilesContainer = rootView.findViewById(id);
      if (dashboardTilesContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_upgrade_card_container;
      CardView dashboardUpgradeCardContainer = rootView.findViewById(id);
      if (dashboardUpgradeCardContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_what_is_included_container;
      CardView dashboardWhatIsIncludedContainer = rootView.findViewById(id);
      if (dashboardWhatIsIncludedContainer == null) {
        break missingId;
      }

      id = R.id.enhance_protection_tv;
      TextView enhanceProtectionTv = rootView.findViewById(id);
      if (enhanceProtectionTv == null) {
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

      id = R.id.ic_alerts_indicator_ring;
      ImageView icAlertsIndicatorRing = rootView.findViewById(id);
      if (icAlertsIndicatorRing == null) {
        break missingId;
      }

      id = R.id.ll_animation_view_waves;
      LottieAnimationView llAnimationViewWaves = rootView.findViewById(id);
      if (llAnimationViewWaves == null) {
        break missingId;
      }

      id = R.id.ll_bg_gradient;
      View llBgGradient = rootView.findViewById(id);
      if (llBgGradient == null) {
        break missingId;
      }

      id = R.id.ll_card_alert_details;
      DashboardCard llCardAlertDetails = rootView.findViewById(id);
      if (llCardAlertDetails == null) {
        break missingId;
      }

      id = R.id.ll_identity_dashboard_monitoring_tv;
      TextView llIdentityDashboardMonitoringTv = rootView.findViewById(id);
      if (llIdentityDashboardMonitoringTv == null) {
        break missingId;
      }

      id = R.id.ll_identity_dashboard_status;
      TextView llIdentityDashboardStatus = rootView.findViewById(id);
      if (llIdentityDashboardStatus == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast sits between the spacer and urgent_issues lookups, so a wrongly typed root is
      // reported only after the first 18 lookups succeed; a missing view among those is reported
      // first.
      SwipeRefreshLayout swipeRefreshLayoutDashboard = (SwipeRefreshLayout) rootView;

      id = R.id.urgent_issues_card_container;
      CardView urgentIssuesCardContainer = rootView.findViewById(id);
      if (urgentIssuesCardContainer == null) {
        break missingId;
      }

      id = R.id.urgent_issues_linear_layout_container;
      LinearLayout urgentIssuesLinearLayoutContainer = rootView.findViewById(id);
      if (urgentIssuesLinearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.urgent_issues_tv;
      TextView urgentIssuesTv = rootView.findViewById(id);
      if (urgentIssuesTv == null) {
        break missingId;
      }

      id = R.id.what_is_included_tv;
      TextView whatIsIncludedTv = rootView.findViewById(id);
      if (whatIsIncludedTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the root is passed twice, once for rootView
      // and once for swipeRefreshLayoutDashboard.
      return new FragmentIdentityDashboardBinding(swipeRefreshLayoutDashboard, alertsCardContainer,
          dashboardBackground, dashboardBottomCardsContainer, dashboardIv, dashboardLayout,
          dashboardTilesContainer, dashboardUpgradeCardContainer, dashboardWhatIsIncludedContainer,
          enhanceProtectionTv, guidelineEnd, guidelineStart, icAlertsIndicatorRing,
          llAnimationViewWaves, llBgGradient, llCardAlertDetails, llIdentityDashboardMonitoringTv,
          llIdentityDashboardStatus, spacer, swipeRefreshLayoutDashboard, urgentIssuesCardContainer,
          urgentIssuesLinearLayoutContainer, urgentIssuesTv, whatIsIncludedTv);
    }
    // Turns the failing numeric id back into its full resource name for the message, using the
    // resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in this exception, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
