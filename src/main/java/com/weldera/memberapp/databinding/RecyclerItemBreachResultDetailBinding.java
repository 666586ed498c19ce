/*
 * Binds the breach result detail row, a ConstraintLayout with three text views for date, info and
 * website. Inflation through either inflate overload ends in bind, which can also wrap an existing
 * row view. bind fetches the three text views in order and builds an instance only when all are
 * present; otherwise it throws naming the first id it missed.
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
 * {@link ViewBinding} for {@code recycler_item_breach_result_detail.xml}
 */
@SuppressWarnings("unused")
public final class RecyclerItemBreachResultDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView breachResultDate;

    @NonNull
    public final TextView breachResultInfo;

    @NonNull
    public final TextView breachResultWebsite;

    /**
     * Reached only from bind, once all three text views were found.
     */
    private RecyclerItemBreachResultDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView breachResultDate, @NonNull TextView breachResultInfo, @NonNull TextView breachResultWebsite) {
        this.rootView = rootView;
        this.breachResultDate = breachResultDate;
        this.breachResultInfo = breachResultInfo;
        this.breachResultWebsite = breachResultWebsite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBreachResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemBreachResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the row's root instead of parent; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.recycler_item_breach_result_detail, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBreachResultDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Any failed lookup breaks out here with id naming the view that was not found.
        missingId:
        {
            id = R.id.breach_result_date;
            TextView breachResultDate = ViewBindings.findChildViewById(rootView, id);
            if (breachResultDate == null) {
                break missingId;
            }

            id = R.id.breach_result_info;
            TextView breachResultInfo = ViewBindings.findChildViewById(rootView, id);
            if (breachResultInfo == null) {
                break missingId;
            }

            id = R.id.breach_result_website;
            TextView breachResultWebsite = ViewBindings.findChildViewById(rootView, id);
            if (breachResultWebsite == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecyclerItemBreachResultDetailBinding((ConstraintLayout) rootView, breachResultDate, breachResultInfo, breachResultWebsite);
        }
        // Example: with info and website both missing, id is breach_result_info, because the order
        // date, info, website stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
