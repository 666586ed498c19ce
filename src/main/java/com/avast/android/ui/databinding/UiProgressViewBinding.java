/*
 * Binds a ConstraintLayout holding a CircularProgressIndicator and two TextViews, a main text and
 * a subtext. The inflate overloads inflate R.layout.ui_progress_view, optionally add it to a
 * parent, and delegate to bind. bind resolves the indicator, then the subtext, then the main text.
 * It returns a holder only when all three exist and otherwise throws for the first missing one.
 * Callers update the indicator and texts through the public final fields.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class UiProgressViewBinding implements ViewBinding {

    /**
     * The view passed to bind, narrowed to ConstraintLayout and returned from getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Material CircularProgressIndicator rather than a plain ProgressBar; the layout
     * must declare that class for this id.
     */
    @NonNull
    public final CircularProgressIndicator loadingDialogProgressBar;

    @NonNull
    public final TextView loadingDialogSubtext;

    @NonNull
    public final TextView loadingDialogText;

    /**
     * Private; all instances come from bind with non-null children.
     */
    private UiProgressViewBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull CircularProgressIndicator loadingDialogProgressBar,
                                  @NonNull TextView loadingDialogSubtext, @NonNull TextView loadingDialogText) {
        this.rootView = rootView;
        this.loadingDialogProgressBar = loadingDialogProgressBar;
        this.loadingDialogSubtext = loadingDialogSubtext;
        this.loadingDialogText = loadingDialogText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root's layout_ attributes get no
        // container-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiProgressViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root itself is returned; parent only shapes
        // LayoutParams.
        View root = inflater.inflate(R.layout.ui_progress_view, parent, false);
        // Attaching after inflation, when requested, keeps the return value the root rather than
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiProgressViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        CircularProgressIndicator loadingDialogProgressBar;
        TextView loadingDialogSubtext;
        TextView loadingDialogText;
        int id;
        missingId: {
            id = R.id.loading_dialog_progress_bar;
            loadingDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogProgressBar == null) {
                break missingId;
            }

            // The subtext is checked before the main text, so a layout missing both reports the
            // subtext id.
            id = R.id.loading_dialog_subtext;
            loadingDialogSubtext = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogSubtext == null) {
                break missingId;
            }

            id = R.id.loading_dialog_text;
            loadingDialogText = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogText == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new UiProgressViewBinding((ConstraintLayout) rootView, loadingDialogProgressBar,
                    loadingDialogSubtext, loadingDialogText);
        }
        // id holds the last assigned value, that of the failed lookup. Example: indicator found
        // and subtext missing yields loading_dialog_subtext in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
