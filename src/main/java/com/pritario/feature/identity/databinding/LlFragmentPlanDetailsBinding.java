/*
 * Binds the plan-details layout, rooted at a ScrollView, to five required child views: a button, a
 * card container, two text views and a linear layout. inflate creates the view tree and passes its
 * root to bind. bind looks up each child by id in order and either builds the instance or throws,
 * naming the first id it could not find. It holds no nested bindings, so every public field is a
 * plain view.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;

/**
 * A {@link ViewBinding} object specific to each generated
 * {@code R.layout.ll_fragment_plan_details.xml} layout file.
 *
 * <p>Prefer using {@link #bind(View)},
 * {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to acquire an instance
 * when possible.
 */
public final class LlFragmentPlanDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton planDetailsButton;

    @NonNull
    public final MaterialCardView planDetailsCardContainer;

    @NonNull
    public final TextView planDetailsDisclaimers;

    /**
     * The field's type is what bind assigns the lookup to. If the view with this id is not a
     * LinearLayoutCompat, that assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat planDetailsItemLinearLayout;

    @NonNull
    public final TextView planDetailsSummary;

    private LlFragmentPlanDetailsBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton planDetailsButton,
            @NonNull MaterialCardView planDetailsCardContainer,
            @NonNull TextView planDetailsDisclaimers,
            @NonNull LinearLayoutCompat planDetailsItemLinearLayout,
            @NonNull TextView planDetailsSummary) {
        this.rootView = rootView;
        this.planDetailsButton = planDetailsButton;
        this.planDetailsCardContainer = planDetailsCardContainer;
        this.planDetailsDisclaimers = planDetailsDisclaimers;
        this.planDetailsItemLinearLayout = planDetailsItemLinearLayout;
        this.planDetailsSummary = planDetailsSummary;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root itself is returned. The attach happens by hand
        // below.
        View root = inflater.inflate(R.layout.ll_fragment_plan_details, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in field order. The first null lookup breaks out of the labeled block, so the
     * return is skipped and the throw below runs.
     */
    @NonNull
    public static LlFragmentPlanDetailsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.plan_details_button;
            MaterialButton planDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsButton == null) {
                break missingId;
            }

            id = R.id.plan_details_card_container;
            MaterialCardView planDetailsCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsCardContainer == null) {
                break missingId;
            }

            id = R.id.plan_details_disclaimers;
            TextView planDetailsDisclaimers = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsDisclaimers == null) {
                break missingId;
            }

            id = R.id.plan_details_item_linear_layout;
            LinearLayoutCompat planDetailsItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsItemLinearLayout == null) {
                break missingId;
            }

            id = R.id.plan_details_summary;
            TextView planDetailsSummary = ViewBindings.findChildViewById(rootView, id);
            if (planDetailsSummary == null) {
                break missingId;
            }

            // The root is cast only here. If every child is found but rootView is not a
            // ScrollView, this throws ClassCastException instead of the missing-view error.
            return new LlFragmentPlanDetailsBinding((ScrollView) rootView, planDetailsButton,
                    planDetailsCardContainer, planDetailsDisclaimers, planDetailsItemLinearLayout,
                    planDetailsSummary);
        }
        // id is the last id assigned before the break. For example, if plan_details_disclaimers is
        // absent, the message names it even when plan_details_summary is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
