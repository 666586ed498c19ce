/*
 * Binds the list_item_credit_chart layout, whose root is a MaterialCardView holding a line chart,
 * a radio group and three radio buttons. Either inflate overload builds a detached root from the
 * layout, optionally adds it to a parent, and passes it to bind. bind finds the five child views
 * by ID and fails on the first one that is absent. The root must be a MaterialCardView, because
 * bind casts it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class ListItemCreditChartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioButton months12Rb;

  @NonNull
  public final RadioButton months3Rb;

  @NonNull
  public final RadioButton months6Rb;

  private ListItemCreditChartBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioGroup filterRadioGroup, @NonNull LineChart lineChart,
      @NonNull RadioButton months12Rb, @NonNull RadioButton months3Rb,
      @NonNull RadioButton months6Rb) {
    this.rootView = rootView;
    this.filterRadioGroup = filterRadioGroup;
    this.lineChart = lineChart;
    this.months12Rb = months12Rb;
    this.months3Rb = months3Rb;
    this.months6Rb = months6Rb;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is not attached to any parent; the caller adds getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout parameters. The root is
    // added by hand below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_credit_chart, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_radio_group;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.months_12_rb;
      RadioButton months12Rb = ViewBindings.findChildViewById(rootView, id);
      if (months12Rb == null) {
        break missingId;
      }

      id = R.id.months_3_rb;
      RadioButton months3Rb = ViewBindings.findChildViewById(rootView, id);
      if (months3Rb == null) {
        break missingId;
      }

      id = R.id.months_6_rb;
      RadioButton months6Rb = ViewBindings.findChildViewById(rootView, id);
      if (months6Rb == null) {
        break missingId;
      }

      // The card cast comes only after every child was found, so a missing child is reported
      // before a root of the wrong type, which would throw ClassCastException.
      return new ListItemCreditChartBinding((MaterialCardView) rootView, filterRadioGroup,
          lineChart, months12Rb, months3Rb, months6Rb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
