/*
 * Wraps the transaction_account_institution_header layout so its children are reached through
 * named fields. inflate inflates the layout, optionally adds it to a parent, and passes the root
 * to bind, which is also the entry point for a root that is already inflated. bind checks five
 * children in a fixed order, reuses the root as expandHeader, and throws on the first missing id.
 * Otherwise the private constructor stores every view once.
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

public final class TransactionAccountInstitutionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView accountInstitutionCta;
    @NonNull
    public final ImageView accountInstitutionIv;
    @NonNull
    public final TextView accountInstitutionNameLetterTv;
    @NonNull
    public final TextView accountInstitutionNameTv;
    @NonNull
    public final ImageView accountInstitutionOption;
    /**
     * Not a child: bind fills this field with the root, so it and rootView are one object.
     */
    @NonNull
    public final ConstraintLayout expandHeader;

    private TransactionAccountInstitutionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountInstitutionCta, @NonNull ImageView accountInstitutionIv, @NonNull TextView accountInstitutionNameLetterTv, @NonNull TextView accountInstitutionNameTv, @NonNull ImageView accountInstitutionOption, @NonNull ConstraintLayout expandHeader) {
        this.rootView = rootView;
        this.accountInstitutionCta = accountInstitutionCta;
        this.accountInstitutionIv = accountInstitutionIv;
        this.accountInstitutionNameLetterTv = accountInstitutionNameLetterTv;
        this.accountInstitutionNameTv = accountInstitutionNameTv;
        this.accountInstitutionOption = accountInstitutionOption;
        this.expandHeader = expandHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAccountInstitutionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionAccountInstitutionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than parent; that root is what bind needs, and adding it to parent is done
        // separately below. A true attachToParent with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.transaction_account_institution_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionAccountInstitutionHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order and each sets id first, so a break leaves id on the failed
        // lookup; if only account_institution_name_tv and account_institution_option are missing,
        // the message names account_institution_name_tv.
        missingId: {
            id = R.id.account_institution_cta;
            TextView accountInstitutionCta = ViewBindings.findChildViewById(rootView, id);
            if (accountInstitutionCta == null) {
                break missingId;
            }

            id = R.id.account_institution_iv;
            ImageView accountInstitutionIv = ViewBindings.findChildViewById(rootView, id);
            if (accountInstitutionIv == null) {
                break missingId;
            }

            id = R.id.account_institution_name_letter_tv;
            TextView accountInstitutionNameLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (accountInstitutionNameLetterTv == null) {
                break missingId;
            }

            id = R.id.account_institution_name_tv;
            TextView accountInstitutionNameTv = ViewBindings.findChildViewById(rootView, id);
            if (accountInstitutionNameTv == null) {
                break missingId;
            }

            id = R.id.account_institution_option;
            ImageView accountInstitutionOption = ViewBindings.findChildViewById(rootView, id);
            if (accountInstitutionOption == null) {
                break missingId;
            }

            // Taken only after all five lookups succeed; a root that is not a ConstraintLayout
            // throws a ClassCastException here instead of the missing-view exception.
            ConstraintLayout expandHeader = (ConstraintLayout) rootView;

            return new TransactionAccountInstitutionHeaderBinding((ConstraintLayout) rootView,
                    accountInstitutionCta, accountInstitutionIv, accountInstitutionNameLetterTv,
                    accountInstitutionNameTv, accountInstitutionOption, expandHeader);
        }
        // Reached only through a break, never after the return; the resource name makes the
        // message readable where the raw int id would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
