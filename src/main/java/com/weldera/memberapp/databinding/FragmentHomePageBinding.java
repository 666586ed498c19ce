/*
 * Gives typed references to the views of the fragment_home_page layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * It then either throws an exception naming that id or calls the private constructor with every
 * view it found. An instance only holds final references into one tree, so a newly inflated tree
 * needs a new call to bind.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object that bind also stores in
   * swipeRefreshLayoutDashboard.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout dashboardLayout;

  @NonNull
  public final TextView financialOfferFooterTv;

  @NonNull
  public final TextView homePageGreetingTv;

  @NonNull
  public final TextView homePageMonitoringNoNameTv;

  @NonNull
  public final TextView homePageMonitoringTv;

  @NonNull
  public final LottieAnimationView icAlertsIndicatorRing;

  @NonNull
  public final NestedScrollView nestedSvDashboard;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final ComposeView reimagineSwitchChipLegacy;

  @NonNull
  public final ImageView safeIconTv;

  /**
   * Not looked up by id but taken from the root itself, so this field and getRoot always refer to
   * one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDashboard;

  @NonNull
  public final Group welcomeGreeting;

  @NonNull
  public final LinearLayout widgetContainer;

  private FragmentHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout dashboardLayout, @NonNull TextView financialOfferFooterTv,
      @NonNull TextView homePageGreetingTv, @NonNull TextView homePageMonitoringNoNameTv,
      @NonNull TextView homePageMonitoringTv, @NonNull LottieAnimationView icAlertsIndicatorRing,
      @NonNull NestedScrollView nestedSvDashboard, @NonNull PulsingLoader progressBar,
      @NonNull ComposeView reimagineSwitchChipLegacy, @NonNull ImageView safeIconTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDashboard, @NonNull Group welcomeGreeting,
      @NonNull LinearLayout widgetContainer) {
    this.rootView = rootView;
    this.dashboardLayout = dashboardLayout;
    this.financialOfferFooterTv = financialOfferFooterTv;
    this.homePageGreetingTv = homePageGreetingTv;
    this.homePageMonitoringNoNameTv = homePageMonitoringNoNameTv;
    this.homePageMonitoringTv = homePageMonitoringTv;
    this.icAlertsIndicatorRing = icAlertsIndicatorRing;
    this.nestedSvDashboard = nestedSvDashboard;
    this.progressBar = progressBar;
    this.reimagineSwitchChipLegacy = reimagineSwitchChipLegacy;
    this.safeIconTv = safeIconTv;
    this.swipeRefreshLayoutDashboard = swipeRefreshLayoutDashboard;
    this.welcomeGreeting = welcomeGreeting;
    this.widgetContainer = widgetContainer;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and then adds the view by hand, so root is always the
    // layout's own root rather than the parent that the inflater would return for true. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. Because the ids are checked in a fixed order, a
   * tree missing several of them gets a message naming only the first.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.dashboard_layout;
      ConstraintLayout dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.financial_offer_footer_tv;
      TextView financialOfferFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (financialOfferFooterTv == null) {
        break missingId;
      }

      id = R.id.home_page_greeting_tv;
      TextView homePageGreetingTv = ViewBindings.findChildViewById(rootView, id);
      if (homePageGreetingTv == null) {
        break missingId;
      }

      id = R.id.homePageMonitoringNoNameTv;
      TextView homePageMonitoringNoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homePageMonitoringNoNameTv == null) {
        break missingId;
      }

      id = R.id.home_page_monitoring_tv;
      TextView homePageMonitoringTv = ViewBindings.findChildViewById(rootView, id);
      if (homePageMonitoringTv == null) {
        break missingId;
      }

      id = R.id.ic_alerts_indicator_ring;
      LottieAnimationView icAlertsIndicatorRing = ViewBindings.findChildViewById(rootView, id);
      if (icAlertsIndicatorRing == null) {
        break missingId;
      }

      id = R.id.nested_sv_dashboard;
      NestedScrollView nestedSvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (nestedSvDashboard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reimagine_switch_chip_legacy;
      ComposeView reimagineSwitchChipLegacy = ViewBindings.findChildViewById(rootView, id);
      if (reimagineSwitchChipLegacy == null) {
        break missingId;
      }

      id = R.id.safe_icon_tv;
      ImageView safeIconTv = ViewBindings.findChildViewById(rootView, id);
      if (safeIconTv == null) {
        break missingId;
      }

      // A cast rather than a lookup. If rootView is not a SwipeRefreshLayout, this throws
      // ClassCastException here, but only once the ten earlier ids have been found; otherwise the
      // missing-view exception comes first.
      SwipeRefreshLayout swipeRefreshLayoutDashboard = (SwipeRefreshLayout) rootView;

      id = R.id.welcome_greeting;
      Group welcomeGreeting = ViewBindings.findChildViewById(rootView, id);
      if (welcomeGreeting == null) {
        break missingId;
      }

      id = R.id.widget_container;
      LinearLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first argument
      // and is passed twice, once as rootView and once as swipeRefreshLayoutDashboard.
      return new FragmentHomePageBinding((SwipeRefreshLayout) rootView, dashboardLayout,
          financialOfferFooterTv, homePageGreetingTv, homePageMonitoringNoNameTv,
          homePageMonitoringTv, icAlertsIndicatorRing, nestedSvDashboard, progressBar,
          reimagineSwitchChipLegacy, safeIconTv, swipeRefreshLayoutDashboard, welcomeGreeting,
          widgetContainer);
    }
    // Example: if dashboard_layout is found but financial_offer_footer_tv is not, id still holds
    // R.id.financial_offer_footer_tv at the break. getResourceName then returns a name of the form
    // package:id/financial_offer_footer_tv, and the message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
