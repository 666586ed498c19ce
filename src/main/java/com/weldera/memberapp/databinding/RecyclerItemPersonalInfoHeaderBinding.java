/*
 * Wraps a layout whose root is itself a TextView and exposes that one view both as the root and as
 * the header text field.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class RecyclerItemPersonalInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView headerTv;

    private RecyclerItemPersonalInfoHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTv) {
        this.rootView = rootView;
        this.headerTv = headerTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemPersonalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemPersonalInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than passed to the inflater, so the
        // inflated root itself is returned and bound; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_item_personal_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemPersonalInfoHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The header and the root are the same object; the cast throws ClassCastException if the
        // root is not a TextView.
        TextView headerTv = (TextView) rootView;

        return new RecyclerItemPersonalInfoHeaderBinding((TextView) rootView, headerTv);
    }
}
