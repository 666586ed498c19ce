/*
 * Gives named, typed access to the views of the transaction_account_type layout. inflate produces
 * the root from that layout, adds it to a parent when asked, and passes it to bind, which may also
 * be applied to a root created elsewhere. bind looks up six children by id and reuses the root as
 * accountTypeRow. It then either builds the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class TransactionAccountTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountAddTv;
    @NonNull
    public final TextView accountAmountTv;
    @NonNull
    public final ImageView accountExpand;
    @NonNull
    public final ImageView accountTypeIv;
    /**
     * Same object as rootView; bind assigns the root here rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout accountTypeRow;
    @NonNull
    public final TextView accountTypeTv;
    @NonNull
    public final View divider;

    private TransactionAccountTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountAddTv, @NonNull TextView accountAmountTv, @NonNull ImageView accountExpand, @NonNull ImageView accountTypeIv, @NonNull ConstraintLayout accountTypeRow, @NonNull TextView accountTypeTv, @NonNull View divider) {
        this.rootView = rootView;
        this.accountAddTv = accountAddTv;
        this.accountAmountTv = accountAmountTv;
        this.accountExpand = accountExpand;
        this.accountTypeIv = accountTypeIv;
        this.accountTypeRow = accountTypeRow;
        this.accountTypeTv = accountTypeTv;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachToRoot is false, which also keeps
        // the returned view the layout's own root; a true attachToParent needs a non-null parent,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_account_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionAccountTypeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every search, so on a break it identifies the lookup that
        // returned null; with account_expand and divider both missing, account_expand is reported
        // because the walk stops there.
        missingId: {
            id = R.id.account_add_tv;
            TextView accountAddTv = ViewBindings.findChildViewById(rootView, id);
            if (accountAddTv == null) {
                break missingId;
            }

            id = R.id.account_amount_tv;
            TextView accountAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountAmountTv == null) {
                break missingId;
            }

            id = R.id.account_expand;
            ImageView accountExpand = ViewBindings.findChildViewById(rootView, id);
            if (accountExpand == null) {
                break missingId;
            }

            id = R.id.account_type_iv;
            ImageView accountTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeIv == null) {
                break missingId;
            }

            // The row is the root itself, so no id is set; a root that is not a ConstraintLayout
            // throws a ClassCastException here, before account_type_tv is searched.
            ConstraintLayout accountTypeRow = (ConstraintLayout) rootView;

            id = R.id.account_type_tv;
            TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new TransactionAccountTypeBinding((ConstraintLayout) rootView, accountAddTv,
                    accountAmountTv, accountExpand, accountTypeIv, accountTypeRow, accountTypeTv,
                    divider);
        }
        // Only reached after a break; the int id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
