/*
 * Binds the plan-list layout, rooted at a ScrollView, to a banner, a card container, a
 * RecyclerView, a PulsingLoader and a child error view. inflate inflates the layout and hands the
 * root to bind. bind finds each child by id in a fixed order and wraps the error child in
 * LlViewApiErrorBinding. It throws a NullPointerException naming the first id it could not find,
 * so a returned instance has every field set.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.customviews.BannerView;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

/**
 * A {@link ViewBinding} object specific to each generated
 * {@code R.layout.ll_fragment_plan_list.xml} layout file.
 *
 * <p>Prefer using {@link #bind(View)},
 * {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to acquire an instance
 * when possible.
 */
public final class LlFragmentPlanListBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Uses the id ll_banner_view, the same id as in the personal-information binding. Each bind
     * searches only under its own root, so the shared id does not clash.
     */
    @NonNull
    public final BannerView llBannerView;

    @NonNull
    public final MaterialCardView planListCardsContainer;

    @NonNull
    public final RecyclerView planListItemsContainer;

    @NonNull
    public final PulsingLoader pulsingLoader;

    /**
     * A binding, not a View. The error view's children are reached through it, and the error view
     * itself through its getRoot.
     */
    @NonNull
    public final LlViewApiErrorBinding viewApiError;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private LlFragmentPlanListBinding(@NonNull ScrollView rootView,
            @NonNull BannerView llBannerView, @NonNull MaterialCardView planListCardsContainer,
            @NonNull RecyclerView planListItemsContainer, @NonNull PulsingLoader pulsingLoader,
            @NonNull LlViewApiErrorBinding viewApiError) {
        this.rootView = rootView;
        this.llBannerView = llBannerView;
        this.planListCardsContainer = planListCardsContainer;
        this.planListItemsContainer = planListItemsContainer;
        this.pulsingLoader = pulsingLoader;
        this.viewApiError = viewApiError;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so inflate returns the layout root. The root is attached by hand
        // only when asked.
        View root = inflater.inflate(R.layout.ll_fragment_plan_list, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss. The break skips the return and goes
     * straight to the throw.
     */
    @NonNull
    public static LlFragmentPlanListBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.ll_banner_view;
            BannerView llBannerView = ViewBindings.findChildViewById(rootView, id);
            if (llBannerView == null) {
                break missingId;
            }

            id = R.id.plan_list_cards_container;
            MaterialCardView planListCardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (planListCardsContainer == null) {
                break missingId;
            }

            id = R.id.plan_list_items_container;
            RecyclerView planListItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (planListItemsContainer == null) {
                break missingId;
            }

            id = R.id.pulsing_loader;
            PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
            if (pulsingLoader == null) {
                break missingId;
            }

            // This is the last lookup. The nested binding is built only after the null check, so
            // LlViewApiErrorBinding.bind never receives null.
            id = R.id.view_api_error;
            View viewApiError = ViewBindings.findChildViewById(rootView, id);
            if (viewApiError == null) {
                break missingId;
            }
            LlViewApiErrorBinding binding_viewApiError = LlViewApiErrorBinding.bind(viewApiError);

            // If all children are found but rootView is not a ScrollView, the cast throws
            // ClassCastException.
            return new LlFragmentPlanListBinding((ScrollView) rootView, llBannerView,
                    planListCardsContainer, planListItemsContainer, pulsingLoader,
                    binding_viewApiError);
        }
        // id holds the first id whose lookup returned null. For example, if the RecyclerView is
        // missing, the message names plan_list_items_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
