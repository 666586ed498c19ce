/*
 * Gives typed access to the views of one account row so callers skip repeated id lookups. Both
 * inflate overloads end in bind, which finds each required child by id in a fixed order. It then
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and it also serves as transactionListRl.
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

public final class FmAccountDetailScreenAccountRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView containerIv;

  /**
   * The same object as rootView, since bind casts the root itself instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout transactionListRl;

  @NonNull
  public final ImageView transactionsArrowIv;

  @NonNull
  public final TextView typeNumTv;

  private FmAccountDetailScreenAccountRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTv, @NonNull TextView amountTv, @NonNull ImageView containerIv,
      @NonNull ConstraintLayout transactionListRl, @NonNull ImageView transactionsArrowIv,
      @NonNull TextView typeNumTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.amountTv = amountTv;
    this.containerIv = containerIv;
    this.transactionListRl = transactionListRl;
    this.transactionsArrowIv = transactionsArrowIv;
    this.typeNumTv = typeNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAccountDetailScreenAccountRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAccountDetailScreenAccountRowBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params be built for
    // that parent. When attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fm_account_detail_screen_account_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAccountDetailScreenAccountRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the missing id in the variable. If
    // both amount_tv and type_num_tv were absent, amount_tv is checked first and is the one
    // reported.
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

      id = R.id.container_iv;
      ImageView containerIv = ViewBindings.findChildViewById(rootView, id);
      if (containerIv == null) {
        break missingId;
      }

      // Not null-checked. A root that holds the three children above but is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout transactionListRl = (ConstraintLayout) rootView;

      id = R.id.transactions_arrow_iv;
      ImageView transactionsArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsArrowIv == null) {
        break missingId;
      }

      id = R.id.type_num_tv;
      TextView typeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNumTv == null) {
        break missingId;
      }

      return new FmAccountDetailScreenAccountRowBinding((ConstraintLayout) rootView, accountTv,
          amountTv, containerIv, transactionListRl, transactionsArrowIv, typeNumTv);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
