/*
 * Binds the wallet-key success layout, a LinearLayout root holding an icon plus title and subtitle
 * texts, to typed fields. It follows the same shape as the error layout's binding. inflate hands
 * the view to bind, which looks up the icon, subtitle and title in that order. bind then either
 * builds the binding or throws, naming the first absent ID.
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

public final class LicensePartWalletKeySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final MaterialTextView successSubtitle;

    @NonNull
    public final MaterialTextView successTitle;

    private LicensePartWalletKeySuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView successIcon, @NonNull MaterialTextView successSubtitle,
            @NonNull MaterialTextView successTitle) {
        this.rootView = rootView;
        this.successIcon = successIcon;
        this.successSubtitle = successSubtitle;
        this.successTitle = successTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicensePartWalletKeySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicensePartWalletKeySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent used only for layout params. addView
        // attaches it only when attachToParent is true, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.license_part_wallet_key_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicensePartWalletKeySuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup and is read after the block only on a break, so it
        // always identifies the child that failed.
        missingId: {
            id = R.id.success_icon;
            ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.success_subtitle;
            MaterialTextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (successSubtitle == null) {
                break missingId;
            }

            id = R.id.success_title;
            MaterialTextView successTitle = ViewBindings.findChildViewById(rootView, id);
            if (successTitle == null) {
                break missingId;
            }

            // All three children were found. The cast throws ClassCastException if the root of the
            // inflated layout is not a LinearLayout.
            return new LicensePartWalletKeySuccessBinding((LinearLayout) rootView, successIcon,
                    successSubtitle, successTitle);
        }
        // Example: with success_icon present and success_subtitle missing, id is
        // R.id.success_subtitle, and success_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
