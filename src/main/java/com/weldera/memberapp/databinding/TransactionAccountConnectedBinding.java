/*
 * Gives typed access to the child views of the transaction_account_connected layout. Either
 * inflate overload inflates that layout and passes the new root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves every child by id and then either throws,
 * naming the first child that is absent, or hands all the views to the private constructor, after
 * which no field changes.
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

public final class TransactionAccountConnectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountBalanceTv;
    @NonNull
    public final TextView accountErrorTv;
    @NonNull
    public final ImageView accountOption;
    /**
     * Same object as rootView: bind stores the root itself here instead of searching for a child,
     * so this field needs no id.
     */
    @NonNull
    public final ConstraintLayout accountRow;
    @NonNull
    public final TextView accountTv;
    @NonNull
    public final View divider;

    private TransactionAccountConnectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountBalanceTv, @NonNull TextView accountErrorTv, @NonNull ImageView accountOption, @NonNull ConstraintLayout accountRow, @NonNull TextView accountTv, @NonNull View divider) {
        this.rootView = rootView;
        this.accountBalanceTv = accountBalanceTv;
        this.accountErrorTv = accountErrorTv;
        this.accountOption = accountOption;
        this.accountRow = accountRow;
        this.accountTv = accountTv;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAccountConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionAccountConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater uses parent only for layout params, and
        // attaching is left to the check below; with attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_account_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionAccountConnectedBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step writes its id before searching, so a break leaves id naming the exact view
        // that was not found; if account_error_tv and divider were both absent, the walk stops at
        // account_error_tv and reports that one.
        missingId: {
            id = R.id.account_balance_tv;
            TextView accountBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceTv == null) {
                break missingId;
            }

            id = R.id.account_error_tv;
            TextView accountErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (accountErrorTv == null) {
                break missingId;
            }

            id = R.id.account_option;
            ImageView accountOption = ViewBindings.findChildViewById(rootView, id);
            if (accountOption == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException, not
            // with the missing-view error below.
            ConstraintLayout accountRow = (ConstraintLayout) rootView;

            id = R.id.account_tv;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new TransactionAccountConnectedBinding((ConstraintLayout) rootView, accountBalanceTv,
                    accountErrorTv, accountOption, accountRow, accountTv, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
