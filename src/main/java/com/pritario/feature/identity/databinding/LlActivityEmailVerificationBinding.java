/*
 * Wraps the email-verification activity layout. inflate builds the view tree and passes it to
 * bind, which finds the app bar, fragment container and toolbar and fails at once if any is
 * absent. The result keeps the CoordinatorLayout root plus direct references to those three
 * children, so callers skip repeated view lookups.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pritario.feature.identity.R;

public final class LlActivityEmailVerificationBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout llAppbar;

    @NonNull
    public final FragmentContainerView llEmailVerificationNavHost;

    @NonNull
    public final Toolbar llToolbar;

    /**
     * Root of the inflated tree. bind casts the supplied view to CoordinatorLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private, so instances come only from bind, which passes every argument only after its lookup
     * succeeds.
     */
    private LlActivityEmailVerificationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout llAppbar, @NonNull FragmentContainerView llEmailVerificationNavHost, @NonNull Toolbar llToolbar) {
        this.rootView = rootView;
        this.llAppbar = llAppbar;
        this.llEmailVerificationNavHost = llEmailVerificationNavHost;
        this.llToolbar = llToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the XML root's layout params are not
        // resolved against any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LlActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand afterwards, so bind sees the same
        // tree either way. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ll_activity_email_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityEmailVerificationBinding bind(@NonNull View rootView) {
        // Each required child is looked up below the root in turn. The first one missing stops
        // binding with a NullPointerException that names its resource ID, and later views are
        // never searched.
        AppBarLayout llAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.ll_appbar);
        if (llAppbar == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.ll_appbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentContainerView llEmailVerificationNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.ll_email_verification_nav_host);
        if (llEmailVerificationNavHost == null) {
            String resourceName2 = rootView.getResources().getResourceName(R.id.ll_email_verification_nav_host);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        Toolbar llToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.ll_toolbar);
        if (llToolbar == null) {
            String resourceName3 = rootView.getResources().getResourceName(R.id.ll_toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        return new LlActivityEmailVerificationBinding((CoordinatorLayout) rootView, llAppbar, llEmailVerificationNavHost, llToolbar);
    }
}
