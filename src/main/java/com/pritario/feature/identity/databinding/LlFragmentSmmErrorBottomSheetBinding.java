/*
 * Binds the ll_fragment_smm_error_bottom_sheet layout, a ConstraintLayout holding a
 * MaterialButton, an image view and two text views, and exposes them as non-null fields. inflate
 * creates the view tree and hands its root to bind, which finds the four children in order and
 * throws naming the first one absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * A view binding class for the smm error bottom sheet fragment layout
 */
public final class LlFragmentSmmErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton llSmmCloseBtn;

    @NonNull
    public final AppCompatImageView llSmmWarningIv;

    @NonNull
    public final AppCompatTextView llSmmWarningSubtextTv;

    @NonNull
    public final AppCompatTextView llSmmWarningTv;

    /**
     * Called only from bind, after each argument has passed its null check.
     */
    private LlFragmentSmmErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton llSmmCloseBtn, @NonNull AppCompatImageView llSmmWarningIv,
            @NonNull AppCompatTextView llSmmWarningSubtextTv,
            @NonNull AppCompatTextView llSmmWarningTv) {
        this.rootView = rootView;
        this.llSmmCloseBtn = llSmmCloseBtn;
        this.llSmmWarningIv = llSmmWarningIv;
        this.llSmmWarningSubtextTv = llSmmWarningSubtextTv;
        this.llSmmWarningTv = llSmmWarningTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSmmErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSmmErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns this layout's root for bind; if attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.ll_fragment_smm_error_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentSmmErrorBottomSheetBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by id.
        int id;
        // The first null lookup breaks out with id naming that view; the four views are checked in
        // a fixed order, and reaching the return means all were found.
        missingId: {
            id = R.id.ll_smm_close_btn;
            MaterialButton llSmmCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSmmCloseBtn == null) {
                break missingId;
            }

            id = R.id.ll_smm_warning_iv;
            AppCompatImageView llSmmWarningIv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmWarningIv == null) {
                break missingId;
            }

            id = R.id.ll_smm_warning_subtext_tv;
            AppCompatTextView llSmmWarningSubtextTv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmWarningSubtextTv == null) {
                break missingId;
            }

            id = R.id.ll_smm_warning_tv;
            AppCompatTextView llSmmWarningTv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmWarningTv == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout after the lookups; a root of any other type
            // throws ClassCastException.
            return new LlFragmentSmmErrorBottomSheetBinding((ConstraintLayout) rootView,
                    llSmmCloseBtn, llSmmWarningIv, llSmmWarningSubtextTv, llSmmWarningTv);
        }
        // Turns the missing id into its resource name for the message before throwing, so the
        // failure points at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
