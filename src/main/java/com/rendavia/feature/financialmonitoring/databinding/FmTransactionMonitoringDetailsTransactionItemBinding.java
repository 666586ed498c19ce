/*
 * Wraps the inflated transaction row layout and holds its child views as typed final fields. A
 * caller either inflates the layout through one of the two inflate overloads or passes an existing
 * tree to bind. bind checks that every required child exists before it builds the binding. The
 * root serves as both the binding root and transactionRow, so those two references are the same
 * view.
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

public final class FmTransactionMonitoringDetailsTransactionItemBinding implements ViewBinding {
  /**
   * The same object is also exposed as transactionRow, because bind casts the root for both.
   */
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

  @NonNull
  public final ConstraintLayout transactionRow;

  @NonNull
  public final TextView transactionStatusPending;

  @NonNull
  public final TextView transactionTitleTv;

  private FmTransactionMonitoringDetailsTransactionItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull View divider,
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
  public static FmTransactionMonitoringDetailsTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets fitting LayoutParams; attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_details_transaction_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so breaking out of this block reports exactly the
    // first child that was not found.
    missingId: {
      id = R.id.divider;
      // Returns null rather than throwing when the ID is absent below rootView; the check that
      // follows turns that into the error path.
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

      // The row ID sits on the root view, so no search is done; the cast throws ClassCastException
      // if the root is some other type.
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

      // Runs only when all seven child lookups succeed.
      return new FmTransactionMonitoringDetailsTransactionItemBinding((ConstraintLayout) rootView,
          divider, transactionAccountNameTv, transactionAmountTv, transactionDateTv,
          transactionRecurringIv, transactionRow, transactionStatusPending, transactionTitleTv);
    }
    // The numeric ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
