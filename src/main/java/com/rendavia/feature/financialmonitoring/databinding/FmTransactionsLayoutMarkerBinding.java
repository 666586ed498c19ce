/*
 * Binds the marker layout, which shows a month, a bill amount and label, a sub amount and label,
 * and two legend circle images, under a ConstraintLayout root. The inflate overloads create the
 * view tree and pass it to bind. bind finds the seven children in field order and builds the
 * binding only when none is missing.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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

import com.rendavia.feature.financialmonitoring.R;

public final class FmTransactionsLayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billText;

  @NonNull
  public final ImageView legendBillCircle;

  @NonNull
  public final ImageView legendSubCircle;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView subAmount;

  @NonNull
  public final TextView subText;

  private FmTransactionsLayoutMarkerBinding(@NonNull ConstraintLayout rootView,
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
  public static FmTransactionsLayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionsLayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; false leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.fm_transactions_layout_marker, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent cannot be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionsLayoutMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving this block early keeps the ID of the first
    // view that could not be found.
    missingId: {
      id = R.id.bill_amount;
      // Searches below rootView only and returns null if no view has this ID.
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

      // Runs only once all seven children are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FmTransactionsLayoutMarkerBinding((ConstraintLayout) rootView, billAmount, billText,
          legendBillCircle, legendSubCircle, month, subAmount, subText);
    }
    // The missing ID is turned into its resource name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
