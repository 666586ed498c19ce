/*
 * Wraps the license_fragment_plans_spec3 layout and exposes a subscribe Button, two TextViews and
 * a RecyclerView as final fields. inflate produces the view tree and passes it to bind, which
 * resolves the four children or throws. The class only holds references: it sets no text,
 * listeners or adapter itself.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentPlansSpec3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSubscribeNow;

    @NonNull
    public final TextView plansDesc;

    @NonNull
    public final TextView priceDetails;

    /**
     * Only the reference is kept; no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Being private, this constructor is reached only through bind, so every instance has passed
     * all four null checks.
     */
    private LicenseFragmentPlansSpec3Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSubscribeNow, @NonNull TextView plansDesc,
            @NonNull TextView priceDetails, @NonNull RecyclerView productsRecyclerView) {
        this.rootView = rootView;
        this.buttonSubscribeNow = buttonSubscribeNow;
        this.plansDesc = plansDesc;
        this.priceDetails = priceDetails;
        this.productsRecyclerView = productsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentPlansSpec3Binding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload creates a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentPlansSpec3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root.
        // attachToParent then adds it manually, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.license_fragment_plans_spec3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentPlansSpec3Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Children are checked in the order button_subscribe_now, plans_desc, price_details,
        // products_recycler_view. For example, if price_details and products_recycler_view are
        // both absent, price_details is reported and the last lookup never runs.
        missingId: {
            id = R.id.button_subscribe_now;
            Button buttonSubscribeNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubscribeNow == null) {
                break missingId;
            }

            id = R.id.plans_desc;
            TextView plansDesc = ViewBindings.findChildViewById(rootView, id);
            if (plansDesc == null) {
                break missingId;
            }

            id = R.id.price_details;
            TextView priceDetails = ViewBindings.findChildViewById(rootView, id);
            if (priceDetails == null) {
                break missingId;
            }

            id = R.id.products_recycler_view;
            // The generic lookup is cast to RecyclerView by this assignment. A view of a different
            // class under products_recycler_view throws ClassCastException.
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new LicenseFragmentPlansSpec3Binding((ConstraintLayout) rootView,
                    buttonSubscribeNow, plansDesc, priceDetails, productsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the missing view in package:id/entry form, such as one ending
        // ":id/plans_desc".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
