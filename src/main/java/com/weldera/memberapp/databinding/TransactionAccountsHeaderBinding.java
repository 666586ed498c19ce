/*
 * Binds the three child views of the transaction_accounts_header layout to final fields. inflate
 * produces the root and optionally attaches it, then calls bind. bind looks each child up by id
 * and either throws a NullPointerException naming the first absent one, or passes all three, with
 * the root, to the private constructor.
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

public final class TransactionAccountsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountHeaderAddTv;
    @NonNull
    public final TextView accountHeaderTitleTv;
    @NonNull
    public final ImageView accountTypeErrorIv;

    private TransactionAccountsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountHeaderAddTv, @NonNull TextView accountHeaderTitleTv, @NonNull ImageView accountTypeErrorIv) {
        this.rootView = rootView;
        this.accountHeaderAddTv = accountHeaderAddTv;
        this.accountHeaderTitleTv = accountHeaderTitleTv;
        this.accountTypeErrorIv = accountTypeErrorIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's root is returned for bind and attaching
        // happens only in the branch below; that branch needs a non-null parent, since addView on
        // null throws a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_accounts_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionAccountsHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // No field here aliases the root, so every field except rootView comes from a lookup. If
        // account_header_title_tv is absent, the break leaves id on it and account_type_error_iv
        // is never searched.
        missingId: {
            id = R.id.account_header_add_tv;
            TextView accountHeaderAddTv = ViewBindings.findChildViewById(rootView, id);
            if (accountHeaderAddTv == null) {
                break missingId;
            }

            id = R.id.account_header_title_tv;
            TextView accountHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (accountHeaderTitleTv == null) {
                break missingId;
            }

            id = R.id.account_type_error_iv;
            ImageView accountTypeErrorIv = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeErrorIv == null) {
                break missingId;
            }

            // The root's type is not checked until this cast: a root that is not a
            // ConstraintLayout throws a ClassCastException only after all three lookups succeed.
            return new TransactionAccountsHeaderBinding((ConstraintLayout) rootView,
                    accountHeaderAddTv, accountHeaderTitleTv, accountTypeErrorIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
