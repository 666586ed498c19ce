/*
 * Binds a list item made of a month/year text view and an included transaction row. inflate loads
 * the layout and defers to bind. bind finds the text view and then the included row, and wraps
 * that row with AllTransactionDetailsItemBinding.bind, so transactionItemHeader exposes all of the
 * row's own views as well.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class AllTransactionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthYearTv;

  /**
   * A nested binding rather than a plain view, so the included row's title, amount and other views
   * are reached through it.
   */
  @NonNull
  public final AllTransactionDetailsItemBinding transactionItemHeader;

  private AllTransactionHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthYearTv,
      @NonNull AllTransactionDetailsItemBinding transactionItemHeader) {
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
  public static AllTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTransactionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.all_transaction_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTransactionHeaderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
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
      // The nested bind runs its own checks: a child missing inside the included row throws from
      // there with that row's id, and the included view must itself be a ConstraintLayout.
      AllTransactionDetailsItemBinding binding_transactionItemHeader = AllTransactionDetailsItemBinding.bind(transactionItemHeader);

      return new AllTransactionHeaderItemBinding((LinearLayout) rootView, monthYearTv,
          binding_transactionItemHeader);
    }
    // Reached only when month_year_tv or transaction_item_header itself is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
