/*
 * Wraps the company_details_list_item layout, a RelativeLayout row with a title label and a data
 * label, so callers can fill both without repeated view lookups. inflate builds the row, adds it
 * to a parent if asked, and hands it to bind. bind resolves both labels or throws, naming the
 * first missing one.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class CompanyDetailsListItemBinding implements ViewBinding {
    @NonNull
    public final TextView detailsData;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    private final RelativeLayout rootView;

    private CompanyDetailsListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView detailsData, @NonNull TextView detailsTitle) {
        this.rootView = rootView;
        this.detailsData = detailsData;
        this.detailsTitle = detailsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompanyDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so the caller must
        // supply them when adding the row later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_details_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailsListItemBinding bind(@NonNull View rootView) {
        int id = R.id.details_data;
        TextView detailsData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (detailsData != null) {
            id = R.id.details_title;
            TextView detailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle != null) {
                // The cast assumes the layout's root element is a RelativeLayout. A different root
                // type fails here with a ClassCastException, not with the missing-view error.
                return new CompanyDetailsListItemBinding((RelativeLayout) rootView, detailsData, detailsTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
