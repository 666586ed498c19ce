/*
 * Binds one transaction row. It exposes four TextViews (merchant, date, amount and converted
 * amount) plus a LinearLayout named recentAmounts. bind locates the five children under the
 * ConstraintLayout root in a fixed order and aborts on the first missing one, reporting its
 * resource name. Both inflate overloads reach bind after inflating transaction_monitoring_item.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentAmountTv;

  /**
   * A container, not text. Whether the TextViews sit inside it is set by the layout; this class
   * finds each one by id starting from the root.
   */
  @NonNull
  public final LinearLayout recentAmounts;

  @NonNull
  public final TextView recentConvertedAmountTv;

  @NonNull
  public final TextView recentDateTv;

  @NonNull
  public final TextView recentMerchantTv;

  private TransactionMonitoringItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentAmountTv, @NonNull LinearLayout recentAmounts,
      @NonNull TextView recentConvertedAmountTv, @NonNull TextView recentDateTv,
      @NonNull TextView recentMerchantTv) {
    this.rootView = rootView;
    this.recentAmountTv = recentAmountTv;
    this.recentAmounts = recentAmounts;
    this.recentConvertedAmountTv = recentConvertedAmountTv;
    this.recentDateTv = recentDateTv;
    this.recentMerchantTv = recentMerchantTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_monitoring_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with id
    // still set, instead of repeating the throw five times.
    missingId: {
      id = R.id.recent_amount_tv;
      TextView recentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recentAmountTv == null) {
        break missingId;
      }

      id = R.id.recent_amounts;
      LinearLayout recentAmounts = ViewBindings.findChildViewById(rootView, id);
      if (recentAmounts == null) {
        break missingId;
      }

      // If recent_amount_tv and recent_amounts are found but this lookup returns null, the
      // exception names recent_converted_amount_tv. The date and merchant views are then never
      // searched.
      id = R.id.recent_converted_amount_tv;
      TextView recentConvertedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recentConvertedAmountTv == null) {
        break missingId;
      }

      id = R.id.recent_date_tv;
      TextView recentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recentDateTv == null) {
        break missingId;
      }

      id = R.id.recent_merchant_tv;
      TextView recentMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (recentMerchantTv == null) {
        break missingId;
      }

      return new TransactionMonitoringItemBinding((ConstraintLayout) rootView, recentAmountTv,
          recentAmounts, recentConvertedAmountTv, recentDateTv, recentMerchantTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
