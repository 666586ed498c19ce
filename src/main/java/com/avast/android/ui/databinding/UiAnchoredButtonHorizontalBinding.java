/*
 * Binds the views of the horizontal anchored-button layout. inflate loads the layout and hands its
 * root to bind, which looks up four MaterialButtons and a Flow helper by id and stores them in
 * final fields. Lookups run in a fixed order and stop at the first absent view, which is reported
 * by its resource name in a NullPointerException. The root ConstraintLayout is kept twice: as the
 * private rootView returned by getRoot and as the public rootLayout.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

public final class UiAnchoredButtonHorizontalBinding implements ViewBinding {

    @NonNull
    public final MaterialButton anchbPrimaryButton;

    @NonNull
    public final MaterialButton anchbSecondaryButton;

    @NonNull
    public final MaterialButton anchbSecondaryIconButton;

    @NonNull
    public final MaterialButton anchbSecondaryTextButton;

    @NonNull
    public final Flow horizontalFlow;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found;
     * rootView and rootLayout receive the same object.
     */
    private UiAnchoredButtonHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton anchbPrimaryButton, @NonNull MaterialButton anchbSecondaryButton, @NonNull MaterialButton anchbSecondaryIconButton, @NonNull MaterialButton anchbSecondaryTextButton, @NonNull Flow horizontalFlow, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.anchbPrimaryButton = anchbPrimaryButton;
        this.anchbSecondaryButton = anchbSecondaryButton;
        this.anchbSecondaryIconButton = anchbSecondaryIconButton;
        this.anchbSecondaryTextButton = anchbSecondaryTextButton;
        this.horizontalFlow = horizontalFlow;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UiAnchoredButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout params are applied and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiAnchoredButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root's layout params resolve against parent
        // while keeping the inflated view, not parent, as the returned root.
        View root = inflater.inflate(R.layout.ui_anchored_button_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiAnchoredButtonHorizontalBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it still holds the id that was not
        // found; for example, an absent secondary icon button leaves id at
        // anchb_secondary_icon_button.
        int id = R.id.anchb_primary_button;
        MaterialButton anchbPrimaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (anchbPrimaryButton != null) {
            id = R.id.anchb_secondary_button;
            MaterialButton anchbSecondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (anchbSecondaryButton != null) {
                id = R.id.anchb_secondary_icon_button;
                MaterialButton anchbSecondaryIconButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (anchbSecondaryIconButton != null) {
                    id = R.id.anchb_secondary_text_button;
                    MaterialButton anchbSecondaryTextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (anchbSecondaryTextButton != null) {
                        id = R.id.horizontal_flow;
                        Flow horizontalFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                        if (horizontalFlow != null) {
                            // The root layout is the bound view itself
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            return new UiAnchoredButtonHorizontalBinding(rootLayout, anchbPrimaryButton, anchbSecondaryButton, anchbSecondaryIconButton, anchbSecondaryTextButton, horizontalFlow, rootLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
