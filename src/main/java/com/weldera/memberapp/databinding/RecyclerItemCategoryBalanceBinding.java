/*
 * Binds the category balance row, a ConstraintLayout with title and balance text views and an
 * included divider that gets its own nested binding. bind looks up the balance text, then the
 * divider, which it wraps by passing it to ViewDividerBinding.bind, then takes the root as the row
 * field, then the title. Any missing id stops the sequence and is reported by name in the
 * exception; a complete set yields an instance whose fields are final.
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
 * {@link ViewBinding} for {@code recycler_item_category_balance.xml}
 */
@SuppressWarnings("unused")
public final class RecyclerItemCategoryBalanceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView balanceTv;

    /**
     * Typed as the nested binding rather than as a View, so callers reach the divider's contents
     * through that binding.
     */
    @NonNull
    public final ViewDividerBinding divider;

    /**
     * Same object as rootView, filled by casting the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout itemCategoryBalanceRow;

    @NonNull
    public final TextView titleTv;

    private RecyclerItemCategoryBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceTv, @NonNull ViewDividerBinding divider, @NonNull ConstraintLayout itemCategoryBalanceRow, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.balanceTv = balanceTv;
        this.divider = divider;
        this.itemCategoryBalanceRow = itemCategoryBalanceRow;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCategoryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCategoryBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_item_category_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCategoryBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.balance_tv;
            TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.divider;
            // Looked up as a plain View first, so a missing include is reported by this id before
            // ViewDividerBinding.bind ever sees it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Any exception from this call surfaces before the title is looked up.
            ViewDividerBinding binding_divider = ViewDividerBinding.bind(divider);

            // The row is the root itself, which the child search does not examine, so it is taken
            // by cast; a root of another type throws ClassCastException here.
            ConstraintLayout itemCategoryBalanceRow = (ConstraintLayout) rootView;

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new RecyclerItemCategoryBalanceBinding((ConstraintLayout) rootView, balanceTv, binding_divider, itemCategoryBalanceRow, titleTv);
        }
        // Example: if only the title is missing, the message names title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
