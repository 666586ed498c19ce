/*
 * Binds the ll_layout_alert_item_divider layout, which has no bound children, so the binding holds
 * only its root View.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

public final class LlLayoutAlertItemDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LlLayoutAlertItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LlLayoutAlertItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlLayoutAlertItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.ll_layout_alert_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlLayoutAlertItemDividerBinding bind(@NonNull View rootView) {
        // No child lookup would catch a null root here, so it is checked explicitly, and the
        // exception message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LlLayoutAlertItemDividerBinding(rootView);
    }
}
