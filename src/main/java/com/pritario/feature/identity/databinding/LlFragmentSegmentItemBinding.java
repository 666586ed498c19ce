/*
 * Binds the segment-item layout, whose root is a single TextView with no child views to look up.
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

/**
 * A {@link ViewBinding} object specific to each generated
 * {@code R.layout.ll_fragment_segment_item.xml} layout file.
 *
 * <p>Prefer using {@link #bind(View)},
 * {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to acquire an instance
 * when possible.
 */
public final class LlFragmentSegmentItemBinding implements ViewBinding {
    /**
     * The only view held. There are no public fields, so callers reach the text through getRoot.
     */
    @NonNull
    private final TextView rootView;

    private LlFragmentSegmentItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ll_fragment_segment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Unlike the other bindings' bind, this one looks up no ids, so it cannot fail on a
        // missing child. It can fail only on null or on the cast.
        return bind(root);
    }

    @NonNull
    public static LlFragmentSegmentItemBinding bind(@NonNull View rootView) {
        // The check is explicit because @NonNull is not enforced at run time. Without it, a null
        // would pass the cast and reach the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a TextView. Nothing checks the root's own
        // id.
        return new LlFragmentSegmentItemBinding((TextView) rootView);
    }
}
