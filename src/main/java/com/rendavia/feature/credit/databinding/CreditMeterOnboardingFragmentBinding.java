/*
 * Binds the onboarding screen that shows the credit score meter inside a ConstraintLayout root,
 * together with a frame container, two guidelines, a pulsing loader and an included API error
 * view. Both inflate overloads delegate to bind after optional manual attachment. bind checks the
 * children in a fixed order and throws at the first one missing. It binds the error view through
 * CreditViewApiErrorBinding.bind, and it exposes the root a second time as
 * onboardingCreditMeterContainer.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.feature.credit.ui.custom.CreditScoreMeterView;
import com.rendavia.itps.ui.PulsingLoader;

/**
 * ViewBinding for layout "credit_meter_onboarding_fragment".
 */
public final class CreditMeterOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout creditMeterContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout onboardingCreditMeterContainer;

  @NonNull
  public final CreditScoreMeterView onboardingCreditScoreMeter;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final CreditViewApiErrorBinding viewError;

  private CreditMeterOnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout creditMeterContainer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout onboardingCreditMeterContainer,
      @NonNull CreditScoreMeterView onboardingCreditScoreMeter,
      @NonNull PulsingLoader pulsingLoader, @NonNull CreditViewApiErrorBinding viewError) {
    this.rootView = rootView;
    this.creditMeterContainer = creditMeterContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.onboardingCreditMeterContainer = onboardingCreditMeterContainer;
    this.onboardingCreditScoreMeter = onboardingCreditScoreMeter;
    this.pulsingLoader = pulsingLoader;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditMeterOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout_ attributes, which suits callers that attach
    // the view themselves, such as a fragment returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditMeterOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately via addView, so inflating against parent only supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.credit_meter_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditMeterOnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several views are
      // missing. Only the first absent one is named.
      id = R.id.creditMeterContainer;
      FrameLayout creditMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditMeterContainer == null) {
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

      // This container is the root cast, not a child lookup, so it is the same object getRoot()
      // returns. Because the cast sits between lookups, a non-ConstraintLayout root throws only
      // after both guidelines have been found.
      ConstraintLayout onboardingCreditMeterContainer = (ConstraintLayout) rootView;

      id = R.id.onboarding_creditScoreMeter;
      // The lookup's return type is inferred from this assignment. A view with this id but a
      // different class therefore throws ClassCastException here instead of taking the
      // missing-view path.
      CreditScoreMeterView onboardingCreditScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditScoreMeter == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.view_error;
      // The error view is the root of an included layout, so it is fetched untyped and wrapped
      // after the null check.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // The nested bind checks the error layout's own children and may throw its own missing-view
      // exception from inside this call.
      CreditViewApiErrorBinding binding_viewError = CreditViewApiErrorBinding.bind(viewError);

      return new CreditMeterOnboardingFragmentBinding((ConstraintLayout) rootView,
          creditMeterContainer, guideline1, guideline2, onboardingCreditMeterContainer,
          onboardingCreditScoreMeter, pulsingLoader, binding_viewError);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
