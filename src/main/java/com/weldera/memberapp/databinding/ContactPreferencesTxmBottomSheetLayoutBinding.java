/*
 * Binds the contact_preferences_txm_bottom_sheet_layout, a ConstraintLayout row with a label, an
 * amount label and an expand-arrow image. Both inflate overloads lead to bind, which checks
 * contact_prefs_amount_tv, expand_arrow_iv and label_tv in that order. bind either returns a
 * holder of all three or throws, naming the first missing id. Fields are final and set once in the
 * private constructor, so a holder always matches one inflated tree.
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

public final class ContactPreferencesTxmBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView contactPrefsAmountTv;
    @NonNull
    public final ImageView expandArrowIv;
    @NonNull
    public final TextView labelTv;
    @NonNull
    private final ConstraintLayout rootView;

    private ContactPreferencesTxmBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactPrefsAmountTv, @NonNull ImageView expandArrowIv, @NonNull TextView labelTv) {
        this.rootView = rootView;
        this.contactPrefsAmountTv = contactPrefsAmountTv;
        this.expandArrowIv = expandArrowIv;
        this.labelTv = labelTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContactPreferencesTxmBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactPreferencesTxmBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_preferences_txm_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactPreferencesTxmBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // Storing the current id in id before every lookup lets the single throw at the end report
        // which view was missing. For example, if expand_arrow_iv is absent, id still holds that
        // id when control falls out of the nested checks.
        int id = R.id.contact_prefs_amount_tv;
        TextView contactPrefsAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contactPrefsAmountTv != null) {
            id = R.id.expand_arrow_iv;
            ImageView expandArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expandArrowIv != null) {
                id = R.id.label_tv;
                TextView labelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelTv != null) {
                    // The root cast to ConstraintLayout succeeds only when the layout's top
                    // element is one.
                    return new ContactPreferencesTxmBottomSheetLayoutBinding((ConstraintLayout) rootView, contactPrefsAmountTv, expandArrowIv, labelTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
