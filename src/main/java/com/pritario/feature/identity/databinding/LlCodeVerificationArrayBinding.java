/*
 * Wraps a view tree whose root must be a ConstraintLayout and exposes that root twice, through
 * getRoot and through the public llCodeInputLayout field. inflate builds the tree from the layout
 * resource and hands it to bind, which does the null check, the cast and the construction.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

/**
 * A view binding class for the layout ll_code_verification_array.xml
 */
public final class LlCodeVerificationArrayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast layout for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout llCodeInputLayout;

    private LlCodeVerificationArrayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llCodeInputLayout) {
        this.rootView = rootView;
        this.llCodeInputLayout = llCodeInputLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlCodeVerificationArrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlCodeVerificationArrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only supplies layout params; attachment happens below, and
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.ll_code_verification_array, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlCodeVerificationArrayBinding bind(@NonNull View rootView) {
        // A null argument throws NullPointerException with message rootView; a non-null root that
        // is not a ConstraintLayout fails the cast with ClassCastException.
        if (rootView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new LlCodeVerificationArrayBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
