/*
 * Binds the identity monitoring layout to typed fields. inflate produces the hierarchy and calls
 * bind, which locates the app bar, fragment container used as nav host, and toolbar, throwing if
 * any cannot be found. The binding object then serves those views directly, with getRoot giving
 * the ConstraintLayout at the top.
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

public final class LlActivityIdentityMonitoringBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FragmentContainerView navHost;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Top of the bound tree. bind casts the incoming view to ConstraintLayout, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that only bind creates instances, and bind calls it only after every lookup has
     * succeeded.
     */
    private LlActivityIdentityMonitoringBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar, @NonNull FragmentContainerView navHost, @NonNull Toolbar toolbar) {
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
    public static LlActivityIdentityMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from XML are not applied against
        // any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LlActivityIdentityMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The root is added afterwards only when attachToParent
        // is true, which requires a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.ll_activity_identity_monitoring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityIdentityMonitoringBinding bind(@NonNull View rootView) {
        // The three views are searched below the root one after another. The first missing one
        // ends binding with a NullPointerException naming its resource, and the rest are skipped.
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
        return new LlActivityIdentityMonitoringBinding((ConstraintLayout) rootView, appbar, navHost, toolbar);
    }
}
