/*
 * Gives typed access to the views of the recurring transaction graph layout, whose root is a
 * LinearLayout holding a bar chart and a text view. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It then either builds an instance or throws, naming
 * the first id it could not find. The fields are final and set only in the private constructor, so
 * an instance exists only once every view has been found.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.weldera.memberapp.R;

/**
 * {@link ViewBinding} for {@code recurring_transaction_details_graph.xml}
 */
@SuppressWarnings("unused")
public final class RecurringTransactionDetailsGraphBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BarChart recurringTransactionsChart;

    @NonNull
    public final TextView recurringTransactionsLastYearTotalTv;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private RecurringTransactionDetailsGraphBinding(@NonNull LinearLayout rootView, @NonNull BarChart recurringTransactionsChart, @NonNull TextView recurringTransactionsLastYearTotalTv) {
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
    public static RecurringTransactionDetailsGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringTransactionDetailsGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the parent's
        // type while still returning the inflated root. Attaching through inflate itself would
        // return the parent, which bind cannot use.
        View root = inflater.inflate(R.layout.recurring_transaction_details_graph, parent, false);
        // A true flag needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringTransactionDetailsGraphBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The block ends in a return, so the code after it runs only through a break, with id set
        // to the view that was not found.
        missingId:
        {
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

            return new RecurringTransactionDetailsGraphBinding((LinearLayout) rootView, recurringTransactionsChart, recurringTransactionsLastYearTotalTv);
        }
        // Example: if the chart is absent, id still holds recurring_transactions_chart and the
        // message reports that name, even when the text view is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
