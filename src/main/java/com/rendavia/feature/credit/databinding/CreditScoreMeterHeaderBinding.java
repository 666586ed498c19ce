/*
 * Binds the credit score meter header layout to typed fields, so callers reach its views without
 * repeated lookups. inflate creates the layout and passes its root to bind, or a caller can call
 * bind directly on a root inflated elsewhere. bind looks up each child by id in a fixed order and
 * calls the private constructor only once every lookup has succeeded, so each public field of a
 * returned instance is set. The root view also serves as the constraintLayout field, and the
 * instance holds no other state.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.feature.credit.ui.custom.CreditScoreMeterView;
import com.google.android.material.button.MaterialButton;

public final class CreditScoreMeterHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as constraintLayout, because bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CreditScoreMeterView creditScoreMeter;

  @NonNull
  public final MaterialButton getCreditReportBtn;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView historyDateTv;

  @NonNull
  public final TextView historyDiffTv;

  @NonNull
  public final ImageView noScoreImage;

  @NonNull
  public final TextView noScoreReasonsTv;

  @NonNull
  public final ImageButton popupButton;

  @NonNull
  public final TextView tapToSeeWhatChange;

  @NonNull
  public final TextView updateFrequencyTv;

  @NonNull
  public final TextView updatedOnTv;

  @NonNull
  public final TextView vantageScoreTv;

  @NonNull
  public final TextView vantageTv;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null when the
   * binding is built.
   */
  private CreditScoreMeterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CreditScoreMeterView creditScoreMeter,
      @NonNull MaterialButton getCreditReportBtn, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView historyDateTv,
      @NonNull TextView historyDiffTv, @NonNull ImageView noScoreImage,
      @NonNull TextView noScoreReasonsTv, @NonNull ImageButton popupButton,
      @NonNull TextView tapToSeeWhatChange, @NonNull TextView updateFrequencyTv,
      @NonNull TextView updatedOnTv, @NonNull TextView vantageScoreTv,
      @NonNull TextView vantageTv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.creditScoreMeter = creditScoreMeter;
    this.getCreditReportBtn = getCreditReportBtn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.historyDateTv = historyDateTv;
    this.historyDiffTv = historyDiffTv;
    this.noScoreImage = noScoreImage;
    this.noScoreReasonsTv = noScoreReasonsTv;
    this.popupButton = popupButton;
    this.tapToSeeWhatChange = tapToSeeWhatChange;
    this.updateFrequencyTv = updateFrequencyTv;
    this.updatedOnTv = updatedOnTv;
    this.vantageScoreTv = vantageScoreTv;
    this.vantageTv = vantageTv;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static CreditScoreMeterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditScoreMeterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is false, so the parent only supplies layout params;
    // attaching here would make the inflater return the parent instead of the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.credit_score_meter_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditScoreMeterHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself becomes the constraintLayout field; a root of any other type fails here
      // with a ClassCastException before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so only the first missing id is reported: if the first five
      // views are found but history_date_tv is absent, id still holds that id when the block is
      // left.
      id = R.id.creditScoreMeter;
      // The found view is cast to the declared type on assignment, so a child with the right id
      // but a different class fails with a ClassCastException rather than a null.
      CreditScoreMeterView creditScoreMeter = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreMeter == null) {
        break missingId;
      }

      id = R.id.get_credit_report_btn;
      MaterialButton getCreditReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCreditReportBtn == null) {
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

      id = R.id.history_date_tv;
      TextView historyDateTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTv == null) {
        break missingId;
      }

      id = R.id.history_diff_tv;
      TextView historyDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (historyDiffTv == null) {
        break missingId;
      }

      id = R.id.no_score_image;
      ImageView noScoreImage = ViewBindings.findChildViewById(rootView, id);
      if (noScoreImage == null) {
        break missingId;
      }

      id = R.id.no_score_reasons_tv;
      TextView noScoreReasonsTv = ViewBindings.findChildViewById(rootView, id);
      if (noScoreReasonsTv == null) {
        break missingId;
      }

      id = R.id.popup_button;
      ImageButton popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.tap_to_see_what_change;
      TextView tapToSeeWhatChange = ViewBindings.findChildViewById(rootView, id);
      if (tapToSeeWhatChange == null) {
        break missingId;
      }

      id = R.id.update_frequency_tv;
      TextView updateFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (updateFrequencyTv == null) {
        break missingId;
      }

      id = R.id.updated_on_tv;
      TextView updatedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedOnTv == null) {
        break missingId;
      }

      id = R.id.vantage_score_tv;
      TextView vantageScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (vantageScoreTv == null) {
        break missingId;
      }

      id = R.id.vantage_tv;
      TextView vantageTv = ViewBindings.findChildViewById(rootView, id);
      if (vantageTv == null) {
        break missingId;
      }

      // The root is passed twice here, once as the private root and once as constraintLayout.
      return new CreditScoreMeterHeaderBinding((ConstraintLayout) rootView, constraintLayout,
          creditScoreMeter, getCreditReportBtn, guideline1, guideline2, historyDateTv,
          historyDiffTv, noScoreImage, noScoreReasonsTv, popupButton, tapToSeeWhatChange,
          updateFrequencyTv, updatedOnTv, vantageScoreTv, vantageTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
