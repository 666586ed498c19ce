/*
 * Binds ll_fragment_dark_web_monitoring, whose root is a SwipeRefreshLayout. Its fields cover a
 * banner, header texts and their card and container, a NestedScrollView, an alerts text control
 * and two included layouts: a PII info card and an API error view, each wrapped in its own
 * binding. bind looks up ten children by id in field order, and only if all are found does it
 * build the instance. The root fills two fields, rootView and swipeRefresh, which are the same
 * object.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.customviews.BannerView;

@SuppressWarnings("all")
public final class LlFragmentDarkWebMonitoringBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BannerView llBannerView;

  @NonNull
  public final LinearLayout llDwmHeaderLayout;

  @NonNull
  public final CardView llDwmHeaderLayoutContainer;

  @NonNull
  public final AppCompatTextView llDwmHeaderSubText;

  @NonNull
  public final AppCompatTextView llDwmHeaderText;

  @NonNull
  public final TextView llDwmMonitoringHeader;

  /**
   * Holds a LlCardPiiInfoBinding, so the card's own views are read through this field rather than
   * from this class.
   */
  @NonNull
  public final LlCardPiiInfoBinding llDwmPiiMonitored;

  @NonNull
  public final NestedScrollView llDwmScreen;

  /**
   * The alerts control is typed AppCompatTextView, not Button, so only text-view and View methods
   * apply without a cast.
   */
  @NonNull
  public final AppCompatTextView llViewAlertsBtn;

  @NonNull
  public final LlViewApiErrorBinding llViewApiError;

  /**
   * This is the same object getRoot returns, not a separate child, so refresh state set through
   * either reference affects one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LlFragmentDarkWebMonitoringBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BannerView llBannerView, @NonNull LinearLayout llDwmHeaderLayout,
      @NonNull CardView llDwmHeaderLayoutContainer, @NonNull AppCompatTextView llDwmHeaderSubText,
      @NonNull AppCompatTextView llDwmHeaderText, @NonNull TextView llDwmMonitoringHeader,
      @NonNull LlCardPiiInfoBinding llDwmPiiMonitored, @NonNull NestedScrollView llDwmScreen,
      @NonNull AppCompatTextView llViewAlertsBtn, @NonNull LlViewApiErrorBinding llViewApiError,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llBannerView = llBannerView;
    this.llDwmHeaderLayout = llDwmHeaderLayout;
    this.llDwmHeaderLayoutContainer = llDwmHeaderLayoutContainer;
    this.llDwmHeaderSubText = llDwmHeaderSubText;
    this.llDwmHeaderText = llDwmHeaderText;
    this.llDwmMonitoringHeader = llDwmMonitoringHeader;
    this.llDwmPiiMonitored = llDwmPiiMonitored;
    this.llDwmScreen = llDwmScreen;
    this.llViewAlertsBtn = llViewAlertsBtn;
    this.llViewApiError = llViewApiError;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentDarkWebMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentDarkWebMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it produce the root's layout params without attaching; addView
    // below does the attaching. Pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ll_fragment_dark_web_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentDarkWebMonitoringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Because id is updated before each lookup, the error names the first absent view. If
    // ll_dwm_screen and ll_view_api_error are both missing, ll_dwm_screen is reported because it
    // is checked first.
    missingId: {
      id = R.id.ll_banner_view;
      BannerView llBannerView = ViewBindings.findChildViewById(rootView, id);
      if (llBannerView == null) {
        break missingId;
      }

      id = R.id.ll_dwm_header_layout;
      LinearLayout llDwmHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDwmHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ll_dwm_header_layout_container;
      CardView llDwmHeaderLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDwmHeaderLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_dwm_header_sub_text;
      AppCompatTextView llDwmHeaderSubText = ViewBindings.findChildViewById(rootView, id);
      if (llDwmHeaderSubText == null) {
        break missingId;
      }

      id = R.id.ll_dwm_header_text;
      AppCompatTextView llDwmHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (llDwmHeaderText == null) {
        break missingId;
      }

      id = R.id.ll_dwm_monitoring_header;
      TextView llDwmMonitoringHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDwmMonitoringHeader == null) {
        break missingId;
      }

      id = R.id.ll_dwm_pii_monitored;
      View llDwmPiiMonitored = ViewBindings.findChildViewById(rootView, id);
      if (llDwmPiiMonitored == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, so a failure inside the PII
      // card layout is raised before ll_dwm_screen and the later ids are checked.
      LlCardPiiInfoBinding binding_llDwmPiiMonitored = LlCardPiiInfoBinding.bind(llDwmPiiMonitored);

      id = R.id.ll_dwm_screen;
      NestedScrollView llDwmScreen = ViewBindings.findChildViewById(rootView, id);
      if (llDwmScreen == null) {
        break missingId;
      }

      id = R.id.ll_view_alerts_btn;
      AppCompatTextView llViewAlertsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llViewAlertsBtn == null) {
        break missingId;
      }

      id = R.id.ll_view_api_error;
      View llViewApiError = ViewBindings.findChildViewById(rootView, id);
      if (llViewApiError == null) {
        break missingId;
      }
      LlViewApiErrorBinding binding_llViewApiError = LlViewApiErrorBinding.bind(llViewApiError);

      // The SwipeRefreshLayout is the root view itself, cast rather than looked up, which is why
      // it has no id lookup or null check.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Both this cast and the one above require the layout root to be a SwipeRefreshLayout.
      // Otherwise ClassCastException is thrown at the first cast, before construction.
      return new LlFragmentDarkWebMonitoringBinding((SwipeRefreshLayout) rootView, llBannerView,
          llDwmHeaderLayout, llDwmHeaderLayoutContainer, llDwmHeaderSubText, llDwmHeaderText,
          llDwmMonitoringHeader, binding_llDwmPiiMonitored, llDwmScreen, llViewAlertsBtn,
          binding_llViewApiError, swipeRefresh);
    }
    // The numeric id is converted to its resource name and appended to the fixed prefix to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
