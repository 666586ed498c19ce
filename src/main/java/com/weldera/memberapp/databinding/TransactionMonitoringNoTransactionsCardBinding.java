/*
 * Binds a layout made of a MaterialCardView alone, so the binding carries no child fields and
 * getRoot is its only view. Both inflate overloads end in bind, which rejects a null view and
 * casts the root.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class TransactionMonitoringNoTransactionsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private TransactionMonitoringNoTransactionsCardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringNoTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringNoTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_monitoring_no_transactions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringNoTransactionsCardBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs here that would fail on a null root; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MaterialCardView, for example when bind
    // is called on a view from another layout.
    return new TransactionMonitoringNoTransactionsCardBinding((MaterialCardView) rootView);
  }
}
