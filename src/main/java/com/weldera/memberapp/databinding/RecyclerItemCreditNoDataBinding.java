/*
 * Binds the credit no-data list item, whose root is a MaterialCardView holding one required
 * TextView. inflate creates the layout; bind casts the root, looks up the text view and fails at
 * once if it is missing.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class RecyclerItemCreditNoDataBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull public final MaterialCardView noDataRow;
    @NonNull public final TextView noDataTv;

    private RecyclerItemCreditNoDataBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView noDataRow,
            @NonNull TextView noDataTv) {
        this.rootView = rootView;
        this.noDataRow = noDataRow;
        this.noDataTv = noDataTv;
    }

    @NonNull @Override public MaterialCardView getRoot() { return rootView; }

    @NonNull
    public static RecyclerItemCreditNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCreditNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_item_credit_no_data, parent, false);
        // parent must be non-null when attachToParent is true. Inflating with attachToRoot false
        // keeps the returned view as the card rather than the parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCreditNoDataBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException first.
        MaterialCardView card = (MaterialCardView) rootView;
        int id = R.id.no_data_tv;
        TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
        if (noDataTv == null) {
            // Only one view is looked up, so the error is raised directly, without a labeled
            // block.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new RecyclerItemCreditNoDataBinding(card, card, noDataTv);
    }
}
