/*
 * Binds the institution row layout by finding three TextViews under its ConstraintLayout root and
 * exposing them as public fields. The inflate overloads build the view tree and pass it to bind.
 * bind checks each required child in turn and throws on the first one that is absent, naming its
 * resource id.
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
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringInstitutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView merchantTv;

  /**
   * Not a child view: bind assigns it the root itself, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout transactionListRl;

  private TransactionMonitoringInstitutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTv, @NonNull TextView amountTv, @NonNull TextView merchantTv,
      @NonNull ConstraintLayout transactionListRl) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.amountTv = amountTv;
    this.merchantTv = merchantTv;
    this.transactionListRl = transactionListRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.transaction_monitoring_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringInstitutionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.merchant_tv;
      TextView merchantTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantTv == null) {
        break missingId;
      }

      ConstraintLayout transactionListRl = (ConstraintLayout) rootView;

      return new TransactionMonitoringInstitutionBinding((ConstraintLayout) rootView, accountTv,
          amountTv, merchantTv, transactionListRl);
    }
    // Reached only by a break. For example, if account_tv is present but amount_tv is not, id
    // still holds R.id.amount_tv and the message names that entry; merchant_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
