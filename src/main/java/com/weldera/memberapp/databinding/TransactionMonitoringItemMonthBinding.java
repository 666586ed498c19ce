/*
 * Binds a month section: a ConstraintLayout root with a month TextView, a MaterialCardView and a
 * RecyclerView. bind checks the three ids in order and throws on the first missing one, naming it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class TransactionMonitoringItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Held exactly as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView transactionMonthRv;

  @NonNull
  public final TextView transactionMonthTv;

  private TransactionMonitoringItemMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView, @NonNull RecyclerView transactionMonthRv,
      @NonNull TextView transactionMonthTv) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.transactionMonthRv = transactionMonthRv;
    this.transactionMonthTv = transactionMonthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters for the root. The view is added to it just
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_monitoring_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringItemMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.material_card_view;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.transaction_month_rv;
      RecyclerView transactionMonthRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionMonthRv == null) {
        break missingId;
      }

      id = R.id.transaction_month_tv;
      TextView transactionMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionMonthTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new TransactionMonitoringItemMonthBinding((ConstraintLayout) rootView,
          materialCardView, transactionMonthRv, transactionMonthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking transaction_month_rv yields a message ending in its
    // package:id/transaction_month_rv resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
