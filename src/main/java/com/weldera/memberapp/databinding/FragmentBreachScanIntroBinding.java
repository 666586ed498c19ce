/*
 * Binds the breach scan intro screen (a back arrow, two MaterialButtons, a LottieAnimationView, a
 * membership text and a ViewPager2) under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the six ids in order and builds the binding only when all are present. The
 * class only holds the found views; it attaches no adapter, animation or listener to any of them.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentBreachScanIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * breachCheckBtn and callUs share the MaterialButton type, so only their ids keep them apart. A
   * swapped id in the layout would bind each field to the other button without error.
   */
  @NonNull
  public final MaterialButton breachCheckBtn;

  @NonNull
  public final MaterialButton callUs;

  @NonNull
  public final LottieAnimationView lottiePageIndicator;

  @NonNull
  public final TextView startMembershipTv;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  private FragmentBreachScanIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull MaterialButton breachCheckBtn,
      @NonNull MaterialButton callUs, @NonNull LottieAnimationView lottiePageIndicator,
      @NonNull TextView startMembershipTv, @NonNull ViewPager2 viewPagerContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.breachCheckBtn = breachCheckBtn;
    this.callUs = callUs;
    this.lottiePageIndicator = lottiePageIndicator;
    this.startMembershipTv = startMembershipTv;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachScanIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachScanIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_breach_scan_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachScanIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if lottie_page_indicator is missing, id already holds that value when the block
    // breaks. The exception names lottie_page_indicator even if start_membership_tv and
    // view_pager_container are missing too, since those are never looked up.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.breach_check_btn;
      MaterialButton breachCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (breachCheckBtn == null) {
        break missingId;
      }

      id = R.id.call_us;
      MaterialButton callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.lottie_page_indicator;
      LottieAnimationView lottiePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lottiePageIndicator == null) {
        break missingId;
      }

      id = R.id.start_membership_tv;
      TextView startMembershipTv = ViewBindings.findChildViewById(rootView, id);
      if (startMembershipTv == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ViewPager2 viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all six lookups succeed, so a missing child
      // is reported before a wrong root type throws ClassCastException.
      return new FragmentBreachScanIntroBinding((ConstraintLayout) rootView, backArrow,
          breachCheckBtn, callUs, lottiePageIndicator, startMembershipTv, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
