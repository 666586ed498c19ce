/*
 * Binds the combined balance row, a LinearLayout with a title and an amount text view. Both
 * inflate overloads end in bind, which finds the amount view first and the title second. It builds
 * an instance only when both exist, and otherwise throws with the resource name of the first
 * missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

/**
 * {@link ViewBinding} for {@code recycler_item_combined_balance.xml}
 */
@SuppressWarnings("unused")
public final class RecyclerItemCombinedBalanceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private; bind is the only caller, after both lookups succeeded.
     */
    private RecyclerItemCombinedBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemCombinedBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCombinedBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the row's root instead of parent; a true flag
        // attaches it below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_combined_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemCombinedBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A missing view breaks out of this block with id set to it; otherwise the block returns.
        missingId:
        {
            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecyclerItemCombinedBalanceBinding((LinearLayout) rootView, amountTv, titleTv);
        }
        // Example: if amount_tv exists but title_tv does not, the message names title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
