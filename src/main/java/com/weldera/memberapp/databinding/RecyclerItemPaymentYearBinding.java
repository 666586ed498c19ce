/*
 * Wraps a layout whose root is a single TextView. inflate builds it from
 * recycler_item_payment_year and bind casts that root, so yearTv and getRoot return the same
 * object.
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

public final class RecyclerItemPaymentYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView yearTv;

  private RecyclerItemPaymentYearBinding(@NonNull TextView rootView, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPaymentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPaymentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_payment_year, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here
    // after being inflated with attach false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPaymentYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView yearTv = (TextView) rootView;

    return new RecyclerItemPaymentYearBinding((TextView) rootView, yearTv);
  }
}
