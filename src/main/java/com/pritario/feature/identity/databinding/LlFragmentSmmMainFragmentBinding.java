/*
 * Binds the ll_fragment_smm_main_fragment layout, whose root is a FrameLayout, to typed fields for
 * its PulsingLoader and its FragmentContainerView. Both inflate overloads end in bind. bind looks
 * up each child by id and either builds the binding or throws with the name of the first id it
 * could not find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

public final class LlFragmentSmmMainFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PulsingLoader llSmmLoader;

    @NonNull
    public final FragmentContainerView smmMainFragmentContainer;

    private LlFragmentSmmMainFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull PulsingLoader llSmmLoader, @NonNull FragmentContainerView smmMainFragmentContainer) {
        this.rootView = rootView;
        this.llSmmLoader = llSmmLoader;
        this.smmMainFragmentContainer = smmMainFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSmmMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSmmMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout gets its layout params; the view is not added
        // here. It is added below instead, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ll_fragment_smm_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentSmmMainFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing required view can be reported.
        int id;
        // Breaking out of this labeled block skips construction and falls through to the error
        // path, with id still holding the lookup that failed. For example, with no ll_smm_loader
        // child the message ends in that id's resource name, in package:id/entry form.
        missingId: {
            id = R.id.ll_smm_loader;
            PulsingLoader llSmmLoader = ViewBindings.findChildViewById(rootView, id);
            if (llSmmLoader == null) {
                break missingId;
            }

            id = R.id.smm_main_fragment_container;
            FragmentContainerView smmMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (smmMainFragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
            return new LlFragmentSmmMainFragmentBinding((FrameLayout) rootView, llSmmLoader,
                    smmMainFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
