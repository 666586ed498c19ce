/*
 * Binds the horizontal buttons-group layout. inflate loads it and passes the root to bind, which
 * treats that root ConstraintLayout as the buttons container and then looks up four
 * MaterialButtons and a Flow helper by id. Lookups go menu, primary, secondary, secondary text,
 * then flow, and the first absent view ends binding with a NullPointerException naming that id's
 * resource. On success the private constructor keeps the root twice, as rootView for getRoot and
 * as buttonsContainer.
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

public final class UiButtonsGroupHorizontalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final MaterialButton buttonsGroupButtonMenu;

    @NonNull
    public final MaterialButton buttonsGroupButtonPrimary;

    @NonNull
    public final MaterialButton buttonsGroupButtonSecondary;

    @NonNull
    public final MaterialButton buttonsGroupSecondaryTextButton;

    @NonNull
    public final Flow flow;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind with views already found; rootView and buttonsContainer are the same
     * ConstraintLayout.
     */
    private UiButtonsGroupHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout buttonsContainer, @NonNull MaterialButton buttonsGroupButtonMenu, @NonNull MaterialButton buttonsGroupButtonPrimary, @NonNull MaterialButton buttonsGroupButtonSecondary, @NonNull MaterialButton buttonsGroupSecondaryTextButton, @NonNull Flow flow) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.buttonsGroupButtonMenu = buttonsGroupButtonMenu;
        this.buttonsGroupButtonPrimary = buttonsGroupButtonPrimary;
        this.buttonsGroupButtonSecondary = buttonsGroupButtonSecondary;
        this.buttonsGroupSecondaryTextButton = buttonsGroupSecondaryTextButton;
        this.flow = flow;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UiButtonsGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: no container's layout params are applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiButtonsGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false returns the layout's own root rather than parent, which bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.ui_buttons_group_horizontal, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiButtonsGroupHorizontalBinding bind(@NonNull View rootView) {
        // The buttons container is the bound view itself
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id tracks the current lookup so that the exception below can name the one that returned
        // null.
        int id = R.id.buttons_group_button_menu;
        MaterialButton buttonsGroupButtonMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonsGroupButtonMenu != null) {
            id = R.id.buttons_group_button_primary;
            MaterialButton buttonsGroupButtonPrimary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonsGroupButtonPrimary != null) {
                id = R.id.buttons_group_button_secondary;
                MaterialButton buttonsGroupButtonSecondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (buttonsGroupButtonSecondary != null) {
                    id = R.id.buttons_group_secondary_text_button;
                    MaterialButton buttonsGroupSecondaryTextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (buttonsGroupSecondaryTextButton != null) {
                        id = R.id.flow;
                        Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
                        if (flow != null) {
                            return new UiButtonsGroupHorizontalBinding(constraintLayout, constraintLayout, buttonsGroupButtonMenu, buttonsGroupButtonPrimary, buttonsGroupButtonSecondary, buttonsGroupSecondaryTextButton, flow);
                        }
                    }
                }
            }
        }
        // Example: with every button present but no flow, the chain falls through at the last
        // check, id equals R.id.flow, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
