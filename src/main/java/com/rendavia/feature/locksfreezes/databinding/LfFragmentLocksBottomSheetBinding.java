/*
 * Gives callers typed access to the views of the locks bottom sheet layout, so they need no
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each required child, stops at the first absent one and hands the
 * rest to the private constructor. The root is a NestedScrollView returned by getRoot. Every
 * public field is final, so a binding always reflects the tree it was built from.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentLocksBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView exploreBtn;

  @NonNull
  public final AppCompatTextView locksBottomSheetSubtitle;

  @NonNull
  public final AppCompatTextView locksBottomSheetTitle;

  @NonNull
  public final MaterialCardView recommendedCardContainer;

  @NonNull
  public final AppCompatTextView recommendedCardDesc;

  @NonNull
  public final FrameLayout recommendedCardFrame;

  @NonNull
  public final AppCompatTextView recommendedLabel;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View slideBar;

  @NonNull
  public final AppCompatImageView unlockImageView;

  @NonNull
  public final ConstraintLayout whatsChangedLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private LfFragmentLocksBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView exploreBtn, @NonNull AppCompatTextView locksBottomSheetSubtitle,
      @NonNull AppCompatTextView locksBottomSheetTitle,
      @NonNull MaterialCardView recommendedCardContainer,
      @NonNull AppCompatTextView recommendedCardDesc, @NonNull FrameLayout recommendedCardFrame,
      @NonNull AppCompatTextView recommendedLabel, @NonNull View slideBar,
      @NonNull AppCompatImageView unlockImageView,
      @NonNull ConstraintLayout whatsChangedLayout) {
    this.rootView = rootView;
    this.exploreBtn = exploreBtn;
    this.locksBottomSheetSubtitle = locksBottomSheetSubtitle;
    this.locksBottomSheetTitle = locksBottomSheetTitle;
    this.recommendedCardContainer = recommendedCardContainer;
    this.recommendedCardDesc = recommendedCardDesc;
    this.recommendedCardFrame = recommendedCardFrame;
    this.recommendedLabel = recommendedLabel;
    this.slideBar = slideBar;
    this.unlockImageView = unlockImageView;
    this.whatsChangedLayout = whatsChangedLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentLocksBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-specific layout params until someone adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfFragmentLocksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params that suit the
    // given parent. Attaching separately below means bind always gets the layout's own root, not
    // the parent that a true flag would return.
    View root = inflater.inflate(R.layout.lf_fragment_locks_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfFragmentLocksBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the ID of the first missing view. For example, if explore_btn is found but
    // locks_bottom_sheet_subtitle is not, the exception names the subtitle and the later views are
    // never searched.
    missingId: {
      id = R.id.explore_btn;
      // findChildViewById searches the views beneath rootView and yields null when no view in that
      // tree carries the ID.
      AppCompatTextView exploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreBtn == null) {
        break missingId;
      }

      id = R.id.locks_bottom_sheet_subtitle;
      AppCompatTextView locksBottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locksBottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.locks_bottom_sheet_title;
      AppCompatTextView locksBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (locksBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.recommended_card_container;
      MaterialCardView recommendedCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardContainer == null) {
        break missingId;
      }

      id = R.id.recommended_card_desc;
      AppCompatTextView recommendedCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardDesc == null) {
        break missingId;
      }

      id = R.id.recommended_card_frame;
      FrameLayout recommendedCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCardFrame == null) {
        break missingId;
      }

      id = R.id.recommended_label;
      AppCompatTextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      View slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.unlock_image_view;
      AppCompatImageView unlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlockImageView == null) {
        break missingId;
      }

      id = R.id.whats_changed_layout;
      ConstraintLayout whatsChangedLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new LfFragmentLocksBottomSheetBinding((NestedScrollView) rootView, exploreBtn,
          locksBottomSheetSubtitle, locksBottomSheetTitle, recommendedCardContainer,
          recommendedCardDesc, recommendedCardFrame, recommendedLabel, slideBar, unlockImageView,
          whatsChangedLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
