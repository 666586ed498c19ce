/*
 * Binds a layout whose root is a single TextView, the recurring transactions header. bind performs
 * no child lookups, so it has no missing-view error, and both the private root and the public
 * field refer to that one TextView.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class AllRecurringTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, not a child found by ID.
   */
  @NonNull
  public final TextView recurringTransactionsHeaderTv;

  private AllRecurringTransactionsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView recurringTransactionsHeaderTv) {
    this.rootView = rootView;
    this.recurringTransactionsHeaderTv = recurringTransactionsHeaderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRecurringTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRecurringTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_recurring_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRecurringTransactionsHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts and yield a binding with null
    // fields; this throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView recurringTransactionsHeaderTv = (TextView) rootView;

    return new AllRecurringTransactionsHeaderBinding((TextView) rootView,
        recurringTransactionsHeaderTv);
  }
}
