/*
 * Binds the wallet-key loading layout, a LinearLayout root with a single title text, to a typed
 * field. inflate creates the view, and bind checks for that one child. With only one child, no
 * labeled block is needed: a missing title throws straight away with its resource name.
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

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicensePartWalletKeyLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView loadingTitle;

    private LicensePartWalletKeyLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView loadingTitle) {
        this.rootView = rootView;
        this.loadingTitle = loadingTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicensePartWalletKeyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicensePartWalletKeyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; attaching is a separate addView step
        // that runs only when asked and then requires a non-null parent.
        View root = inflater.inflate(R.layout.license_part_wallet_key_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicensePartWalletKeyLoadingBinding bind(@NonNull View rootView) {
        // With a single required child, id is fixed to R.id.loading_title, so the message can only
        // ever name that ID.
        int id = R.id.loading_title;
        MaterialTextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
        if (loadingTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new LicensePartWalletKeyLoadingBinding((LinearLayout) rootView, loadingTitle);
    }
}
