/*
 * Wraps a ConstraintLayout card row holding two text MaterialButtons and an overflow MoreButton in
 * a typed holder. The inflate overloads inflate R.layout.ui_list_card_indented_text_button_layout,
 * optionally add it to a parent, and delegate to bind. bind looks up the first text button, the
 * second text button and the overflow button, in that order, below the given root. It either
 * returns a fully populated binding or throws for the first missing child.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.MoreButton;
import com.google.android.material.button.MaterialButton;

public final class UiListCardIndentedTextButtonLayoutBinding implements ViewBinding {

    /**
     * Kept as the exact view handed to bind and exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton listCardIndentedFirstTextButton;

    @NonNull
    public final MaterialButton listCardIndentedSecondTextButton;

    @NonNull
    public final MoreButton listCardOverflow;

    /**
     * Only bind calls this, so every argument has already been checked to be non-null.
     */
    private UiListCardIndentedTextButtonLayoutBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull MaterialButton listCardIndentedFirstTextButton, @NonNull MaterialButton listCardIndentedSecondTextButton, @NonNull MoreButton listCardOverflow) {
        this.rootView = rootView;
        this.listCardIndentedFirstTextButton = listCardIndentedFirstTextButton;
        this.listCardIndentedSecondTextButton = listCardIndentedSecondTextButton;
        this.listCardOverflow = listCardOverflow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListCardIndentedTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListCardIndentedTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root itself. The parent, when
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.ui_list_card_indented_text_button_layout, parent, false);
        // Adding the view manually after inflation gives the same placement as attaching during
        // inflation, while still returning the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiListCardIndentedTextButtonLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        MaterialButton listCardIndentedFirstTextButton;
        MaterialButton listCardIndentedSecondTextButton;
        MoreButton listCardOverflow;
        int id;
        missingId: {
            id = R.id.list_card_indented_first_text_button;
            listCardIndentedFirstTextButton = ViewBindings.findChildViewById(rootView, id);
            if (listCardIndentedFirstTextButton == null) {
                break missingId;
            }

            id = R.id.list_card_indented_second_text_button;
            listCardIndentedSecondTextButton = ViewBindings.findChildViewById(rootView, id);
            if (listCardIndentedSecondTextButton == null) {
                break missingId;
            }

            // Same lookup order as the constructor arguments. A layout missing both text buttons
            // reports only the first text button.
            id = R.id.list_card_overflow;
            listCardOverflow = ViewBindings.findChildViewById(rootView, id);
            if (listCardOverflow == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new UiListCardIndentedTextButtonLayoutBinding((ConstraintLayout) rootView,
                    listCardIndentedFirstTextButton, listCardIndentedSecondTextButton, listCardOverflow);
        }
        // id still holds the value set just before the failed lookup, so the message always names
        // exactly one missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
