/*
 * Gives typed, non-null access to the three child views of the ll_fragment_onboarding layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each child by resource id in order and throws a NullPointerException with the resource
 * name of the first missing id, so a binding exists only when all three are present.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;

public final class LlFragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView llLottiePageIndicator;

  @NonNull
  public final MaterialButton llNextBtn;

  @NonNull
  public final ViewPager2 llViewPagerContainer;

  private LlFragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView llLottiePageIndicator, @NonNull MaterialButton llNextBtn,
      @NonNull ViewPager2 llViewPagerContainer) {
    this.rootView = rootView;
    this.llLottiePageIndicator = llLottiePageIndicator;
    this.llNextBtn = llNextBtn;
    this.llViewPagerContainer = llViewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, since LayoutInflater would then return the
    // parent instead of the root that bind needs. A null parent works only with attachToParent
    // false.
    View root = inflater.inflate(R.layout.ll_fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing.
    missingId: {
      id = R.id.ll_lottie_page_indicator;
      LottieAnimationView llLottiePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llLottiePageIndicator == null) {
        break missingId;
      }

      id = R.id.ll_next_btn;
      MaterialButton llNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNextBtn == null) {
        break missingId;
      }

      id = R.id.ll_view_pager_container;
      ViewPager2 llViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewPagerContainer == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error.
      return new LlFragmentOnboardingBinding((ConstraintLayout) rootView, llLottiePageIndicator,
          llNextBtn, llViewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
