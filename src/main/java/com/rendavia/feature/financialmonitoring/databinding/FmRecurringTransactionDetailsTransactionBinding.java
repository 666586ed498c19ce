/*
 * Gives typed access to the views of the fm_recurring_transaction_details_transaction layout. The
 * inflate methods inflate it and pass the root to bind. bind looks up seven child views by id and
 * takes recurringBackground from the root itself, then builds an immutable holder. If any lookup
 * returns null, bind throws an exception naming the first missing id instead of returning a
 * partial binding. getRoot returns the ConstraintLayout root.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FmRecurringTransactionDetailsTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView, because bind assigns the root here rather than
   * searching for it; changes made through either reference act on one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout recurringBackground;

  @NonNull
  public final TextView recurringBillAccountTv;

  @NonNull
  public final TextView recurringBillAmountTv;

  @NonNull
  public final TextView recurringBillDateTv;

  @NonNull
  public final ShapeableImageView recurringBillImage;

  @NonNull
  public final TextView recurringBillLetterTv;

  @NonNull
  public final TextView transactionStatusPending;

  /**
   * Private, so instances come only from bind once every view has been found; all fields are
   * final.
   */
  private FmRecurringTransactionDetailsTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout recurringBackground,
      @NonNull TextView recurringBillAccountTv, @NonNull TextView recurringBillAmountTv,
      @NonNull TextView recurringBillDateTv, @NonNull ShapeableImageView recurringBillImage,
      @NonNull TextView recurringBillLetterTv, @NonNull TextView transactionStatusPending) {
    this.rootView = rootView;
    this.divider = divider;
    this.recurringBackground = recurringBackground;
    this.recurringBillAccountTv = recurringBillAccountTv;
    this.recurringBillAmountTv = recurringBillAmountTv;
    this.recurringBillDateTv = recurringBillDateTv;
    this.recurringBillImage = recurringBillImage;
    this.recurringBillLetterTv = recurringBillLetterTv;
    this.transactionStatusPending = transactionStatusPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecurringTransactionDetailsTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller supplies layout params and attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecurringTransactionDetailsTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root itself; if attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fm_recurring_transaction_details_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecurringTransactionDetailsTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // divider is typed as a plain View, so a view of any type with this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root stands for this view, so no search is made for it. The cast runs after the
      // divider lookup: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout recurringBackground = (ConstraintLayout) rootView;

      // The remaining lookups run in a fixed order, and the first null one decides which id the
      // exception reports.
      id = R.id.recurring_bill_account_tv;
      TextView recurringBillAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillAccountTv == null) {
        break missingId;
      }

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

      id = R.id.transaction_status_pending;
      TextView transactionStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusPending == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and recurringBackground are passed as
      // the same object.
      return new FmRecurringTransactionDetailsTransactionBinding((ConstraintLayout) rootView, divider,
          recurringBackground, recurringBillAccountTv, recurringBillAmountTv,
          recurringBillDateTv, recurringBillImage, recurringBillLetterTv, transactionStatusPending);
    }
    // Gives the full resource name of the first missing id, such as
    // package:id/recurring_bill_amount_tv when that view is absent; it throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
