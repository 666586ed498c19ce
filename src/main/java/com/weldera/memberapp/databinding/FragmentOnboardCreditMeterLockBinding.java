/*
 * Binds the fragment_onboard_credit_meter_lock layout to typed fields under a FrameLayout root.
 * The layout's fourteen required children include two FragmentContainerView hosts, a
 * CreditScoreMeterView, a PulsingLoader, barriers and guidelines. Each inflate overload hands the
 * root to bind. bind resolves the children in a fixed order and either constructs the binding with
 * all of them or throws at the first absent one, naming it. The fields are final, so a binding
 * refers to one view tree for its whole life; a newly inflated tree needs a new binding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.CreditScoreMeterView;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentOnboardCreditMeterLockBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout; it is the same view bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Held as a plain view reference like the other fields; this binding attaches no fragment to it.
   */
  @NonNull
  public final FragmentContainerView creditLockOnboardingContainer;

  @NonNull
  public final Barrier creditMeterBarrier;

  @NonNull
  public final FrameLayout creditMeterContainer;

  @NonNull
  public final TextView foundYourCreditScore;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView infoLock;

  @NonNull
  public final FragmentContainerView onboardingCreditFeatureMeter;

  @NonNull
  public final ConstraintLayout onboardingCreditMeterContainer;

  @NonNull
  public final CreditScoreMeterView onboardingCreditScoreMeter;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final TextView rememberToUnlockCredit;

  @NonNull
  public final TextView unableToTurnOnLockErrorMsg;

  /**
   * Only bind calls this, and only after every one of the fourteen arguments has passed its null
   * check; arguments must arrive in the order bind supplies them.
   */
  private FragmentOnboardCreditMeterLockBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton continueButton,
      @NonNull FragmentContainerView creditLockOnboardingContainer,
      @NonNull Barrier creditMeterBarrier, @NonNull FrameLayout creditMeterContainer,
      @NonNull TextView foundYourCreditScore, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView infoLock,
      @NonNull FragmentContainerView onboardingCreditFeatureMeter,
      @NonNull ConstraintLayout onboardingCreditMeterContainer,
      @NonNull CreditScoreMeterView onboardingCreditScoreMeter,
      @NonNull PulsingLoader pulsingLoader, @NonNull TextView rememberToUnlockCredit,
      @NonNull TextView unableToTurnOnLockErrorMsg) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.creditLockOnboardingContainer = creditLockOnboardingContainer;
    this.creditMeterBarrier = creditMeterBarrier;
    this.creditMeterContainer = creditMeterContainer;
    this.foundYourCreditScore = foundYourCreditScore;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.infoLock = infoLock;
    this.onboardingCreditFeatureMeter = onboardingCreditFeatureMeter;
    this.onboardingCreditMeterContainer = onboardingCreditMeterContainer;
    this.onboardingCreditScoreMeter = onboardingCreditScoreMeter;
    this.pulsingLoader = pulsingLoader;
    this.rememberToUnlockCredit = rememberToUnlockCredit;
    this.unableToTurnOnLockErrorMsg = unableToTurnOnLockErrorMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardCreditMeterLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardCreditMeterLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout's root, not parent; attaching, if
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_onboard_credit_meter_lock, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardCreditMeterLockBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking from this labelled block jumps past the return to the throw, with id still naming
    // the view just looked up. For example, if the first seven lookups succeed but info_lock is
    // absent, id is R.id.info_lock, and the later lookups, onboarding_credit_feature_meter through
    // unable_to_turn_on_lock_error_msg, never run.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.credit_lock_onboarding_container;
      FragmentContainerView creditLockOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditLockOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.credit_meter_barrier;
      Barrier creditMeterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (creditMeterBarrier == null) {
        break missingId;
      }

      // This child is a FrameLayout of its own inside the root; the lookup fails and throws if the
      // view with this ID is not a FrameLayout subtype.
      id = R.id.creditMeterContainer;
      FrameLayout creditMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditMeterContainer == null) {
        break missingId;
      }

      id = R.id.found_your_credit_score;
      TextView foundYourCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (foundYourCreditScore == null) {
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

      id = R.id.info_lock;
      ImageView infoLock = ViewBindings.findChildViewById(rootView, id);
      if (infoLock == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_feature_meter;
      FragmentContainerView onboardingCreditFeatureMeter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditFeatureMeter == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_meter_container;
      ConstraintLayout onboardingCreditMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditMeterContainer == null) {
        break missingId;
      }

      // Must resolve to a CreditScoreMeterView; a view of another class under this ID fails at
      // runtime rather than returning null.
      id = R.id.onboarding_creditScoreMeter;
      CreditScoreMeterView onboardingCreditScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditScoreMeter == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.remember_to_unlock_credit;
      TextView rememberToUnlockCredit = ViewBindings.findChildViewById(rootView, id);
      if (rememberToUnlockCredit == null) {
        break missingId;
      }

      id = R.id.unable_to_turn_on_lock_error_msg;
      TextView unableToTurnOnLockErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (unableToTurnOnLockErrorMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentOnboardCreditMeterLockBinding((FrameLayout) rootView, continueButton,
          creditLockOnboardingContainer, creditMeterBarrier, creditMeterContainer,
          foundYourCreditScore, guideline1, guideline2, infoLock, onboardingCreditFeatureMeter,
          onboardingCreditMeterContainer, onboardingCreditScoreMeter, pulsingLoader,
          rememberToUnlockCredit, unableToTurnOnLockErrorMsg);
    }
    // getResourceName gives the id's full package:type/name text for the message, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to survive a layout missing one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
