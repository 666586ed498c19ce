/*
 * Wraps the license_fragment_policy_links layout: a LinearLayout root holding two Buttons. inflate
 * creates the tree and delegates to bind. bind looks both buttons up by id and either returns a
 * complete binding or throws naming the first missing one. No click handling is set here.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentPolicyLinksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEula;

    @NonNull
    public final Button btnPrivacyPolicy;

    /**
     * Private, so bind is the only way in and both buttons are guaranteed non-null.
     */
    private LicenseFragmentPolicyLinksBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnEula, @NonNull Button btnPrivacyPolicy) {
        this.rootView = rootView;
        this.btnEula = btnEula;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentPolicyLinksBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentPolicyLinksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root itself. The manual
        // addView below needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.license_fragment_policy_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentPolicyLinksBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // btn_eula is checked before btn_privacy_policy. If both are missing, only btn_eula
        // appears in the exception.
        missingId: {
            id = R.id.btn_eula;
            Button btnEula = ViewBindings.findChildViewById(rootView, id);
            if (btnEula == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LicenseFragmentPolicyLinksBinding((LinearLayout) rootView, btnEula,
                    btnPrivacyPolicy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing id, e.g.
        // ":id/btn_privacy_policy".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
