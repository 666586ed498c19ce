/*
 * Binds a LinearLayout section holding a bar chart from the MPAndroidChart library and a text view
 * for a last-year total. inflate loads the layout and delegates to bind, which finds the chart,
 * then the text view, and throws a NullPointerException naming the first that is absent. Callers
 * then use the typed fields directly, with no further lookups.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FmRecurringTransactionDetailsGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a BarChart, so a layout that declares another view type under this id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final BarChart recurringTransactionsChart;

  @NonNull
  public final TextView recurringTransactionsLastYearTotalTv;

  private FmRecurringTransactionDetailsGraphBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart recurringTransactionsChart,
      @NonNull TextView recurringTransactionsLastYearTotalTv) {
    this.rootView = rootView;
    this.recurringTransactionsChart = recurringTransactionsChart;
    this.recurringTransactionsLastYearTotalTv = recurringTransactionsLastYearTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecurringTransactionDetailsGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecurringTransactionDetailsGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_recurring_transaction_details_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecurringTransactionDetailsGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The chart is checked before the text view, so if both are absent the message names
    // recurring_transactions_chart.
    missingId: {
      id = R.id.recurring_transactions_chart;
      BarChart recurringTransactionsChart = ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsChart == null) {
        break missingId;
      }

      id = R.id.recurring_transactions_last_year_total_tv;
      TextView recurringTransactionsLastYearTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsLastYearTotalTv == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FmRecurringTransactionDetailsGraphBinding((LinearLayout) rootView,
          recurringTransactionsChart, recurringTransactionsLastYearTotalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
