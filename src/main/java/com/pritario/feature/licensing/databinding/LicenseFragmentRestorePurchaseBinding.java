/*
 * Wraps the license_fragment_restore_purchase layout: a ConstraintLayout root with an
 * AnchoredButton, a BottomSheetHeader, an ImageView and three MaterialTextViews. A seventh field,
 * lfrp, is the root itself rather than a child. inflate builds the tree and passes it to bind.
 * bind resolves the six children in order, takes lfrp by casting the root, and throws naming the
 * first missing id.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.AnchoredButton;
import com.avast.android.ui.view.BottomSheetHeader;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentRestorePurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AnchoredButton abActions;

    @NonNull
    public final BottomSheetHeader header;

    @NonNull
    public final ImageView ivHeaderIcon;

    /**
     * lfrp is the same ConstraintLayout object that rootView holds and getRoot returns.
     */
    @NonNull
    public final ConstraintLayout lfrp;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvEula;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Only bind calls this, so each child field is non-null. The three MaterialTextView parameters
     * share a type, so their order must match the fields.
     */
    private LicenseFragmentRestorePurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AnchoredButton abActions, @NonNull BottomSheetHeader header,
            @NonNull ImageView ivHeaderIcon, @NonNull ConstraintLayout lfrp,
            @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvEula,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.abActions = abActions;
        this.header = header;
        this.ivHeaderIcon = ivHeaderIcon;
        this.lfrp = lfrp;
        this.tvDescription = tvDescription;
        this.tvEula = tvEula;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseFragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseFragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the ConstraintLayout root because attachToRoot is false.
        // attachToParent then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.license_fragment_restore_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseFragmentRestorePurchaseBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Order is ab_actions, header, iv_header_icon, tv_description, tv_eula, tv_title. If
        // header and tv_title are both missing, header is reported.
        missingId: {
            id = R.id.ab_actions;
            AnchoredButton abActions = ViewBindings.findChildViewById(rootView, id);
            if (abActions == null) {
                break missingId;
            }

            id = R.id.header;
            BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_header_icon;
            ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderIcon == null) {
                break missingId;
            }

            // lfrp needs no lookup or null check and leaves id unchanged. A root that is not a
            // ConstraintLayout throws ClassCastException here, before the text views are checked.
            ConstraintLayout lfrp = (ConstraintLayout) rootView;

            id = R.id.tv_description;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_eula;
            // This assignment casts the generic lookup, so tv_eula must be a MaterialTextView or a
            // ClassCastException is thrown.
            MaterialTextView tvEula = ViewBindings.findChildViewById(rootView, id);
            if (tvEula == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in lfrp.
            return new LicenseFragmentRestorePurchaseBinding((ConstraintLayout) rootView, abActions,
                    header, ivHeaderIcon, lfrp, tvDescription, tvEula, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message gives the full resource name of the missing id, e.g. one ending
        // ":id/tv_title".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
