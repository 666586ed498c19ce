/*
 * Gives typed access to the recurring transactions graph: a bar chart from the MPAndroidChart
 * library, two legend markers and a text view. Both inflate overloads end in bind, which finds the
 * four children by id in order and throws, naming the first one missing.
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
import com.github.mikephil.charting.charts.BarChart;

public final class FmAllRecurringTransactionsGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView legendBillsCircle;

  @NonNull
  public final ImageView legendSubCircle;

  /**
   * This class only holds the reference and sets no data or styling on the chart.
   */
  @NonNull
  public final BarChart recurringTransactionsChart;

  @NonNull
  public final TextView subTv;

  private FmAllRecurringTransactionsGraphBinding(@NonNull ConstraintLayout rootView,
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
  public static FmAllRecurringTransactionsGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent inflates the root without parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAllRecurringTransactionsGraphBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, so the parent only shapes layout params. When attachToParent is true
    // the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fm_all_recurring_transactions_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAllRecurringTransactionsGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first. So if both legend circles were missing,
    // the exception would name legend_bills_circle, the first one checked.
    missingId: {
      id = R.id.legend_bills_circle;
      ImageView legendBillsCircle = ViewBindings.findChildViewById(rootView, id);
      if (legendBillsCircle == null) {
        break missingId;
      }

      id = R.id.legend_sub_circle;
      ImageView legendSubCircle = ViewBindings.findChildViewById(rootView, id);
      if (legendSubCircle == null) {
        break missingId;
      }

      id = R.id.recurring_transactions_chart;
      BarChart recurringTransactionsChart = ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsChart == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a ViewGroup root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FmAllRecurringTransactionsGraphBinding((ConstraintLayout) rootView,
          legendBillsCircle, legendSubCircle, recurringTransactionsChart, subTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
