/*
 * Binds a layout whose root is a ProgressBar. The root and the progressBar field are the same
 * object. bind performs no id lookups, only a null check and a cast.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

public final class UiPausableProgressBinding implements ViewBinding {

    @NonNull
    private final ProgressBar rootView;

    /**
     * Same reference as rootView; it is exposed publicly while the root is reached via getRoot.
     */
    @NonNull
    public final ProgressBar progressBar;

    private UiPausableProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static UiPausableProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPausableProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is the ProgressBar itself, so the returned view is what bind casts.
        View root = inflater.inflate(R.layout.ui_pausable_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiPausableProgressBinding bind(@NonNull View rootView) {
        // Fails fast with the message "rootView" on a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ProgressBar.
        ProgressBar progressBar = (ProgressBar) rootView;

        // Passes one view in both roles.
        return new UiPausableProgressBinding((ProgressBar) rootView, progressBar);
    }
}
