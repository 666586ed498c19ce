/*
 * Wraps the license_fragment_plans_spec2 layout and gives typed access to a ViewPager2, a TextView
 * and two separate TabLayouts bound from distinct ids. inflate builds the tree and hands it to
 * bind. bind resolves all four children in a fixed order and either returns a complete binding or
 * throws, so a returned instance has no null field.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentPlansSpec2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 choosePlanViewPager;

    @NonNull
    public final TextView singleSubscriptionCycleTab;

    /**
     * subscriptionCycleTab and tabLayout share a type but come from different ids, so swapping
     * them still compiles yet binds the wrong widget.
     */
    @NonNull
    public final TabLayout subscriptionCycleTab;

    @NonNull
    public final TabLayout tabLayout;

    private LicenseFragmentPlansSpec2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 choosePlanViewPager, @NonNull TextView singleSubscriptionCycleTab,
            @NonNull TabLayout subscriptionCycleTab, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.choosePlanViewPager = choosePlanViewPager;
        this.singleSubscriptionCycleTab = singleSubscriptionCycleTab;
        this.subscriptionCycleTab = subscriptionCycleTab;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentPlansSpec2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentPlansSpec2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to shape layout params. Attachment happens below by addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.license_fragment_plans_spec2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentPlansSpec2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in the order choose_plan_viewPager, single_subscription_cycle_tab,
        // subscription_cycle_tab, tab_layout. The first null breaks out with id set to that entry,
        // so a layout lacking both tab layouts reports subscription_cycle_tab.
        missingId: {
            id = R.id.choose_plan_viewPager;
            ViewPager2 choosePlanViewPager = ViewBindings.findChildViewById(rootView, id);
            if (choosePlanViewPager == null) {
                break missingId;
            }

            id = R.id.single_subscription_cycle_tab;
            // findChildViewById is generic in its return type, so this assignment casts to
            // TextView. A view of another class under this id throws ClassCastException rather
            // than yielding null.
            TextView singleSubscriptionCycleTab = ViewBindings.findChildViewById(rootView, id);
            if (singleSubscriptionCycleTab == null) {
                break missingId;
            }

            id = R.id.subscription_cycle_tab;
            TabLayout subscriptionCycleTab = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCycleTab == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root class fails here with
            // ClassCastException.
            return new LicenseFragmentPlansSpec2Binding((ConstraintLayout) rootView,
                    choosePlanViewPager, singleSubscriptionCycleTab, subscriptionCycleTab,
                    tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of whichever id was last assigned before the
        // break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
