/*
 * Wraps the fm_recurring_view_all_transactions layout, whose root is a LinearLayout and which
 * exposes no child views. inflate passes the inflated root to bind, which rejects a null view and
 * casts the root to LinearLayout.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.financialmonitoring.R;

public final class FmRecurringViewAllTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FmRecurringViewAllTransactionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecurringViewAllTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecurringViewAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it; passing
    // false to inflate makes it return the root itself.
    View root = inflater.inflate(R.layout.fm_recurring_view_all_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecurringViewAllTransactionsBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would produce a binding whose
    // @NonNull root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FmRecurringViewAllTransactionsBinding((LinearLayout) rootView);
  }
}
