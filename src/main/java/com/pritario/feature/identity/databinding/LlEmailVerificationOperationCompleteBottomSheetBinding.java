/*
 * Holds typed references to the buttons, texts, image and spacers of a bottom-sheet layout, all
 * resolved once under a root ConstraintLayout. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, then delegates to bind. bind looks each child up by ID
 * in a fixed order and builds the instance only when every lookup succeeds; the first missing
 * child stops the chain and is reported by its resource name. The root layout is stored both as
 * rootView and as llIdentityDashboardFeatureListPersonalInfo.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;

/**
 * A view binding class for the layout ll_email_verification_operation_complete_bottom_sheet.xml
 */
public final class LlEmailVerificationOperationCompleteBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialButton llCancelButton;

    @NonNull
    public final AppCompatTextView llEmailTv;

    @NonNull
    public final AppCompatImageView llEmailVerificationSuccessIv;

    @NonNull
    public final AppCompatTextView llEmailVerificationSuccessSubText;

    @NonNull
    public final AppCompatTextView llEmailVerificationSuccessTv;

    /**
     * llSpace and llSpaceBottom are Space widgets, yet bind requires them to be present just like
     * every other child.
     */
    @NonNull
    public final Space llSpace;

    @NonNull
    public final Space llSpaceBottom;

    @NonNull
    public final MaterialButton llTryAgainItemButton;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind assigns it the root layout itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llIdentityDashboardFeatureListPersonalInfo;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LlEmailVerificationOperationCompleteBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton llCancelButton, @NonNull AppCompatTextView llEmailTv, @NonNull AppCompatImageView llEmailVerificationSuccessIv, @NonNull AppCompatTextView llEmailVerificationSuccessSubText, @NonNull AppCompatTextView llEmailVerificationSuccessTv, @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo, @NonNull Space llSpace, @NonNull Space llSpaceBottom, @NonNull MaterialButton llTryAgainItemButton) {
        this.rootView = rootView;
        this.llCancelButton = llCancelButton;
        this.llEmailTv = llEmailTv;
        this.llEmailVerificationSuccessIv = llEmailVerificationSuccessIv;
        this.llEmailVerificationSuccessSubText = llEmailVerificationSuccessSubText;
        this.llEmailVerificationSuccessTv = llEmailVerificationSuccessTv;
        this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
        this.llSpace = llSpace;
        this.llSpaceBottom = llSpaceBottom;
        this.llTryAgainItemButton = llTryAgainItemButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlEmailVerificationOperationCompleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlEmailVerificationOperationCompleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent
        // without adding the view. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.ll_email_verification_operation_complete_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlEmailVerificationOperationCompleteBottomSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it holds the ID of the
        // first child not found; for example, a missing ll_email_tv leaves id at R.id.ll_email_tv.
        int id = R.id.ll_cancel_button;
        // findChildViewById returns null when no view under rootView has the ID; a found view of
        // another class fails the cast with ClassCastException and never reaches the null check.
        MaterialButton llCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (llCancelButton != null) {
            id = R.id.ll_email_tv;
            AppCompatTextView llEmailTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (llEmailTv != null) {
                id = R.id.ll_email_verification_success_iv;
                AppCompatImageView llEmailVerificationSuccessIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (llEmailVerificationSuccessIv != null) {
                    id = R.id.ll_email_verification_success_sub_text;
                    AppCompatTextView llEmailVerificationSuccessSubText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (llEmailVerificationSuccessSubText != null) {
                        id = R.id.ll_email_verification_success_tv;
                        AppCompatTextView llEmailVerificationSuccessTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (llEmailVerificationSuccessTv != null) {
                            // The root is cast only after the first five children are found, so a
                            // missing earlier child produces the NullPointerException below before
                            // a non-ConstraintLayout root could fail this cast.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            id = R.id.ll_space;
                            Space llSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (llSpace != null) {
                                id = R.id.ll_space_bottom;
                                Space llSpaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (llSpaceBottom != null) {
                                    id = R.id.ll_try_again_item_button;
                                    MaterialButton llTryAgainItemButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (llTryAgainItemButton != null) {
                                        // The cast root is passed twice, once as rootView and once
                                        // as llIdentityDashboardFeatureListPersonalInfo.
                                        return new LlEmailVerificationOperationCompleteBottomSheetBinding(constraintLayout, llCancelButton, llEmailTv, llEmailVerificationSuccessIv, llEmailVerificationSuccessSubText, llEmailVerificationSuccessTv, constraintLayout, llSpace, llSpaceBottom, llTryAgainItemButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
