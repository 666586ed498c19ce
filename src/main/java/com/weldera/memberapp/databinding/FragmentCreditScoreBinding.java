/*
 * Binds the credit score screen layout, rooted in a RelativeLayout, to typed references for its
 * call button, guidelines, loaders, list, swipe-to-refresh container, upgrade panel with its score
 * meter, a view switcher and three included layouts. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves each required id in turn and either builds
 * the instance or throws, naming the first id it could not find. Each included layout is exposed
 * as its own binding object, so the views inside it are reached one level down.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.CreditScoreMeterView;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentCreditScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  /**
   * Guidelines are resolved like any other view, so a layout without guideline1 or guideline2
   * fails bind even though they only position other views inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scorePullMessageTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView upgradeMessageTv;

  @NonNull
  public final ConstraintLayout upgradePlan;

  @NonNull
  public final ScrollView upgradePlanSv;

  @NonNull
  public final CreditScoreMeterView upgradeScoreMeter;

  @NonNull
  public final TextView upgradeTitleTv;

  @NonNull
  public final ViewApiErrorBinding viewApiError;

  /**
   * A binding for an included layout, not a view; the field name follows the include's id,
   * view_iap_enrollment_error, while the type follows the included layout's own name.
   */
  @NonNull
  public final LayoutCreditActivationFailedBinding viewIapEnrollmentError;

  @NonNull
  public final ViewSwitcher viewSwitcherErrorView;

  @NonNull
  public final ComponentCreditScoreInfoBinding componentCreditScoreInfo;

  private FragmentCreditScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton callButton, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout progressBar,
      @NonNull PulsingLoader pulsingLoader, @NonNull RecyclerView recyclerView,
      @NonNull TextView scorePullMessageTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView upgradeMessageTv, @NonNull ConstraintLayout upgradePlan,
      @NonNull ScrollView upgradePlanSv, @NonNull CreditScoreMeterView upgradeScoreMeter,
      @NonNull TextView upgradeTitleTv, @NonNull ViewApiErrorBinding viewApiError,
      @NonNull LayoutCreditActivationFailedBinding viewIapEnrollmentError,
      @NonNull ViewSwitcher viewSwitcherErrorView,
      @NonNull ComponentCreditScoreInfoBinding componentCreditScoreInfo) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.progressBar = progressBar;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
    this.scorePullMessageTv = scorePullMessageTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upgradeMessageTv = upgradeMessageTv;
    this.upgradePlan = upgradePlan;
    this.upgradePlanSv = upgradePlanSv;
    this.upgradeScoreMeter = upgradeScoreMeter;
    this.upgradeTitleTv = upgradeTitleTv;
    this.viewApiError = viewApiError;
    this.viewIapEnrollmentError = viewIapEnrollmentError;
    this.viewSwitcherErrorView = viewSwitcherErrorView;
    this.componentCreditScoreInfo = componentCreditScoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attach stays false so the returned view is the
    // layout root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_credit_score, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing view in
    // this order. Ids here mix camelCase and snake_case names, and each must match the layout
    // exactly.
    missingId: {
      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.upgradeMessageTv;
      TextView upgradeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageTv == null) {
        break missingId;
      }

      id = R.id.upgradePlan;
      ConstraintLayout upgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlan == null) {
        break missingId;
      }

      id = R.id.upgrade_plan_sv;
      ScrollView upgradePlanSv = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlanSv == null) {
        break missingId;
      }

      id = R.id.upgradeScoreMeter;
      CreditScoreMeterView upgradeScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (upgradeScoreMeter == null) {
        break missingId;
      }

      id = R.id.upgradeTitleTv;
      TextView upgradeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleTv == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The include itself must be found first; only then does ViewApiErrorBinding.bind resolve
      // the views inside it, so a missing include is reported by this method and not by the nested
      // one.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      id = R.id.view_iap_enrollment_error;
      View viewIapEnrollmentError = ViewBindings.findChildViewById(rootView, id);
      if (viewIapEnrollmentError == null) {
        break missingId;
      }
      // Same two-stage pattern as the error view above: the include must be found here before its
      // own binding class resolves the views inside it.
      LayoutCreditActivationFailedBinding binding_viewIapEnrollmentError = LayoutCreditActivationFailedBinding.bind(viewIapEnrollmentError);

      id = R.id.view_switcher_error_view;
      // The ViewSwitcher is kept as a plain view here; which of its children is showing is left to
      // the code using this binding.
      ViewSwitcher viewSwitcherErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherErrorView == null) {
        break missingId;
      }

      id = R.id.component_credit_score_info;
      View componentCreditScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (componentCreditScoreInfo == null) {
        break missingId;
      }
      ComponentCreditScoreInfoBinding binding_componentCreditScoreInfo = ComponentCreditScoreInfoBinding.bind(componentCreditScoreInfo);

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout, even when every child exists.
      return new FragmentCreditScoreBinding((RelativeLayout) rootView, callButton, guideline1,
          guideline2, progressBar, pulsingLoader, recyclerView, scorePullMessageTv,
          swipeRefreshLayout, upgradeMessageTv, upgradePlan, upgradePlanSv, upgradeScoreMeter,
          upgradeTitleTv, binding_viewApiError, binding_viewIapEnrollmentError,
          viewSwitcherErrorView, binding_componentCreditScoreInfo);
    }
    // getResourceName turns the leftover id into a name such as package:id/upgradeScoreMeter for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
