/*
 * Wraps an already inflated ll_fragment_smm_authorize view tree and exposes each of its required
 * child views as a typed, non-null field. Callers either pass a LayoutInflater to inflate, which
 * builds the tree from the layout resource and hands its root to bind, or pass an existing root
 * straight to bind. bind looks up every child in a fixed order and constructs the object only once
 * all of them are found, so a binding instance never holds a missing view. The included link
 * bottom sheet is exposed as its own nested binding, built from that sheet's root view.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

/**
 * A view binding class for the smm authorize fragment layout
 */
public final class LlFragmentSmmAuthorizeBinding implements ViewBinding {
    /**
     * The top ConstraintLayout of the inflated layout, the same object bind received as its
     * argument; it is private and reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llContainerCl;

    @NonNull
    public final AppCompatImageView llDash1Iv;

    @NonNull
    public final AppCompatImageView llDash2Iv;

    @NonNull
    public final View llDivider;

    @NonNull
    public final View llDivider2;

    @NonNull
    public final TextView llFacebookNoteTv;

    @NonNull
    public final ConstraintLayout llFlowCl;

    @NonNull
    public final AppCompatImageView llIcLinkIv;

    @NonNull
    public final AppCompatImageView llIcMonitorIv;

    @NonNull
    public final TextView llInstagramNote1BulletTv;

    @NonNull
    public final TextView llInstagramNote1Tv;

    @NonNull
    public final TextView llInstagramNote2BulletTv;

    @NonNull
    public final TextView llInstagramNote2Tv;

    @NonNull
    public final TextView llLinkBodyTv;

    /**
     * Holds a nested binding rather than a view: bind finds the included sheet's root by
     * ll_link_bottom_sheet and wraps it with LlLayoutSmmLinkBottomSheetBinding.bind, so the
     * sheet's own children are reached through this field.
     */
    @NonNull
    public final LlLayoutSmmLinkBottomSheetBinding llLinkBottomSheet;

    @NonNull
    public final TextView llLinkHeaderTv;

    @NonNull
    public final TextView llMonitorBodyTv;

    @NonNull
    public final TextView llMonitorHeaderTv;

    @NonNull
    public final AppCompatImageView llNortonIv;

    @NonNull
    public final PulsingLoader llPulsingLoader;

    @NonNull
    public final AppCompatImageView llSmmAccountIv;

    @NonNull
    public final MaterialCardView llSmmNoteCard;

    @NonNull
    public final TextView llSmmPleaseNoteTv;

    @NonNull
    public final Space llSpacePadding;

    @NonNull
    public final AppCompatImageView llZerofoxIv;

    /**
     * Private so that bind is the only way to build an instance; each argument has already passed
     * its null check and is stored unchanged in a final field.
     */
    private LlFragmentSmmAuthorizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llContainerCl, @NonNull AppCompatImageView llDash1Iv,
            @NonNull AppCompatImageView llDash2Iv, @NonNull View llDivider,
            @NonNull View llDivider2, @NonNull TextView llFacebookNoteTv,
            @NonNull ConstraintLayout llFlowCl, @NonNull AppCompatImageView llIcLinkIv,
            @NonNull AppCompatImageView llIcMonitorIv, @NonNull TextView llInstagramNote1BulletTv,
            @NonNull TextView llInstagramNote1Tv, @NonNull TextView llInstagramNote2BulletTv,
            @NonNull TextView llInstagramNote2Tv, @NonNull TextView llLinkBodyTv,
            @NonNull LlLayoutSmmLinkBottomSheetBinding llLinkBottomSheet,
            @NonNull TextView llLinkHeaderTv, @NonNull TextView llMonitorBodyTv,
            @NonNull TextView llMonitorHeaderTv, @NonNull AppCompatImageView llNortonIv,
            @NonNull PulsingLoader llPulsingLoader, @NonNull AppCompatImageView llSmmAccountIv,
            @NonNull MaterialCardView llSmmNoteCard, @NonNull TextView llSmmPleaseNoteTv,
            @NonNull Space llSpacePadding, @NonNull AppCompatImageView llZerofoxIv) {
        this.rootView = rootView;
        this.llContainerCl = llContainerCl;
        this.llDash1Iv = llDash1Iv;
        this.llDash2Iv = llDash2Iv;
        this.llDivider = llDivider;
        this.llDivider2 = llDivider2;
        this.llFacebookNoteTv = llFacebookNoteTv;
        this.llFlowCl = llFlowCl;
        this.llIcLinkIv = llIcLinkIv;
        this.llIcMonitorIv = llIcMonitorIv;
        this.llInstagramNote1BulletTv = llInstagramNote1BulletTv;
        this.llInstagramNote1Tv = llInstagramNote1Tv;
        this.llInstagramNote2BulletTv = llInstagramNote2BulletTv;
        this.llInstagramNote2Tv = llInstagramNote2Tv;
        this.llLinkBodyTv = llLinkBodyTv;
        this.llLinkBottomSheet = llLinkBottomSheet;
        this.llLinkHeaderTv = llLinkHeaderTv;
        this.llMonitorBodyTv = llMonitorBodyTv;
        this.llMonitorHeaderTv = llMonitorHeaderTv;
        this.llNortonIv = llNortonIv;
        this.llPulsingLoader = llPulsingLoader;
        this.llSmmAccountIv = llSmmAccountIv;
        this.llSmmNoteCard = llSmmNoteCard;
        this.llSmmPleaseNoteTv = llSmmPleaseNoteTv;
        this.llSpacePadding = llSpacePadding;
        this.llZerofoxIv = llZerofoxIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind was given, already cast to ConstraintLayout, so callers add
        // this object to their hierarchy rather than any child.
        return rootView;
    }

    @NonNull
    public static LlFragmentSmmAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached; the caller must add it to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSmmAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only and attach is false, so the inflater returns this
        // layout's own root rather than the parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.ll_fragment_smm_authorize, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so every binding, however it is created, goes through the
        // same checks for required children.
        return bind(root);
    }

    @NonNull
    public static LlFragmentSmmAuthorizeBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the view being
        // sought, and only falling through every check reaches the return. For example, if
        // ll_container_cl and ll_dash_1_iv are found but ll_dash_2_iv is not, id holds
        // R.id.ll_dash_2_iv at the break and the exception names that resource.
        missingId: {
            id = R.id.ll_container_cl;
            // findChildViewById searches the root's descendants, not the root itself, and gives
            // null when no view has the id; the typed assignment also casts, so a view with the
            // right id but another class throws ClassCastException rather than reaching the null
            // check.
            ConstraintLayout llContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (llContainerCl == null) {
                break missingId;
            }

            id = R.id.ll_dash_1_iv;
            AppCompatImageView llDash1Iv = ViewBindings.findChildViewById(rootView, id);
            if (llDash1Iv == null) {
                break missingId;
            }

            id = R.id.ll_dash_2_iv;
            AppCompatImageView llDash2Iv = ViewBindings.findChildViewById(rootView, id);
            if (llDash2Iv == null) {
                break missingId;
            }

            id = R.id.ll_divider;
            View llDivider = ViewBindings.findChildViewById(rootView, id);
            if (llDivider == null) {
                break missingId;
            }

            id = R.id.ll_divider2;
            View llDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (llDivider2 == null) {
                break missingId;
            }

            id = R.id.ll_facebook_note_tv;
            TextView llFacebookNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (llFacebookNoteTv == null) {
                break missingId;
            }

            id = R.id.ll_flow_cl;
            ConstraintLayout llFlowCl = ViewBindings.findChildViewById(rootView, id);
            if (llFlowCl == null) {
                break missingId;
            }

            id = R.id.ll_ic_link_iv;
            AppCompatImageView llIcLinkIv = ViewBindings.findChildViewById(rootView, id);
            if (llIcLinkIv == null) {
                break missingId;
            }

            id = R.id.ll_ic_monitor_iv;
            AppCompatImageView llIcMonitorIv = ViewBindings.findChildViewById(rootView, id);
            if (llIcMonitorIv == null) {
                break missingId;
            }

            id = R.id.ll_instagram_note_1_bullet_tv;
            TextView llInstagramNote1BulletTv = ViewBindings.findChildViewById(rootView, id);
            if (llInstagramNote1BulletTv == null) {
                break missingId;
            }

            id = R.id.ll_instagram_note_1_tv;
            TextView llInstagramNote1Tv = ViewBindings.findChildViewById(rootView, id);
            if (llInstagramNote1Tv == null) {
                break missingId;
            }

            id = R.id.ll_instagram_note_2_bullet_tv;
            TextView llInstagramNote2BulletTv = ViewBindings.findChildViewById(rootView, id);
            if (llInstagramNote2BulletTv == null) {
                break missingId;
            }

            id = R.id.ll_instagram_note_2_tv;
            TextView llInstagramNote2Tv = ViewBindings.findChildViewById(rootView, id);
            if (llInstagramNote2Tv == null) {
                break missingId;
            }

            id = R.id.ll_link_body_tv;
            TextView llLinkBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (llLinkBodyTv == null) {
                break missingId;
            }

            id = R.id.ll_link_bottom_sheet;
            // Fetched as a plain View so the null check can use the same break as the other
            // lookups before the nested binding is built from it.
            View llLinkBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (llLinkBottomSheet == null) {
                break missingId;
            }
            // The nested bind checks the sheet's own children and may throw its own missing-view
            // exception, which is not reported through this method's id.
            LlLayoutSmmLinkBottomSheetBinding binding_llLinkBottomSheet = LlLayoutSmmLinkBottomSheetBinding.bind(llLinkBottomSheet);

            id = R.id.ll_link_header_tv;
            TextView llLinkHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (llLinkHeaderTv == null) {
                break missingId;
            }

            id = R.id.ll_monitor_body_tv;
            TextView llMonitorBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (llMonitorBodyTv == null) {
                break missingId;
            }

            id = R.id.ll_monitor_header_tv;
            TextView llMonitorHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (llMonitorHeaderTv == null) {
                break missingId;
            }

            id = R.id.ll_norton_iv;
            AppCompatImageView llNortonIv = ViewBindings.findChildViewById(rootView, id);
            if (llNortonIv == null) {
                break missingId;
            }

            id = R.id.ll_pulsingLoader;
            PulsingLoader llPulsingLoader = ViewBindings.findChildViewById(rootView, id);
            if (llPulsingLoader == null) {
                break missingId;
            }

            id = R.id.ll_smm_account_iv;
            AppCompatImageView llSmmAccountIv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmAccountIv == null) {
                break missingId;
            }

            id = R.id.ll_smm_note_card;
            MaterialCardView llSmmNoteCard = ViewBindings.findChildViewById(rootView, id);
            if (llSmmNoteCard == null) {
                break missingId;
            }

            id = R.id.ll_smm_please_note_tv;
            TextView llSmmPleaseNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmPleaseNoteTv == null) {
                break missingId;
            }

            id = R.id.ll_space_padding;
            Space llSpacePadding = ViewBindings.findChildViewById(rootView, id);
            if (llSpacePadding == null) {
                break missingId;
            }

            id = R.id.ll_zerofox_iv;
            AppCompatImageView llZerofoxIv = ViewBindings.findChildViewById(rootView, id);
            if (llZerofoxIv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup has succeeded, so
            // a root of another type throws ClassCastException here rather than a missing-view
            // error.
            return new LlFragmentSmmAuthorizeBinding((ConstraintLayout) rootView, llContainerCl,
                    llDash1Iv, llDash2Iv, llDivider, llDivider2, llFacebookNoteTv, llFlowCl,
                    llIcLinkIv, llIcMonitorIv, llInstagramNote1BulletTv, llInstagramNote1Tv,
                    llInstagramNote2BulletTv, llInstagramNote2Tv, llLinkBodyTv,
                    binding_llLinkBottomSheet, llLinkHeaderTv, llMonitorBodyTv, llMonitorHeaderTv,
                    llNortonIv, llPulsingLoader, llSmmAccountIv, llSmmNoteCard, llSmmPleaseNoteTv,
                    llSpacePadding, llZerofoxIv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the non-null contract of the fields, so no
        // binding is ever returned with one of its views absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
