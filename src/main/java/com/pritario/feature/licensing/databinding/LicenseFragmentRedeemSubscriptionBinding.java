/*
 * Wraps the license_fragment_redeem_subscription layout: a FrameLayout root holding six Buttons, a
 * LinearLayout and a ProgressBar, each exposed as a final field. inflate builds the tree and
 * passes it to bind. bind resolves all eight children in a fixed order and returns only once every
 * one is found, otherwise it throws naming the first missing id. The class changes no visibility,
 * text or listeners; it only hands out references to the views.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentRedeemSubscriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button accountBtn;

    /**
     * contentLayout is looked up by id like the buttons, and bind does not check which views sit
     * inside it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button enterPartnerCodeBtn;

    @NonNull
    public final Button enterProdKeyBtn;

    @NonNull
    public final Button enterWalletKeyBtn;

    /**
     * Bound as a ProgressBar; bind sets nothing on it, so its state comes from the layout and the
     * caller.
     */
    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final Button signInWithServiceProviderBtn;

    @NonNull
    public final Button storeBtn;

    /**
     * Private and reached only from bind. All six Button parameters share a type, so arguments
     * passed in the wrong order would compile yet bind the wrong widget to a field.
     */
    private LicenseFragmentRedeemSubscriptionBinding(@NonNull FrameLayout rootView,
            @NonNull Button accountBtn, @NonNull LinearLayout contentLayout,
            @NonNull Button enterPartnerCodeBtn, @NonNull Button enterProdKeyBtn,
            @NonNull Button enterWalletKeyBtn, @NonNull ProgressBar loadingProgress,
            @NonNull Button signInWithServiceProviderBtn, @NonNull Button storeBtn) {
        this.rootView = rootView;
        this.accountBtn = accountBtn;
        this.contentLayout = contentLayout;
        this.enterPartnerCodeBtn = enterPartnerCodeBtn;
        this.enterProdKeyBtn = enterProdKeyBtn;
        this.enterWalletKeyBtn = enterWalletKeyBtn;
        this.loadingProgress = loadingProgress;
        this.signInWithServiceProviderBtn = signInWithServiceProviderBtn;
        this.storeBtn = storeBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentRedeemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentRedeemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the FrameLayout root. Attachment is then
        // done by addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.license_fragment_redeem_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentRedeemSubscriptionBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in field order: account_btn, content_layout, enter_partner_code_btn,
        // enter_prod_key_btn, enter_wallet_key_btn, loading_progress,
        // sign_in_with_service_provider_btn, store_btn. If enter_prod_key_btn and store_btn are
        // both missing, enter_prod_key_btn is reported and the later lookups are skipped.
        missingId: {
            id = R.id.account_btn;
            Button accountBtn = ViewBindings.findChildViewById(rootView, id);
            if (accountBtn == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // The generic lookup is cast by this assignment, so a non-LinearLayout under
            // content_layout throws ClassCastException instead of breaking out.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.enter_partner_code_btn;
            Button enterPartnerCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterPartnerCodeBtn == null) {
                break missingId;
            }

            id = R.id.enter_prod_key_btn;
            Button enterProdKeyBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterProdKeyBtn == null) {
                break missingId;
            }

            id = R.id.enter_wallet_key_btn;
            Button enterWalletKeyBtn = ViewBindings.findChildViewById(rootView, id);
            if (enterWalletKeyBtn == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            // Same cast rule: the view under loading_progress must be a ProgressBar.
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.sign_in_with_service_provider_btn;
            Button signInWithServiceProviderBtn = ViewBindings.findChildViewById(rootView, id);
            if (signInWithServiceProviderBtn == null) {
                break missingId;
            }

            id = R.id.store_btn;
            Button storeBtn = ViewBindings.findChildViewById(rootView, id);
            if (storeBtn == null) {
                break missingId;
            }

            // The root must be a FrameLayout. Arguments follow the constructor's parameter order
            // exactly.
            return new LicenseFragmentRedeemSubscriptionBinding((FrameLayout) rootView, accountBtn,
                    contentLayout, enterPartnerCodeBtn, enterProdKeyBtn, enterWalletKeyBtn,
                    loadingProgress, signInWithServiceProviderBtn, storeBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the id held at the break, in full package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
