/*
 * Wraps an inflated license_fragment_plans_spec1 layout and gives typed access to its ViewPager2
 * and TabLayout. A caller either calls inflate, which builds the view tree and passes it to bind,
 * or calls bind on a tree it already has. bind sets every field once, and the fields are final, so
 * a returned binding never changes and never holds a null view.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentPlansSpec1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 choosePlanViewPager;

    @NonNull
    public final TabLayout tabLayout;

    private LicenseFragmentPlansSpec1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 choosePlanViewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.choosePlanViewPager = choosePlanViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentPlansSpec1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentPlansSpec1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the layout root. Attaching is then done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.license_fragment_plans_spec1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentPlansSpec1Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Any failed lookup breaks out of the labeled block with id still holding the id it was
        // searching for. The constructor runs only when both lookups succeed, and if both views
        // are missing, choose_plan_viewPager is the one named.
        missingId: {
            id = R.id.choose_plan_viewPager;
            ViewPager2 choosePlanViewPager = ViewBindings.findChildViewById(rootView, id);
            if (choosePlanViewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new LicenseFragmentPlansSpec1Binding((ConstraintLayout) rootView,
                    choosePlanViewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:id/entry form, so a missing tab layout produces a
        // message ending in ":id/tab_layout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
