/*
 * Binds the main credit provider screen, whose RelativeLayout root holds six fragment containers,
 * a download button, a scroll view, a swipe-to-refresh wrapper, progress and loader views, a
 * message text view and an included API error view. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and then call bind. bind looks up all
 * thirteen children in a fixed order, throws at the first one missing, and wraps the error view
 * with ItpsCoreApiErrorViewBinding.bind. A returned instance therefore has every field filled.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.itps.core.ui.databinding.ItpsCoreApiErrorViewBinding;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ViewBinding for layout "credit_provider_fragment".
 */
public final class CreditProviderFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose return type is narrowed to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each FragmentContainerView field is only the host view found by id. Which fragment it shows is
   * decided by the layout or by callers, not by this class.
   */
  @NonNull
  public final FragmentContainerView creditHomeScreenFooterFragment;

  @NonNull
  public final FragmentContainerView creditMeterInfoFragment;

  @NonNull
  public final FragmentContainerView creditOffersFragment;

  @NonNull
  public final FragmentContainerView creditReportDetailsFragment;

  @NonNull
  public final FragmentContainerView creditScoreFactorsFragment;

  @NonNull
  public final FragmentContainerView creditScoreHistoryFragment;

  @NonNull
  public final FloatingActionButton downloadReportFab;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Although it is named progressBar, the view found under R.id.progressBar is typed as
   * LinearLayout, so only container and View methods are available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final TextView scorePullMessageTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field holds a nested binding, not a View. Its children are reached through the
   * ItpsCoreApiErrorViewBinding instance, and its root view is reached via that binding's
   * getRoot().
   */
  @NonNull
  public final ItpsCoreApiErrorViewBinding viewApiError;

  /**
   * The private constructor leaves bind as the only way to build an instance, so every field has
   * already passed the null checks.
   */
  private CreditProviderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView creditHomeScreenFooterFragment,
      @NonNull FragmentContainerView creditMeterInfoFragment,
      @NonNull FragmentContainerView creditOffersFragment,
      @NonNull FragmentContainerView creditReportDetailsFragment,
      @NonNull FragmentContainerView creditScoreFactorsFragment,
      @NonNull FragmentContainerView creditScoreHistoryFragment,
      @NonNull FloatingActionButton downloadReportFab, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout progressBar, @NonNull PulsingLoader pulsingLoader,
      @NonNull TextView scorePullMessageTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ItpsCoreApiErrorViewBinding viewApiError) {
    this.rootView = rootView;
    this.creditHomeScreenFooterFragment = creditHomeScreenFooterFragment;
    this.creditMeterInfoFragment = creditMeterInfoFragment;
    this.creditOffersFragment = creditOffersFragment;
    this.creditReportDetailsFragment = creditReportDetailsFragment;
    this.creditScoreFactorsFragment = creditScoreFactorsFragment;
    this.creditScoreHistoryFragment = creditScoreHistoryFragment;
    this.downloadReportFab = downloadReportFab;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.pulsingLoader = pulsingLoader;
    this.scorePullMessageTv = scorePullMessageTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditProviderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes and drops
    // them. The caller has to attach the view to a container that supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditProviderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is left to the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_provider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout without one of the required ids fails during
    // inflate with the same missing-view exception that a direct bind call raises.
    return bind(root);
  }

  @NonNull
  public static CreditProviderFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_home_screen_footer_fragment;
      // Lookups run top to bottom and stop at the first null. If both the offers and the history
      // containers were missing, the message would name only credit_offers_fragment.
      FragmentContainerView creditHomeScreenFooterFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditHomeScreenFooterFragment == null) {
        break missingId;
      }

      id = R.id.credit_meter_info_fragment;
      FragmentContainerView creditMeterInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditMeterInfoFragment == null) {
        break missingId;
      }

      id = R.id.credit_offers_fragment;
      FragmentContainerView creditOffersFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditOffersFragment == null) {
        break missingId;
      }

      id = R.id.credit_report_details_fragment;
      FragmentContainerView creditReportDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditReportDetailsFragment == null) {
        break missingId;
      }

      id = R.id.credit_score_factors_fragment;
      FragmentContainerView creditScoreFactorsFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreFactorsFragment == null) {
        break missingId;
      }

      id = R.id.credit_score_history_fragment;
      FragmentContainerView creditScoreHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreHistoryFragment == null) {
        break missingId;
      }

      id = R.id.download_report_fab;
      // The lookup's return type comes from this assignment. A view with this id that is not a
      // FloatingActionButton throws ClassCastException here rather than reaching the missing-view
      // message.
      FloatingActionButton downloadReportFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportFab == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.score_pull_message_tv;
      TextView scorePullMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (scorePullMessageTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // The error view is fetched as a plain View because it is the root of a layout owned by
      // another module. The next step wraps it in that module's binding.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The nested bind performs its own child lookups and can throw its own missing-view
      // exception, which passes through this method.
      ItpsCoreApiErrorViewBinding binding_viewApiError = ItpsCoreApiErrorViewBinding.bind(viewApiError);

      // The cast is applied only after every lookup succeeds, so a root that is not a
      // RelativeLayout still throws ClassCastException, but only when all thirteen children are
      // present.
      return new CreditProviderFragmentBinding((RelativeLayout) rootView,
          creditHomeScreenFooterFragment, creditMeterInfoFragment, creditOffersFragment,
          creditReportDetailsFragment, creditScoreFactorsFragment, creditScoreHistoryFragment,
          downloadReportFab, nestedScrollView, progressBar, pulsingLoader, scorePullMessageTv,
          swipeRefreshLayout, binding_viewApiError);
    }
    // id still holds the id whose lookup broke out of the block. getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
