/*
 * Keeps typed references to the views of the credit insight info bottom sheet: a header and a
 * detail text, a slide bar, and two spacers inside a LinearLayout root. inflate builds the root
 * unattached, adds it to the parent only on request, and passes it to bind. bind requires all five
 * views, searched below the root in a fixed order, and throws with the first absent one's resource
 * name.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class LayoutCreditInsightBottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView scoreFactorInfoDetail;

  @NonNull
  public final AppCompatTextView scoreFactorInfoHeader;

  @NonNull
  public final View slideBar;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  private LayoutCreditInsightBottomSheetInfoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCreditInsightBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditInsightBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the sheet's own root be returned for binding. Adding it to the parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_insight_bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditInsightBottomSheetInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so leaving this block leaves id set to the first view
    // that could not be found.
    missingId: {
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
      // slideBar is typed as a plain View, so any view class with this id satisfies the lookup;
      // only its absence causes a failure.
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

      // The root must be a LinearLayout; the cast happens only after all five children have been
      // found.
      return new LayoutCreditInsightBottomSheetInfoBinding((LinearLayout) rootView,
          scoreFactorInfoDetail, scoreFactorInfoHeader, slideBar, spacer1, spacer2);
    }
    // For example, if spacer_2 alone is missing, id is R.id.spacer_2 at this point, and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
