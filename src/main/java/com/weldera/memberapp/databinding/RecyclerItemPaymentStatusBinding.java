/*
 * Wraps a layout whose whole content is one ImageView, so no child lookup is needed. inflate
 * builds the view from recycler_item_payment_status and hands it to bind, which casts the root and
 * stores that same object in both rootView and paymentStatusIv.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class RecyclerItemPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView paymentStatusIv;

  private RecyclerItemPaymentStatusBinding(@NonNull ImageView rootView,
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
  public static RecyclerItemPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while still returning the item view itself rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPaymentStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    ImageView paymentStatusIv = (ImageView) rootView;

    return new RecyclerItemPaymentStatusBinding((ImageView) rootView, paymentStatusIv);
  }
}
