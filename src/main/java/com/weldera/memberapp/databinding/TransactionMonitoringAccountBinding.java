/*
 * Gives typed access to the views of the transaction_monitoring_account layout. inflate creates
 * the root, optionally adds it to a parent, and passes it to bind, which can also wrap a root
 * inflated elsewhere. bind resolves five children by id and uses the root as transactionListRl. It
 * throws a NullPointerException naming the first id it cannot find.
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

public final class TransactionMonitoringAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountTv;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final ImageView containerIv;
    /**
     * Holds the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout transactionListRl;
    @NonNull
    public final ImageView transactionsArrowIv;
    @NonNull
    public final TextView typeNumTv;

    private TransactionMonitoringAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountTv, @NonNull TextView amountTv, @NonNull ImageView containerIv, @NonNull ConstraintLayout transactionListRl, @NonNull ImageView transactionsArrowIv, @NonNull TextView typeNumTv) {
        this.rootView = rootView;
        this.accountTv = accountTv;
        this.amountTv = amountTv;
        this.containerIv = containerIv;
        this.transactionListRl = transactionListRl;
        this.transactionsArrowIv = transactionsArrowIv;
        this.typeNumTv = typeNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionMonitoringAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionMonitoringAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only for layout params and returns the
        // layout's root; attachToParent true with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.transaction_monitoring_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionMonitoringAccountBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each id is written before its search, so a break leaves id on the failed one; if
        // container_iv is missing, the message names it, and transactions_arrow_iv and type_num_tv
        // are not searched.
        missingId: {
            id = R.id.account_tv;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.container_iv;
            ImageView containerIv = ViewBindings.findChildViewById(rootView, id);
            if (containerIv == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws a ClassCastException here,
            // after the first three lookups but before the last two.
            ConstraintLayout transactionListRl = (ConstraintLayout) rootView;

            id = R.id.transactions_arrow_iv;
            ImageView transactionsArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (transactionsArrowIv == null) {
                break missingId;
            }

            id = R.id.type_num_tv;
            TextView typeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (typeNumTv == null) {
                break missingId;
            }

            return new TransactionMonitoringAccountBinding((ConstraintLayout) rootView, accountTv,
                    amountTv, containerIv, transactionListRl, transactionsArrowIv, typeNumTv);
        }
        // Reached only after a break; getResourceName gives the id's package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
