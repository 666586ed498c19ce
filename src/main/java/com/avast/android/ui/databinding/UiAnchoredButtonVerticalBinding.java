/*
 * Binds the vertical anchored-button layout, whose root is a LinearLayout. inflate loads the
 * layout and passes its root to bind, which finds four MaterialButtons by id in a fixed order. The
 * first absent button aborts binding with a NullPointerException naming its resource. Otherwise
 * the private constructor stores the buttons and the root, which serves both as getRoot's rootView
 * and as the public rootLayout.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

public final class UiAnchoredButtonVerticalBinding implements ViewBinding {

    @NonNull
    public final MaterialButton anchbPrimaryButton;

    @NonNull
    public final MaterialButton anchbSecondaryButton;

    @NonNull
    public final MaterialButton anchbSecondaryIconButton;

    @NonNull
    public final MaterialButton anchbSecondaryTextButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private UiAnchoredButtonVerticalBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton anchbPrimaryButton, @NonNull MaterialButton anchbSecondaryButton, @NonNull MaterialButton anchbSecondaryIconButton, @NonNull MaterialButton anchbSecondaryTextButton, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.anchbPrimaryButton = anchbPrimaryButton;
        this.anchbSecondaryButton = anchbSecondaryButton;
        this.anchbSecondaryIconButton = anchbSecondaryIconButton;
        this.anchbSecondaryTextButton = anchbSecondaryTextButton;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UiAnchoredButtonVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiAnchoredButtonVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attach false here keeps the inflated view as the return value; the attachToRoot flag is
        // honored by the addView call below instead.
        View root = inflater.inflate(R.layout.ui_anchored_button_vertical, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiAnchoredButtonVerticalBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception after the chain names
        // exactly the view that was absent.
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
                        // The root layout is the bound view itself
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        return new UiAnchoredButtonVerticalBinding(rootLayout, anchbPrimaryButton, anchbSecondaryButton, anchbSecondaryIconButton, anchbSecondaryTextButton, rootLayout);
                    }
                }
            }
        }
        // Example: if the secondary text button is absent, the first three lookups pass, id is
        // anchb_secondary_text_button, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
