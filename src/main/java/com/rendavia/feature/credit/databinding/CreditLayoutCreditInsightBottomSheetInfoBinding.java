/*
 * Gives typed, final references to the root LinearLayout and the five children of the
 * credit_layout_credit_insight_bottom_sheet_info layout: two AppCompatTextViews, a plain View and
 * two Space views. Either inflate overload hands the new root to bind. bind resolves each child by
 * id and returns the holder, or throws on the first child that is missing.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditLayoutCreditInsightBottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView scoreFactorInfoDetail;

  @NonNull
  public final AppCompatTextView scoreFactorInfoHeader;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries the slide_bar id.
   */
  @NonNull
  public final View slideBar;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  private CreditLayoutCreditInsightBottomSheetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView scoreFactorInfoDetail,
      @NonNull AppCompatTextView scoreFactorInfoHeader, @NonNull View slideBar,
      @NonNull Space spacer1, @NonNull Space spacer2) {
    this.rootView = rootView;
    this.scoreFactorInfoDetail = scoreFactorInfoDetail;
    this.scoreFactorInfoHeader = scoreFactorInfoHeader;
    this.slideBar = slideBar;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutCreditInsightBottomSheetInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutCreditInsightBottomSheetInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root, which bind needs;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.credit_layout_credit_insight_bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutCreditInsightBottomSheetInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent child stops the block with id still
      // naming it.
      id = R.id.score_factor_info_detail;
      AppCompatTextView scoreFactorInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorInfoDetail == null) {
        break missingId;
      }

      id = R.id.score_factor_info_header;
      AppCompatTextView scoreFactorInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorInfoHeader == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      View slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CreditLayoutCreditInsightBottomSheetInfoBinding((LinearLayout) rootView,
          scoreFactorInfoDetail, scoreFactorInfoHeader, slideBar, spacer1, spacer2);
    }
    // Turns the missing numeric id into its resource name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
