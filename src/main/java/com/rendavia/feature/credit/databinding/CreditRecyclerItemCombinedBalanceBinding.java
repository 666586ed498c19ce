/*
 * View binding for the combined balance row. inflate inflates the layout without attaching it,
 * adds it to the parent when asked, and passes it to bind. bind looks up the single required
 * amount text view and throws, naming the missing id's resource, if it is absent.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

/**
 * Binds R.layout.credit_recycler_item_combined_balance: the utilization list's combined balance.
 */
public final class CreditRecyclerItemCombinedBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  private CreditRecyclerItemCombinedBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemCombinedBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the layout params, while
    // inflate still returns the row view itself.
    View root = inflater.inflate(R.layout.credit_recycler_item_combined_balance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemCombinedBalanceBinding bind(@NonNull View rootView) {
    int id = R.id.amount_tv;
    TextView amountTv = ViewBindings.findChildViewById(rootView, id);
    if (amountTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new CreditRecyclerItemCombinedBalanceBinding((LinearLayout) rootView, amountTv);
  }
}
