/*
 * Binds the inquiry list item. inflate creates the layout and passes its root to bind, which
 * checks for two required text views, casts the root to ConstraintLayout and wraps the included
 * divider layout in its own ViewDividerBinding. Each missing view throws immediately, so the
 * checks run in that order and stop at the first failure. The root is exposed twice, through
 * getRoot() and as inquiryRow.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

/**
 * ViewBinding for {@code R.layout.recycler_item_inquiry}.
 */
public final class RecyclerItemInquiryBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView inquirerNameTv;
    @NonNull public final TextView inquiryDateTv;
    /**
     * Not looked up by ID; this is the root object itself.
     */
    @NonNull public final ConstraintLayout inquiryRow;
    /**
     * A nested binding object built from the included layout's root, not a widget.
     */
    @NonNull public final ViewDividerBinding viewDivider;

    private RecyclerItemInquiryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView inquirerNameTv,
            @NonNull TextView inquiryDateTv,
            @NonNull ConstraintLayout inquiryRow,
            @NonNull ViewDividerBinding viewDivider
    ) {
        this.rootView = rootView;
        this.inquirerNameTv = inquirerNameTv;
        this.inquiryDateTv = inquiryDateTv;
        this.inquiryRow = inquiryRow;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static RecyclerItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInquiryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_item_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInquiryBinding bind(@NonNull View view) {
        int id;

        id = R.id.inquirer_name_tv;
        TextView inquirerNameTv = ViewBindings.findChildViewById(view, id);
        if (inquirerNameTv == null) {
            // Example: if the name view is absent, the date lookup never runs, and the message
            // names inquirer_name_tv.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.inquiry_date_tv;
        TextView inquiryDateTv = ViewBindings.findChildViewById(view, id);
        if (inquiryDateTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // Root itself
        ConstraintLayout root = (ConstraintLayout) view;

        // Include: view_divider
        View dividerRoot = ViewBindings.findChildViewById(view, R.id.view_divider);
        // The include's ID must be findable under the root, because the view found here is what
        // the nested binding receives.
        if (dividerRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.view_divider));
        }
        // Any checks on the divider's own children are left to ViewDividerBinding.bind.
        ViewDividerBinding viewDivider = ViewDividerBinding.bind(dividerRoot);

        // The cast root fills both the root and inquiryRow slots, so the two fields hold the same
        // ConstraintLayout.
        return new RecyclerItemInquiryBinding(
                root,
                inquirerNameTv,
                inquiryDateTv,
                root, // inquiryRow = root
                viewDivider
        );
    }
}
