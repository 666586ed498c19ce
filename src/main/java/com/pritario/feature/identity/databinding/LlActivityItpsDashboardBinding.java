/*
 * Connects the dashboard layout named by this binding to typed references. inflate creates the
 * views and forwards the root to bind, which looks up the app bar, navigation host container and
 * toolbar, throwing as soon as one is missing. The instance then exposes those views as final
 * fields, and getRoot gives back the ConstraintLayout root.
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

public final class LlActivityItpsDashboardBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FragmentContainerView navHost;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set from the view given to bind after a cast to ConstraintLayout. A root of another type
     * throws ClassCastException first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after confirming each view exists, so no field is ever null.
     */
    private LlActivityItpsDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHost, @NonNull Toolbar toolbar) {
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
    public static LlActivityItpsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so XML layout params on the root stay unresolved.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LlActivityItpsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached, and attaching is a separate step done only on request. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.ll_activity_itps_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityItpsDashboardBinding bind(@NonNull View rootView) {
        // Checks app bar, nav host and toolbar in that order. The first absent view produces a
        // NullPointerException with its resource name, and no further lookups run.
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
        return new LlActivityItpsDashboardBinding((ConstraintLayout) rootView, appbar, navHost, toolbar);
    }
}
