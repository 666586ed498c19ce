/*
 * Holds typed references to the views of one transaction row: title, account name, date, amount,
 * pending status, recurring icon and divider. The inflate overloads load the row layout and hand
 * it to bind. bind can also be called alone on a view inflated elsewhere, which
 * AllTransactionHeaderItemBinding does for its included row. bind resolves the seven children in a
 * fixed order and throws on the first one it cannot find, so a constructed instance has every
 * field set. The root must be a ConstraintLayout, since it is cast for both rootView and
 * transactionRow.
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

import com.weldera.memberapp.R;

public final class AllTransactionDetailsItemBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout transactionRow;

  @NonNull
  public final TextView transactionStatusPending;

  @NonNull
  public final TextView transactionTitleTv;

  private AllTransactionDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView transactionAccountNameTv, @NonNull TextView transactionAmountTv,
      @NonNull TextView transactionDateTv, @NonNull ImageView transactionRecurringIv,
      @NonNull ConstraintLayout transactionRow, @NonNull TextView transactionStatusPending,
      @NonNull TextView transactionTitleTv) {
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
  public static AllTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_transaction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTransactionDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and the first missing child decides the message. If both
    // transaction_date_tv and transaction_title_tv are absent, the exception names
    // transaction_date_tv, because the date lookup breaks out first.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      // The row is the root itself; a root of any other type throws ClassCastException here rather
      // than the missing-view exception.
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

      return new AllTransactionDetailsItemBinding((ConstraintLayout) rootView, divider,
          transactionAccountNameTv, transactionAmountTv, transactionDateTv, transactionRecurringIv,
          transactionRow, transactionStatusPending, transactionTitleTv);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
