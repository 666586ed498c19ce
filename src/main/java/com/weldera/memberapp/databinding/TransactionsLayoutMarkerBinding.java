/*
 * Binds the transactions marker layout: a month label plus two parallel rows, each with a legend
 * circle image, a label and an amount text view. inflate expands transactions_layout_marker and
 * passes the root to bind. bind checks all seven children in a fixed order and fails on the first
 * one missing. It casts the root to ConstraintLayout and returns an immutable binding whose fields
 * callers fill in.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class TransactionsLayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billText;

  /**
   * An ImageView rather than a drawn shape, so its look comes from the layout or from what callers
   * set on it; the binding sets nothing.
   */
  @NonNull
  public final ImageView legendBillCircle;

  /**
   * Mirrors legendBillCircle for the second row; the two rows are independent and must be updated
   * separately.
   */
  @NonNull
  public final ImageView legendSubCircle;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView subAmount;

  @NonNull
  public final TextView subText;

  private TransactionsLayoutMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billAmount, @NonNull TextView billText,
      @NonNull ImageView legendBillCircle, @NonNull ImageView legendSubCircle,
      @NonNull TextView month, @NonNull TextView subAmount, @NonNull TextView subText) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billText = billText;
    this.legendBillCircle = legendBillCircle;
    this.legendSubCircle = legendSubCircle;
    this.month = month;
    this.subAmount = subAmount;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsLayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsLayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the value bound is always the marker's own
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.transactions_layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsLayoutMarkerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run bill_amount, bill_text, legend_bill_circle, legend_sub_circle, month,
    // sub_amount, sub_text. If both month and sub_text were missing, only month would be reported,
    // because the break at month stops the rest.
    missingId: {
      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_text;
      TextView billText = ViewBindings.findChildViewById(rootView, id);
      if (billText == null) {
        break missingId;
      }

      id = R.id.legend_bill_circle;
      ImageView legendBillCircle = ViewBindings.findChildViewById(rootView, id);
      if (legendBillCircle == null) {
        break missingId;
      }

      id = R.id.legend_sub_circle;
      ImageView legendSubCircle = ViewBindings.findChildViewById(rootView, id);
      if (legendSubCircle == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.sub_amount;
      TextView subAmount = ViewBindings.findChildViewById(rootView, id);
      if (subAmount == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a non-ConstraintLayout root then fails the
      // cast.
      return new TransactionsLayoutMarkerBinding((ConstraintLayout) rootView, billAmount, billText,
          legendBillCircle, legendSubCircle, month, subAmount, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
