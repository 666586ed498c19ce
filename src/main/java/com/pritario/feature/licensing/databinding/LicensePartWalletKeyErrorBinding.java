/*
 * Binds the wallet-key error layout, a LinearLayout root holding an icon plus title and subtitle
 * texts, to typed fields. inflate produces the view and hands it to bind. bind looks up the three
 * children by ID and either returns a binding holding them or throws a NullPointerException
 * carrying the full resource name of the first one missing.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicensePartWalletKeyErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final MaterialTextView errorSubtitle;

    @NonNull
    public final MaterialTextView errorTitle;

    private LicensePartWalletKeyErrorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView errorIcon, @NonNull MaterialTextView errorSubtitle,
            @NonNull MaterialTextView errorTitle) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicensePartWalletKeyErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicensePartWalletKeyErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only shapes layout params. The root
        // joins the parent through addView only when requested, which requires a non-null parent
        // in that case.
        View root = inflater.inflate(R.layout.license_part_wallet_key_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicensePartWalletKeyErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The icon is checked first, then the subtitle, then the title. A break carries id out of
        // the block unchanged, so the throw below names exactly the lookup that failed.
        missingId: {
            id = R.id.error_icon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.error_subtitle;
            MaterialTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (errorSubtitle == null) {
                break missingId;
            }

            id = R.id.error_title;
            MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            // Reached only with all three views non-null, which is what lets the fields be marked
            // non-null. A root of any type other than LinearLayout throws ClassCastException.
            return new LicensePartWalletKeyErrorBinding((LinearLayout) rootView, errorIcon,
                    errorSubtitle, errorTitle);
        }
        // Example: if error_icon is present but error_subtitle is missing, id is
        // R.id.error_subtitle, and error_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
