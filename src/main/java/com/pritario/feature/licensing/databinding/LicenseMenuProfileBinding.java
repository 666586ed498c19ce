/*
 * Binds the license profile popup layout to typed fields: a LinearLayout root with a
 * call-to-action container, a header container and a header title. inflate creates the view and
 * hands it to bind. bind maps the root itself to licenseProfileActionPopup and looks up the other
 * three views by ID. It throws with the resource name of the first view it cannot find.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseMenuProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout licenseProfileActionPopup;

    @NonNull
    public final LinearLayout licenseProfileActionPopupCta;

    @NonNull
    public final LinearLayout licenseProfileActionPopupHeader;

    @NonNull
    public final TextView licenseProfileActionPopupHeaderTitle;

    private LicenseMenuProfileBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout licenseProfileActionPopup,
            @NonNull LinearLayout licenseProfileActionPopupCta,
            @NonNull LinearLayout licenseProfileActionPopupHeader,
            @NonNull TextView licenseProfileActionPopupHeaderTitle) {
        this.rootView = rootView;
        this.licenseProfileActionPopup = licenseProfileActionPopup;
        this.licenseProfileActionPopupCta = licenseProfileActionPopupCta;
        this.licenseProfileActionPopupHeader = licenseProfileActionPopupHeader;
        this.licenseProfileActionPopupHeaderTitle = licenseProfileActionPopupHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; the root is added to
        // the parent separately just below, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.license_menu_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseMenuProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the constructor and falls through to the throw, with id
        // still holding the ID of the lookup that failed.
        missingId: {
            // The popup is the root, so it needs no lookup. This cast runs before any child check,
            // so a root of another type fails with ClassCastException rather than with the
            // missing-view message.
            LinearLayout licenseProfileActionPopup = (LinearLayout) rootView;

            id = R.id.license_profile_action_popup_cta;
            LinearLayout licenseProfileActionPopupCta = ViewBindings.findChildViewById(rootView, id);
            if (licenseProfileActionPopupCta == null) {
                break missingId;
            }

            id = R.id.license_profile_action_popup_header;
            LinearLayout licenseProfileActionPopupHeader = ViewBindings.findChildViewById(rootView, id);
            if (licenseProfileActionPopupHeader == null) {
                break missingId;
            }

            id = R.id.license_profile_action_popup_header_title;
            // The header title is searched from the root, not from the header container, so it is
            // found wherever it sits below the root.
            TextView licenseProfileActionPopupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (licenseProfileActionPopupHeaderTitle == null) {
                break missingId;
            }

            return new LicenseMenuProfileBinding((LinearLayout) rootView, licenseProfileActionPopup,
                    licenseProfileActionPopupCta, licenseProfileActionPopupHeader,
                    licenseProfileActionPopupHeaderTitle);
        }
        // Example: if the call-to-action and header views exist but the title does not, id equals
        // R.id.license_profile_action_popup_header_title, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
