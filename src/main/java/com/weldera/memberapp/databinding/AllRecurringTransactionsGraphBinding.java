/*
 * Binds the recurring transactions chart layout: a BarChart, two legend marker images and a text
 * view on a ConstraintLayout root. inflate builds the layout and passes its root to bind, or bind
 * can be called on a tree that is already inflated. bind resolves the four children in order and
 * constructs the binding only if all are present, so its fields are never null. The root has no
 * public field and is reached through getRoot.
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

import com.github.mikephil.charting.charts.BarChart;
import com.weldera.memberapp.R;

public final class AllRecurringTransactionsGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView legendBillsCircle;

  @NonNull
  public final ImageView legendSubCircle;

  /**
   * Only holds the chart found by ID; this class sets no data or styling on it.
   */
  @NonNull
  public final BarChart recurringTransactionsChart;

  @NonNull
  public final TextView subTv;

  private AllRecurringTransactionsGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView legendBillsCircle, @NonNull ImageView legendSubCircle,
      @NonNull BarChart recurringTransactionsChart, @NonNull TextView subTv) {
    this.rootView = rootView;
    this.legendBillsCircle = legendBillsCircle;
    this.legendSubCircle = legendSubCircle;
    this.recurringTransactionsChart = recurringTransactionsChart;
    this.subTv = subTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRecurringTransactionsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRecurringTransactionsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_recurring_transactions_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRecurringTransactionsGraphBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any missing child breaks out of this block with id still set to that child's ID.
    missingId: {
      id = R.id.legend_bills_circle;
      ImageView legendBillsCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (legendBillsCircle == null) {
        break missingId;
      }

      id = R.id.legend_sub_circle;
      ImageView legendSubCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (legendSubCircle == null) {
        break missingId;
      }

      id = R.id.recurring_transactions_chart;
      // A view with this ID that is not a BarChart throws ClassCastException here rather than the
      // missing-view error.
      BarChart recurringTransactionsChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsChart == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all four lookups pass, so a
      // missing child is reported before a wrong root type would be.
      return new AllRecurringTransactionsGraphBinding((ConstraintLayout) rootView, legendBillsCircle,
          legendSubCircle, recurringTransactionsChart, subTv);
    }
    // getResourceName maps the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
