/*
 * Binds the views of the transaction_account_institution_error_header layout to final fields. The
 * two inflate overloads inflate that layout, optionally add the root to a parent, and then defer
 * to bind, which also works on a root inflated elsewhere. bind finds five children by id and uses
 * the root itself as the row. It throws a NullPointerException naming the first id it cannot find.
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

public final class TransactionAccountInstitutionErrorHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountErrorCta;
    @NonNull
    public final ImageView accountErrorIcon;
    @NonNull
    public final TextView accountErrorTitle;
    @NonNull
    public final TextView accountErrorTv;
    /**
     * Refers to the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout accountRow;
    @NonNull
    public final View divider;

    private TransactionAccountInstitutionErrorHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountErrorCta, @NonNull ImageView accountErrorIcon, @NonNull TextView accountErrorTitle, @NonNull TextView accountErrorTv, @NonNull ConstraintLayout accountRow, @NonNull View divider) {
        this.rootView = rootView;
        this.accountErrorCta = accountErrorCta;
        this.accountErrorIcon = accountErrorIcon;
        this.accountErrorTitle = accountErrorTitle;
        this.accountErrorTv = accountErrorTv;
        this.accountRow = accountRow;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAccountInstitutionErrorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no layout params from a parent
        // until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionAccountInstitutionErrorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_account_institution_error_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, since a null
            // parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionAccountInstitutionErrorHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block is left either by the return or by a break. After a break, id still
        // holds the id whose lookup returned null, for example account_error_title if the cta and
        // icon were found but the title was not.
        missingId: {
            id = R.id.account_error_cta;
            TextView accountErrorCta = ViewBindings.findChildViewById(rootView, id);
            if (accountErrorCta == null) {
                break missingId;
            }

            id = R.id.account_error_icon;
            ImageView accountErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (accountErrorIcon == null) {
                break missingId;
            }

            id = R.id.account_error_title;
            TextView accountErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountErrorTitle == null) {
                break missingId;
            }

            id = R.id.account_error_tv;
            TextView accountErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (accountErrorTv == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so no id is recorded; a root of another
            // type throws a ClassCastException before divider is checked.
            ConstraintLayout accountRow = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new TransactionAccountInstitutionErrorHeaderBinding((ConstraintLayout) rootView,
                    accountErrorCta, accountErrorIcon, accountErrorTitle, accountErrorTv, accountRow, divider);
        }
        // Runs only after a break; getResourceName turns the int id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
