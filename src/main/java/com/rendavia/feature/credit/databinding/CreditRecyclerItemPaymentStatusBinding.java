/*
 * Binds a layout whose root is the payment status ImageView itself, so the binding keeps that one
 * view under two names. Both inflate overloads build the view and hand it to bind, which can also
 * wrap a view that already exists; every path ends in the private constructor.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;

public final class CreditRecyclerItemPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView paymentStatusIv;

  private CreditRecyclerItemPaymentStatusBinding(@NonNull ImageView rootView,
      @NonNull ImageView paymentStatusIv) {
    this.rootView = rootView;
    this.paymentStatusIv = paymentStatusIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new ImageView rather than the parent, which only
    // lends layout params; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.credit_recycler_item_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemPaymentStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView paymentStatusIv = (ImageView) rootView;

    return new CreditRecyclerItemPaymentStatusBinding((ImageView) rootView, paymentStatusIv);
  }
}
