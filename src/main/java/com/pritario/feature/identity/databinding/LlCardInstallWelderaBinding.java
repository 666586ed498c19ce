/*
 * Binds the five child views of the install card layout, plus its ConstraintLayout root, to
 * fields. inflate builds the view tree and passes its root to bind, which looks up each child by
 * id in order and throws with the name of the first one that is missing.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

/**
 * Holds the views of the ll_card_install_weldera layout. LlFragmentIdentityDashboardBinding also
 * uses it as a nested binding by passing its included root to bind.
 */
public final class LlCardInstallWelderaBinding implements ViewBinding {

    @NonNull
    public final TextView llAppDescription;

    @NonNull
    public final TextView llIncludedInYourPlan;

    @NonNull
    public final TextView llInstallBtn;

    @NonNull
    public final AppCompatImageView llWelderaAppIcon;

    @NonNull
    public final TextView llWelderaForN360;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are matched by position and four of them are TextViews, so swapping two of them in
     * bind would compile but would attach the wrong text view to a field.
     */
    private LlCardInstallWelderaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView llAppDescription, @NonNull TextView llIncludedInYourPlan, @NonNull TextView llInstallBtn, @NonNull AppCompatImageView llWelderaAppIcon, @NonNull TextView llWelderaForN360) {
        this.rootView = rootView;
        this.llAppDescription = llAppDescription;
        this.llIncludedInYourPlan = llIncludedInYourPlan;
        this.llInstallBtn = llInstallBtn;
        this.llWelderaAppIcon = llWelderaAppIcon;
        this.llWelderaForN360 = llWelderaForN360;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlCardInstallWelderaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlCardInstallWelderaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the card root itself. parent is passed only so
        // layout params are generated for it.
        View root = inflater.inflate(R.layout.ll_card_install_weldera, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlCardInstallWelderaBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if ll_install_btn is absent, the chain
        // stops after two successful lookups with id equal to R.id.ll_install_btn, and that name
        // appears in the exception.
        int id = R.id.ll_app_description;
        TextView llAppDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (llAppDescription != null) {
            id = R.id.ll_included_in_your_plan;
            TextView llIncludedInYourPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (llIncludedInYourPlan != null) {
                id = R.id.ll_install_btn;
                TextView llInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (llInstallBtn != null) {
                    id = R.id.ll_weldera_app_icon;
                    AppCompatImageView llWelderaAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (llWelderaAppIcon != null) {
                        id = R.id.ll_weldera_for_n360;
                        TextView llWelderaForN360 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (llWelderaForN360 != null) {
                            // The root is cast, not looked up. When this card is bound as an
                            // include, the view passed in must itself be a ConstraintLayout, or
                            // this throws ClassCastException.
                            return new LlCardInstallWelderaBinding((ConstraintLayout) rootView, llAppDescription, llIncludedInYourPlan, llInstallBtn, llWelderaAppIcon, llWelderaForN360);
                        }
                    }
                }
            }
        }
        // Converts the failed id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
