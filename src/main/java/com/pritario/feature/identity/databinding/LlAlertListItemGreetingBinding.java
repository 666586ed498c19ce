/*
 * Binds the greeting item of the alert list, whose layout is a single TextView that serves both as
 * the root and as greetingTv. bind makes no child lookups, so it cannot raise a missing-view
 * error.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

public final class LlAlertListItemGreetingBinding
implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView greetingTv;

    private LlAlertListItemGreetingBinding(@NonNull TextView rootView, @NonNull TextView greetingTv) {
        this.rootView = rootView;
        this.greetingTv = greetingTv;
    }

    @NonNull
    public static LlAlertListItemGreetingBinding bind(@NonNull View view) {
        // A null view is rejected with a NullPointerException labelled rootView before the cast. A
        // view that is not a TextView fails the cast with a ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The same TextView is passed twice, so getRoot() and greetingTv refer to one object.
        return new LlAlertListItemGreetingBinding(textView, textView);
    }

    @NonNull
    public static LlAlertListItemGreetingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LlAlertListItemGreetingBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlAlertListItemGreetingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ll_alert_list_item_greeting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlAlertListItemGreetingBinding.bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
