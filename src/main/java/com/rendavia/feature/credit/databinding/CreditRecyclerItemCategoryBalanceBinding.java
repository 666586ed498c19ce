/*
 * View binding for a list row. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, and hands the row to bind. bind looks up each required child by id and throws
 * as soon as one is missing. The divider child is wrapped in a binding of its own.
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
 * Binds R.layout.credit_recycler_item_category_balance: one account type's balance in the
 * utilization list. The root LinearLayout doubles as itemCategoryBalanceRow.
 */
public final class CreditRecyclerItemCategoryBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final CreditViewDividerBinding divider;

  @NonNull
  public final LinearLayout itemCategoryBalanceRow;

  @NonNull
  public final TextView titleTv;

  private CreditRecyclerItemCategoryBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTv, @NonNull CreditViewDividerBinding divider,
      @NonNull LinearLayout itemCategoryBalanceRow, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.divider = divider;
    this.itemCategoryBalanceRow = itemCategoryBalanceRow;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemCategoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row itself rather than the
    // parent, and bind needs the row as its root; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.credit_recycler_item_category_balance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemCategoryBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // at the view that was missing, and the exception names that view by its resource name.
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped in its own binding class rather than kept as a plain View.
      CreditViewDividerBinding binding_divider = CreditViewDividerBinding.bind(divider);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CreditRecyclerItemCategoryBalanceBinding((LinearLayout) rootView, balanceTv,
          binding_divider, (LinearLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
