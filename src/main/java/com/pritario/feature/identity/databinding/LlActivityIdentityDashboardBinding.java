/*
 * Binds the identity dashboard layout. inflate creates the view hierarchy and defers to bind,
 * which resolves the app bar, navigation host container and toolbar, and rejects a tree missing
 * any of them. Callers then reach those views through final fields and get the ConstraintLayout
 * root from getRoot.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pritario.feature.identity.R;

public final class LlActivityIdentityDashboardBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FragmentContainerView navHost;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout. A different root type throws
     * ClassCastException before the object is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reached only from bind, so each field is non-null once an instance exists.
     */
    private LlActivityIdentityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHost, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.navHost = navHost;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlActivityIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment. The root's XML layout params
        // then have no container to resolve against.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LlActivityIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached on purpose and attached afterwards only on request. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ll_activity_identity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityIdentityDashboardBinding bind(@NonNull View rootView) {
        // Lookups run in order: app bar, then nav host, then toolbar. The first null result raises
        // a NullPointerException carrying that ID's resource name.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.appbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host);
        if (navHost == null) {
            String resourceName2 = rootView.getResources().getResourceName(R.id.nav_host);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String resourceName3 = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        return new LlActivityIdentityDashboardBinding((ConstraintLayout) rootView, appbar, navHost, toolbar);
    }
}
