/*
 * Wraps a layout whose root is a single TextView, so bind needs no child lookups and both getRoot
 * and recurringTransactionsHeaderTv return that same view.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.financialmonitoring.R;

public final class FmAllRecurringTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView recurringTransactionsHeaderTv;

  private FmAllRecurringTransactionsHeaderBinding(@NonNull TextView rootView,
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
  public static FmAllRecurringTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAllRecurringTransactionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent only for layout params. When attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fm_all_recurring_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAllRecurringTransactionsHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the @NonNull marker, since casting null would not fail and would
    // yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView recurringTransactionsHeaderTv = (TextView) rootView;

    return new FmAllRecurringTransactionsHeaderBinding((TextView) rootView,
        recurringTransactionsHeaderTv);
  }
}
