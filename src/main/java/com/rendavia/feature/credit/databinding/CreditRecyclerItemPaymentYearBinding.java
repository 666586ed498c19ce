/*
 * Binds a layout whose root is the year TextView itself, so rootView and yearTv are the same
 * object. inflate creates the view and passes it to bind, the single place the binding is built.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;

public final class CreditRecyclerItemPaymentYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView yearTv;

  private CreditRecyclerItemPaymentYearBinding(@NonNull TextView rootView,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemPaymentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemPaymentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_recycler_item_payment_year, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException; the one-argument overload avoids this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemPaymentYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView yearTv = (TextView) rootView;

    return new CreditRecyclerItemPaymentYearBinding((TextView) rootView, yearTv);
  }
}
