/*
 * Binds a list header item: a LinearLayout root that holds a TextView and an embedded transaction
 * row. bind finds both children by id, then hands the embedded row to
 * FmAllTransactionDetailsItemBinding.bind, so the row's own views are reached through a nested
 * binding rather than through fields here.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmAllTransactionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthYearTv;

  @NonNull
  public final FmAllTransactionDetailsItemBinding transactionItemHeader;

  private FmAllTransactionHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthYearTv,
      @NonNull FmAllTransactionDetailsItemBinding transactionItemHeader) {
    this.rootView = rootView;
    this.monthYearTv = monthYearTv;
    this.transactionItemHeader = transactionItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAllTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAllTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_all_transaction_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAllTransactionHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.month_year_tv;
      TextView monthYearTv = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTv == null) {
        break missingId;
      }

      id = R.id.transaction_item_header;
      View transactionItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemHeader == null) {
        break missingId;
      }
      // The nested bind checks the row's seven children itself. A missing inner child throws its
      // own NullPointerException naming the inner id, and that exception leaves this method
      // directly instead of reaching the message below.
      FmAllTransactionDetailsItemBinding binding_transactionItemHeader = FmAllTransactionDetailsItemBinding.bind(transactionItemHeader);

      return new FmAllTransactionHeaderItemBinding((LinearLayout) rootView, monthYearTv,
          binding_transactionItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing month_year_tv or transaction_item_header reaches this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
