/*
 * Binds the scam_protect_entry_fragment layout, whose root must be a ConstraintLayout, to the
 * ViewBinding interface. Both inflate overloads lead to bind, which checks for null and casts the
 * root; no child views are held, so getRoot is the only accessor.
 */
package com.rendavia.scamprotect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendavia.scamprotect.R;

public final class ScamProtectEntryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ScamProtectEntryFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ScamProtectEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and is added by hand only when attachToParent is
     * true. A null parent with attachToParent set to true throws NullPointerException at addView.
     */
    @NonNull
    public static ScamProtectEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scam_protect_entry_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws NullPointerException with the message "rootView", and a root that is
     * not a ConstraintLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static ScamProtectEntryFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ScamProtectEntryFragmentBinding((ConstraintLayout) rootView);
    }
}
