/*
 * Binds the credit score meter screen, whose RelativeLayout root holds a call button, layout
 * guidelines, a pulsing loader, an upgrade plan area with its own score meter view, and four
 * included layouts exposed as nested bindings: credit freeze, meter header, API error and
 * enrollment error. inflate builds the tree and passes it to bind, which looks up all fourteen
 * children in field order, binding each included layout right after finding it. The first missing
 * child stops the search and raises a NullPointerException naming its id; only when all are
 * present is the root cast and the binding built.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.feature.credit.ui.custom.CreditScoreMeterView;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.button.MaterialButton;

public final class CreditScoreMeterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  /**
   * Included layouts are held as their own bindings, so their inner views are reached through
   * these fields and the included root through getRoot.
   */
  @NonNull
  public final CreditListItemCreditFreezeTuBinding creditFreeze;

  /**
   * The guidelines are required children too: a layout without any of them fails bind just like a
   * missing visible view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineUpgradeScoreMeterBottom;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final CreditScoreMeterHeaderBinding scoreMeterHeader;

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
  public final CreditViewApiErrorBinding viewError;

  @NonNull
  public final CreditLayoutActivationFailedBinding viewIapEnrollmentError;

  private CreditScoreMeterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton callButton,
      @NonNull CreditListItemCreditFreezeTuBinding creditFreeze, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guidelineUpgradeScoreMeterBottom,
      @NonNull PulsingLoader pulsingLoader, @NonNull CreditScoreMeterHeaderBinding scoreMeterHeader,
      @NonNull TextView upgradeMessageTv, @NonNull ConstraintLayout upgradePlan,
      @NonNull ScrollView upgradePlanSv, @NonNull CreditScoreMeterView upgradeScoreMeter,
      @NonNull TextView upgradeTitleTv, @NonNull CreditViewApiErrorBinding viewError,
      @NonNull CreditLayoutActivationFailedBinding viewIapEnrollmentError) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.creditFreeze = creditFreeze;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guidelineUpgradeScoreMeterBottom = guidelineUpgradeScoreMeterBottom;
    this.pulsingLoader = pulsingLoader;
    this.scoreMeterHeader = scoreMeterHeader;
    this.upgradeMessageTv = upgradeMessageTv;
    this.upgradePlan = upgradePlan;
    this.upgradePlanSv = upgradePlanSv;
    this.upgradeScoreMeter = upgradeScoreMeter;
    this.upgradeTitleTv = upgradeTitleTv;
    this.viewError = viewError;
    this.viewIapEnrollmentError = viewIapEnrollmentError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditScoreMeterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditScoreMeterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the new RelativeLayout; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.credit_score_meter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditScoreMeterFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it below.
    int id;
    missingId: {
      // Search order follows the fields; e.g. if guideline2 is absent, callButton, credit_freeze
      // and guideline1 were already found, the credit freeze binding was already built, and
      // guideline2 is the id reported.
      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.credit_freeze;
      View creditFreeze = ViewBindings.findChildViewById(rootView, id);
      if (creditFreeze == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws ends this method before
      // guideline1 and the later ids are checked.
      CreditListItemCreditFreezeTuBinding binding_creditFreeze = CreditListItemCreditFreezeTuBinding.bind(creditFreeze);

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

      id = R.id.guidelineUpgradeScoreMeterBottom;
      Guideline guidelineUpgradeScoreMeterBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpgradeScoreMeterBottom == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      // PulsingLoader comes from another module's ui package but is required here like any other
      // child.
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.score_meter_header;
      View scoreMeterHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreMeterHeader == null) {
        break missingId;
      }
      // Same as the credit freeze step: the header binding exists before upgradeMessageTv is
      // looked up.
      CreditScoreMeterHeaderBinding binding_scoreMeterHeader = CreditScoreMeterHeaderBinding.bind(scoreMeterHeader);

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
      // Typed lookups like this one cast at assignment, so a view with the right id but another
      // class throws ClassCastException instead of being reported missing.
      CreditScoreMeterView upgradeScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (upgradeScoreMeter == null) {
        break missingId;
      }

      id = R.id.upgradeTitleTv;
      TextView upgradeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleTv == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      CreditViewApiErrorBinding binding_viewError = CreditViewApiErrorBinding.bind(viewError);

      id = R.id.view_iap_enrollment_error;
      View viewIapEnrollmentError = ViewBindings.findChildViewById(rootView, id);
      if (viewIapEnrollmentError == null) {
        break missingId;
      }
      // The last of the fourteen lookups; reaching the constructor call means every required child
      // and each of the four nested bindings exists.
      CreditLayoutActivationFailedBinding binding_viewIapEnrollmentError = CreditLayoutActivationFailedBinding.bind(viewIapEnrollmentError);

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another type
      // surfaces as ClassCastException rather than a missing-view error.
      return new CreditScoreMeterFragmentBinding((RelativeLayout) rootView, callButton,
          binding_creditFreeze, guideline1, guideline2, guidelineUpgradeScoreMeterBottom,
          pulsingLoader, binding_scoreMeterHeader, upgradeMessageTv, upgradePlan, upgradePlanSv,
          upgradeScoreMeter, upgradeTitleTv, binding_viewError, binding_viewIapEnrollmentError);
    }
    // id holds the id assigned just before the failed lookup, so the message names exactly the
    // missing child in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
