/*
 * Wraps the license_fragment_plans_spec4 layout, whose root is a FrameLayout and which has no
 * children to look up. bind does no id lookups, so it cannot fail on a missing view. It fails only
 * when the root is null or is not a FrameLayout.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentPlansSpec4Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * fragmentHolder is the same FrameLayout object as rootView, not a child of it.
     */
    @NonNull
    public final FrameLayout fragmentHolder;

    private LicenseFragmentPlansSpec4Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentHolder) {
        this.rootView = rootView;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentPlansSpec4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentPlansSpec4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.license_fragment_plans_spec4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentPlansSpec4Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check is what makes a null argument throw,
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is taken as fragmentHolder by cast, so a root of another class throws
        // ClassCastException before construction.
        FrameLayout fragmentHolder = (FrameLayout) rootView;

        return new LicenseFragmentPlansSpec4Binding((FrameLayout) rootView, fragmentHolder);
    }
}
