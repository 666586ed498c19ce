/*
 * Binds a transaction row whose root is a ConstraintLayout, exposing a divider, an ImageView and
 * five TextViews as typed fields. Both inflate methods end in bind, which looks up seven children
 * by id in a fixed order and passes them, with the root, to the private constructor.
 * FmAllTransactionHeaderItemBinding also calls this bind to wrap an embedded copy of the row, so a
 * missing child fails in the same way in both places.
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

public final class FmAllTransactionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView transactionAccountNameTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final TextView transactionDateTv;

  @NonNull
  public final ImageView transactionRecurringIv;

  /**
   * The root again, exposed under a row name next to the child fields.
   */
  @NonNull
  public final ConstraintLayout transactionRow;

  @NonNull
  public final TextView transactionStatusPending;

  @NonNull
  public final TextView transactionTitleTv;

  private FmAllTransactionDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView transactionAccountNameTv,
      @NonNull TextView transactionAmountTv, @NonNull TextView transactionDateTv,
      @NonNull ImageView transactionRecurringIv, @NonNull ConstraintLayout transactionRow,
      @NonNull TextView transactionStatusPending, @NonNull TextView transactionTitleTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.transactionAccountNameTv = transactionAccountNameTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionDateTv = transactionDateTv;
    this.transactionRecurringIv = transactionRecurringIv;
    this.transactionRow = transactionRow;
    this.transactionStatusPending = transactionStatusPending;
    this.transactionTitleTv = transactionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAllTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAllTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning parent. The optional attach happens
    // below, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.fm_all_transaction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAllTransactionDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // The first lookup. Each failure leaves its id in id, which the message below relies on.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.transaction_account_name_tv;
      TextView transactionAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAccountNameTv == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      id = R.id.transaction_recurring_iv;
      ImageView transactionRecurringIv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecurringIv == null) {
        break missingId;
      }

      // The row needs no lookup because it is the root. The cast throws ClassCastException if the
      // view is not a ConstraintLayout, which also happens when the header binding passes in a
      // view of another type.
      ConstraintLayout transactionRow = (ConstraintLayout) rootView;

      id = R.id.transaction_status_pending;
      TextView transactionStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusPending == null) {
        break missingId;
      }

      id = R.id.transaction_title_tv;
      TextView transactionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitleTv == null) {
        break missingId;
      }

      // rootView is cast again here; the first and second constructor arguments are the same
      // object.
      return new FmAllTransactionDetailsItemBinding((ConstraintLayout) rootView, divider,
          transactionAccountNameTv, transactionAmountTv, transactionDateTv,
          transactionRecurringIv, transactionRow, transactionStatusPending, transactionTitleTv);
    }
    // id names the first child that was not found. For example, if the divider, account name and
    // amount are present but the date view is missing, the message names transaction_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
