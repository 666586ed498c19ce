/*
 * Binds ll_layout_monitor_item_options_row, whose root is a single AppCompatTextView, so the root
 * is the only bound view and getRoot returns it with that type.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

public final class LlLayoutMonitorItemOptionsRowBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private LlLayoutMonitorItemOptionsRowBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LlLayoutMonitorItemOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlLayoutMonitorItemOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row is added by hand when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ll_layout_monitor_item_options_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlLayoutMonitorItemOptionsRowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The null check above runs first, so a null root gives NullPointerException; a root of
        // another type throws ClassCastException on this cast.
        return new LlLayoutMonitorItemOptionsRowBinding((AppCompatTextView) rootView);
    }
}
