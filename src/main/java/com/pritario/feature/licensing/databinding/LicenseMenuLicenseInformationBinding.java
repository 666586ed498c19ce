/*
 * Wraps the license-information layout, whose root is a LinearLayout, and exposes that root a
 * second time as container. inflate creates the view and hands it to bind, which needs no child
 * lookups at all.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.licensing.R;

public final class LicenseMenuLicenseInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private LicenseMenuLicenseInformationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseMenuLicenseInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseMenuLicenseInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to size the root's layout params here. Attaching happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.license_menu_license_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseMenuLicenseInformationBinding bind(@NonNull View rootView) {
        // The check runs despite the annotation, so a null root fails at once with a
        // NullPointerException whose message is rootView, rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container is the root itself, not a child, so both fields refer to the same
        // LinearLayout. The cast throws ClassCastException if the root is of any other type.
        LinearLayout container = (LinearLayout) rootView;

        return new LicenseMenuLicenseInformationBinding((LinearLayout) rootView, container);
    }
}
