/*
 * Holds references to one transaction row: title, account name, date, amount and pending-status
 * texts, a recurring-marker icon and a divider inside a ConstraintLayout root. Either inflate
 * overload loads R.layout.transaction_monitoring_details_transaction_item and calls bind. bind
 * finds the children by id in a fixed order and stops at the first absent one. transactionRow is
 * the root itself, so getRoot() and transactionRow return the same object.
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

public final class TransactionMonitoringDetailsTransactionItemBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout transactionRow;

  @NonNull
  public final TextView transactionStatusPending;

  @NonNull
  public final TextView transactionTitleTv;

  private TransactionMonitoringDetailsTransactionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TransactionMonitoringDetailsTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no layout params until a
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root that bind needs, not the parent; the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.transaction_monitoring_details_transaction_item, parent,
        false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsTransactionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Plain View type, so any view carrying this id passes this check.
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

      // Cast rather than looked up, because findChildViewById searches only below rootView; it
      // throws ClassCastException if the root is another type, after the first five ids were
      // already found.
      ConstraintLayout transactionRow = (ConstraintLayout) rootView;

      // Example: a layout without transaction_status_pending makes bind throw with that name even
      // if transaction_title_tv is also absent, because the search stops at the first miss.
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

      return new TransactionMonitoringDetailsTransactionItemBinding((ConstraintLayout) rootView,
          divider, transactionAccountNameTv, transactionAmountTv, transactionDateTv,
          transactionRecurringIv, transactionRow, transactionStatusPending, transactionTitleTv);
    }
    // The message carries the full name, e.g. "com.weldera.memberapp:id/transaction_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
