/*
 * Gives typed references to the views of the credit-insight "see what's changed" layout, whose
 * root is a NestedScrollView. The views are text views, a material card, a linear container, a
 * constraint layout and a plain view. The inflate overloads build the tree and pass it to bind.
 * bind checks each child by id in a fixed order and returns the holder only when every one is
 * present; otherwise it throws, naming the first missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class FragmentCreditInsightSeeWhatsChangedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView reviewDetails;

  @NonNull
  public final LinearLayout seeWhatsChangedLlContainer;

  /**
   * This is declared as a plain View, so whatever view class sits under slide_bar is accepted
   * without a cast failure.
   */
  @NonNull
  public final View slideBar;

  @NonNull
  public final MaterialCardView virtualCardContainer;

  @NonNull
  public final AppCompatTextView virtualCardDesc;

  @NonNull
  public final AppCompatTextView whatsChangedExplore;

  @NonNull
  public final AppCompatTextView whatsChangedHeader;

  @NonNull
  public final ConstraintLayout whatsChangedLayout;

  private FragmentCreditInsightSeeWhatsChangedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView reviewDetails, @NonNull LinearLayout seeWhatsChangedLlContainer,
      @NonNull View slideBar, @NonNull MaterialCardView virtualCardContainer,
      @NonNull AppCompatTextView virtualCardDesc, @NonNull AppCompatTextView whatsChangedExplore,
      @NonNull AppCompatTextView whatsChangedHeader,
      @NonNull ConstraintLayout whatsChangedLayout) {
    this.rootView = rootView;
    this.reviewDetails = reviewDetails;
    this.seeWhatsChangedLlContainer = seeWhatsChangedLlContainer;
    this.slideBar = slideBar;
    this.virtualCardContainer = virtualCardContainer;
    this.virtualCardDesc = virtualCardDesc;
    this.whatsChangedExplore = whatsChangedExplore;
    this.whatsChangedHeader = whatsChangedHeader;
    this.whatsChangedLayout = whatsChangedLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditInsightSeeWhatsChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the root gets
    // no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditInsightSeeWhatsChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // inflated root. addView does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_insight_see_whats_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditInsightSeeWhatsChangedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that failed. For example,
    // with virtual_card_desc absent, the first four lookups succeed, the fifth breaks out with id
    // still set to virtual_card_desc, and the last three are never tried.
    missingId: {
      id = R.id.review_details;
      AppCompatTextView reviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetails == null) {
        break missingId;
      }

      id = R.id.see_whats_changed_ll_container;
      LinearLayout seeWhatsChangedLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeWhatsChangedLlContainer == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      View slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.virtual_card_container;
      MaterialCardView virtualCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardContainer == null) {
        break missingId;
      }

      id = R.id.virtual_card_desc;
      AppCompatTextView virtualCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardDesc == null) {
        break missingId;
      }

      id = R.id.whats_changed_explore;
      AppCompatTextView whatsChangedExplore = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedExplore == null) {
        break missingId;
      }

      id = R.id.whats_changed_header;
      AppCompatTextView whatsChangedHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedHeader == null) {
        break missingId;
      }

      id = R.id.whats_changed_layout;
      ConstraintLayout whatsChangedLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedLayout == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after all eight children are found, so a root of
      // another class fails here with ClassCastException. No field other than rootView refers to
      // the root.
      return new FragmentCreditInsightSeeWhatsChangedBinding((NestedScrollView) rootView,
          reviewDetails, seeWhatsChangedLlContainer, slideBar, virtualCardContainer, virtualCardDesc,
          whatsChangedExplore, whatsChangedHeader, whatsChangedLayout);
    }
    // getResourceName gives the full package:id/name form of the failing id, so the message says
    // which view the layout lacks. No holder is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
