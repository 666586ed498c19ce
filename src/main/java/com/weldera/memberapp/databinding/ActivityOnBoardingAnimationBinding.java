/*
 * Binds the onboarding animation layout, whose root is a ViewSwitcher holding a Lottie animation,
 * a progress bar and several text views. bind finds seven children by id in a fixed order. Between
 * those lookups it takes the switcher straight from the root by cast, so that field and getRoot()
 * return the same object. Only when every lookup succeeds does the private constructor run;
 * otherwise the first missing id is named in the thrown exception.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class ActivityOnBoardingAnimationBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LottieAnimationView onboardingAv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView setYouUpTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Not looked up: bind assigns the root itself here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherForOnboardingAnimation;

  @NonNull
  public final LinearLayout welcomeTextContainer;

  @NonNull
  public final TextView welcomeTv;

  private ActivityOnBoardingAnimationBinding(@NonNull ViewSwitcher rootView,
      @NonNull TextView featureTitleTv, @NonNull LottieAnimationView onboardingAv,
      @NonNull ProgressBar progressBar, @NonNull TextView setYouUpTv, @NonNull TextView titleTv,
      @NonNull ViewSwitcher viewSwitcherForOnboardingAnimation,
      @NonNull LinearLayout welcomeTextContainer, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.featureTitleTv = featureTitleTv;
    this.onboardingAv = onboardingAv;
    this.progressBar = progressBar;
    this.setYouUpTv = setYouUpTv;
    this.titleTv = titleTv;
    this.viewSwitcherForOnboardingAnimation = viewSwitcherForOnboardingAnimation;
    this.welcomeTextContainer = welcomeTextContainer;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the ViewSwitcher root is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingAnimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If progress_bar is absent, id is left as R.id.progress_bar, and set_you_up_tv and every
    // later lookup are skipped.
    missingId: {
      id = R.id.feature_title_tv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_av;
      LottieAnimationView onboardingAv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.set_you_up_tv;
      TextView setYouUpTv = ViewBindings.findChildViewById(rootView, id);
      if (setYouUpTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check; the cast throws ClassCastException for a
      // non-ViewSwitcher root before welcome_text_container is checked.
      ViewSwitcher viewSwitcherForOnboardingAnimation = (ViewSwitcher) rootView;

      id = R.id.welcome_text_container;
      LinearLayout welcomeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextContainer == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // The root is cast again here, and the same object fills both the rootView and
      // viewSwitcherForOnboardingAnimation fields.
      return new ActivityOnBoardingAnimationBinding((ViewSwitcher) rootView, featureTitleTv,
          onboardingAv, progressBar, setYouUpTv, titleTv, viewSwitcherForOnboardingAnimation,
          welcomeTextContainer, welcomeTv);
    }
    // Reached only through a break; getResourceName makes the failed id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
