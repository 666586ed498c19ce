/*
 * Binds the credit score history screen: a LinearLayout root holding a title TextView and a chart
 * library LineChart. inflate builds the layout and calls bind, which requires both children and
 * throws naming the first one it cannot find.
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
import com.github.mikephil.charting.charts.LineChart;

public final class CreditScoreHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditStoreHistoryTitleTv;

  @NonNull
  public final LineChart lineChart;

  private CreditScoreHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditStoreHistoryTitleTv, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.creditStoreHistoryTitleTv = creditStoreHistoryTitleTv;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditScoreHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditScoreHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root; addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_score_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditScoreHistoryFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.credit_store_history_title_tv;
      TextView creditStoreHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creditStoreHistoryTitleTv == null) {
        break missingId;
      }

      // The title is checked first, so when both children are missing the message names
      // credit_store_history_title_tv.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new CreditScoreHistoryFragmentBinding((LinearLayout) rootView,
          creditStoreHistoryTitleTv, lineChart);
    }
    // Each lookup sets id first, so this is the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
