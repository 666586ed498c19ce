/*
 * Wraps the inflated recurring-bill row layout and hands its views to callers as typed final
 * fields, so they never look them up by ID again. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind finds each required child by ID and calls the
 * private constructor only when all of them are present. The root also carries the
 * recurringBackground ID, so that field and the root hold the same ConstraintLayout. The
 * references are set once in the constructor and never change.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FmTransactionMonitoringDetailsRecurringBillsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertDisabledIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout recurringBackground;

  @NonNull
  public final TextView recurringBillAmountTv;

  @NonNull
  public final TextView recurringBillDateTv;

  @NonNull
  public final ShapeableImageView recurringBillImage;

  @NonNull
  public final TextView recurringBillLetterTv;

  @NonNull
  public final ImageView recurringBillOption;

  @NonNull
  public final TextView recurringBillTitleTv;

  @NonNull
  public final TextView recurringBillTypeTv;

  private FmTransactionMonitoringDetailsRecurringBillsItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView alertDisabledIv,
      @NonNull View divider, @NonNull ConstraintLayout recurringBackground,
      @NonNull TextView recurringBillAmountTv, @NonNull TextView recurringBillDateTv,
      @NonNull ShapeableImageView recurringBillImage, @NonNull TextView recurringBillLetterTv,
      @NonNull ImageView recurringBillOption, @NonNull TextView recurringBillTitleTv,
      @NonNull TextView recurringBillTypeTv) {
    this.rootView = rootView;
    this.alertDisabledIv = alertDisabledIv;
    this.divider = divider;
    this.recurringBackground = recurringBackground;
    this.recurringBillAmountTv = recurringBillAmountTv;
    this.recurringBillDateTv = recurringBillDateTv;
    this.recurringBillImage = recurringBillImage;
    this.recurringBillLetterTv = recurringBillLetterTv;
    this.recurringBillOption = recurringBillOption;
    this.recurringBillTitleTv = recurringBillTitleTv;
    this.recurringBillTypeTv = recurringBillTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionMonitoringDetailsRecurringBillsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsRecurringBillsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it; false stops the
    // inflater from attaching, and the attach happens below instead.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_details_recurring_bills_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsRecurringBillsItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a failed lookup that breaks out of this labeled
    // block leaves id naming the first missing view, and later views go unchecked. Example: if
    // recurring_bill_date_tv is absent, the amount lookup has already passed and the error names
    // the date view.
    missingId: {
      id = R.id.alert_disabled_iv;
      // findChildViewById searches below rootView and returns null when no view has this ID.
      ImageView alertDisabledIv = ViewBindings.findChildViewById(rootView, id);
      if (alertDisabledIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast rather than searched for; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout recurringBackground = (ConstraintLayout) rootView;

      id = R.id.recurring_bill_amount_tv;
      TextView recurringBillAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillAmountTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_date_tv;
      TextView recurringBillDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillDateTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_image;
      ShapeableImageView recurringBillImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillImage == null) {
        break missingId;
      }

      id = R.id.recurring_bill_letter_tv;
      TextView recurringBillLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillLetterTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_option;
      ImageView recurringBillOption = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillOption == null) {
        break missingId;
      }

      id = R.id.recurring_bill_title_tv;
      TextView recurringBillTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillTitleTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_type_tv;
      TextView recurringBillTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillTypeTv == null) {
        break missingId;
      }

      // Reached only after all nine child lookups find a view.
      return new FmTransactionMonitoringDetailsRecurringBillsItemBinding((ConstraintLayout) rootView,
          alertDisabledIv, divider, recurringBackground, recurringBillAmountTv, recurringBillDateTv,
          recurringBillImage, recurringBillLetterTv, recurringBillOption, recurringBillTitleTv,
          recurringBillTypeTv);
    }
    // getResourceName turns the integer into the view's full resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
