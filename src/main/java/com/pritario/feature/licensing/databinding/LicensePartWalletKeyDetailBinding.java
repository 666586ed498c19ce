/*
 * Binds the wallet-key detail form layout to typed fields. Under a LinearLayout root it holds a
 * scroll container, title and subtitle texts, an activate button, and name, surname and email
 * inputs, each with its own TextInputLayout. inflate creates the view and passes it to bind, which
 * checks ten required children in a fixed order. It builds the binding only when every child is
 * present; otherwise it throws and names the first missing ID.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicensePartWalletKeyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonActivateDetail;

    /**
     * Found by ID below the root like the other views. bind does not check whether the inputs sit
     * inside this container, only that each one exists somewhere below the root.
     */
    @NonNull
    public final ScrollView detailContainer;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextInputEditText emailTextInput;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputEditText nameTextInput;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final TextInputLayout surnameInputLayout;

    @NonNull
    public final TextInputEditText surnameTextInput;

    @NonNull
    public final MaterialTextView title;

    private LicensePartWalletKeyDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonActivateDetail, @NonNull ScrollView detailContainer,
            @NonNull TextInputLayout emailInputLayout,
            @NonNull TextInputEditText emailTextInput, @NonNull TextInputLayout nameInputLayout,
            @NonNull TextInputEditText nameTextInput, @NonNull MaterialTextView subtitle,
            @NonNull TextInputLayout surnameInputLayout,
            @NonNull TextInputEditText surnameTextInput, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.buttonActivateDetail = buttonActivateDetail;
        this.detailContainer = detailContainer;
        this.emailInputLayout = emailInputLayout;
        this.emailTextInput = emailTextInput;
        this.nameInputLayout = nameInputLayout;
        this.nameTextInput = nameTextInput;
        this.subtitle = subtitle;
        this.surnameInputLayout = surnameInputLayout;
        this.surnameTextInput = surnameTextInput;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicensePartWalletKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicensePartWalletKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards by addView, so a null parent is
        // acceptable only when attachToParent is false.
        View root = inflater.inflate(R.layout.license_part_wallet_key_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicensePartWalletKeyDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The order of the checks decides which ID a failure names. The order runs button,
        // container, email layout and field, name layout and field, subtitle, surname layout and
        // field, then title.
        missingId: {
            id = R.id.button_activate_detail;
            MaterialButton buttonActivateDetail = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivateDetail == null) {
                break missingId;
            }

            id = R.id.detail_container;
            ScrollView detailContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }

            id = R.id.email_input_layout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.email_text_input;
            TextInputEditText emailTextInput = ViewBindings.findChildViewById(rootView, id);
            if (emailTextInput == null) {
                break missingId;
            }

            id = R.id.name_input_layout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout == null) {
                break missingId;
            }

            id = R.id.name_text_input;
            TextInputEditText nameTextInput = ViewBindings.findChildViewById(rootView, id);
            if (nameTextInput == null) {
                break missingId;
            }

            // subtitle and title use the same ID names as the picker item layout. Because the
            // lookup is scoped to rootView, only views under this root can match.
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.surname_input_layout;
            TextInputLayout surnameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (surnameInputLayout == null) {
                break missingId;
            }

            id = R.id.surname_text_input;
            TextInputEditText surnameTextInput = ViewBindings.findChildViewById(rootView, id);
            if (surnameTextInput == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The constructor receives the views in the same order as the lookups. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new LicensePartWalletKeyDetailBinding((LinearLayout) rootView,
                    buttonActivateDetail, detailContainer, emailInputLayout, emailTextInput,
                    nameInputLayout, nameTextInput, subtitle, surnameInputLayout, surnameTextInput,
                    title);
        }
        // Example: if the email layout and field exist but name_input_layout is absent, id is
        // R.id.name_input_layout, and the remaining lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
