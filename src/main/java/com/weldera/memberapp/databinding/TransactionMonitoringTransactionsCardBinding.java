/*
 * Binds the transaction monitoring transactions card, exposing the card root and the single
 * LinearLayout inside it. inflate expands transaction_monitoring_transactions_card and passes the
 * root to bind. bind checks for that one child, casts the root to MaterialCardView and returns an
 * immutable binding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class TransactionMonitoringTransactionsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A LinearLayout, so children added at runtime stack in its orientation; the binding holds the
   * container but never adds or clears children.
   */
  @NonNull
  public final LinearLayout monitoredAccountLl;

  private TransactionMonitoringTransactionsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout monitoredAccountLl) {
    this.rootView = rootView;
    this.monitoredAccountLl = monitoredAccountLl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned binding always wraps the card itself
    // rather than the parent it is added to.
    View root = inflater.inflate(R.layout.transaction_monitoring_transactions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringTransactionsCardBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      // With a single lookup, the break can only ever report monitored_account_ll.
      id = R.id.monitored_account_ll;
      LinearLayout monitoredAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountLl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new TransactionMonitoringTransactionsCardBinding((MaterialCardView) rootView,
          monitoredAccountLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
