/*
 * Binds a list-row layout with a ConstraintLayout root to its four text fields and a nested
 * divider binding. inflate creates the row detached, optionally adds it to the parent, and passes
 * it to bind. bind looks up each child ID in order and throws on the first one that is absent,
 * naming it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class TransactionMonitoringItemAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView merchantTv;

  /**
   * A nested binding for the divider rather than the raw view, built in bind from the view found
   * under view_divider.
   */
  @NonNull
  public final ViewDividerBinding viewDivider;

  private TransactionMonitoringItemAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTv, @NonNull TextView amountTv, @NonNull TextView dateTv,
      @NonNull TextView merchantTv, @NonNull ViewDividerBinding viewDivider) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.merchantTv = merchantTv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent can still supply layout
    // params; attaching through addView afterwards means the returned view is the row root.
    View root = inflater.inflate(R.layout.transaction_monitoring_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringItemAllBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, which is the ID the exception reports after a break.
    int id;
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.merchant_tv;
      TextView merchantTv = rootView.findViewById(id);
      if (merchantTv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Looked up as a plain View because it is only handed to ViewDividerBinding.bind, which
      // produces the typed nested binding.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      ViewDividerBinding binding_viewDivider = ViewDividerBinding.bind(viewDivider);

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new TransactionMonitoringItemAllBinding((ConstraintLayout) rootView, accountTv,
          amountTv, dateTv, merchantTv, binding_viewDivider);
    }
    // Reached only through a break; converts the failing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
