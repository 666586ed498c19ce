/*
 * Binds the wallet-key activation form layout to typed fields. Under a LinearLayout root it holds
 * a code input with its own TextInputLayout, title and subtitle texts, an activate button and a
 * help text. Each inflate overload ends in bind, which checks the six required children in a fixed
 * order. If one is absent, bind throws and names the first missing view; otherwise it returns a
 * binding whose public fields hold all six views.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.AnchoredButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicensePartWalletKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText activationCode;

    @NonNull
    public final TextInputLayout activationCodeLayout;

    @NonNull
    public final MaterialTextView activationSubtitle;

    @NonNull
    public final MaterialTextView activationTitle;

    @NonNull
    public final AnchoredButton buttonActivate;

    @NonNull
    public final MaterialTextView help;

    private LicensePartWalletKeyBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText activationCode,
            @NonNull TextInputLayout activationCodeLayout,
            @NonNull MaterialTextView activationSubtitle,
            @NonNull MaterialTextView activationTitle, @NonNull AnchoredButton buttonActivate,
            @NonNull MaterialTextView help) {
        this.rootView = rootView;
        this.activationCode = activationCode;
        this.activationCodeLayout = activationCodeLayout;
        this.activationSubtitle = activationSubtitle;
        this.activationTitle = activationTitle;
        this.buttonActivate = buttonActivate;
        this.help = help;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicensePartWalletKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicensePartWalletKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; addView then
        // attaches the root, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.license_part_wallet_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicensePartWalletKeyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in declaration order, and each failure breaks out at once. Only the
        // first missing ID is ever reported, even when several views are absent.
        missingId: {
            // activation_code is checked before activation_code_layout, so a layout missing both
            // reports the edit field's ID.
            id = R.id.activation_code;
            TextInputEditText activationCode = ViewBindings.findChildViewById(rootView, id);
            if (activationCode == null) {
                break missingId;
            }

            id = R.id.activation_code_layout;
            // The enclosing layout is found from the root like every other view; bind does not
            // check that it actually contains activationCode.
            TextInputLayout activationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activationCodeLayout == null) {
                break missingId;
            }

            id = R.id.activation_subtitle;
            MaterialTextView activationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (activationSubtitle == null) {
                break missingId;
            }

            id = R.id.activation_title;
            MaterialTextView activationTitle = ViewBindings.findChildViewById(rootView, id);
            if (activationTitle == null) {
                break missingId;
            }

            id = R.id.button_activate;
            AnchoredButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivate == null) {
                break missingId;
            }

            id = R.id.help;
            MaterialTextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            // All six views are non-null at this point. The cast to LinearLayout throws
            // ClassCastException if the inflated root is of another type.
            return new LicensePartWalletKeyBinding((LinearLayout) rootView, activationCode,
                    activationCodeLayout, activationSubtitle, activationTitle, buttonActivate, help);
        }
        // Example: a layout lacking only help reaches this line with id equal to R.id.help, so the
        // message is the fixed prefix followed by that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
