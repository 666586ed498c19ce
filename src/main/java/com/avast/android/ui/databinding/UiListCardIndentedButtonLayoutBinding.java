/*
 * Binds an inflated card row, made of a LinearLayout holding two MaterialButtons and a MoreButton,
 * to typed references. Both inflate overloads inflate R.layout.ui_list_card_indented_button_layout
 * and pass the new root to bind. bind resolves every child by id and builds an immutable holder.
 * Callers then reach the views through the public final fields and getRoot. A binding exists only
 * when all three children were found, so none of the fields is ever null.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.MoreButton;
import com.google.android.material.button.MaterialButton;

public final class UiListCardIndentedButtonLayoutBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton listCardIndentedPrimaryButton;

    @NonNull
    public final MaterialButton listCardIndentedSecondaryButton;

    @NonNull
    public final MoreButton listCardMoreButton;

    /**
     * Private, so instances come only from bind, after each child has passed its null check.
     */
    private UiListCardIndentedButtonLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull MaterialButton listCardIndentedPrimaryButton, @NonNull MaterialButton listCardIndentedSecondaryButton, @NonNull MoreButton listCardMoreButton) {
        this.rootView = rootView;
        this.listCardIndentedPrimaryButton = listCardIndentedPrimaryButton;
        this.listCardIndentedSecondaryButton = listCardIndentedSecondaryButton;
        this.listCardMoreButton = listCardMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiListCardIndentedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout_ attributes are not turned
        // into LayoutParams for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiListCardIndentedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent. The
        // parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.ui_list_card_indented_button_layout, parent, false);
        // Attaching is done here by addView, after the LayoutParams were already set from parent
        // during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws NullPointerException if the inflated layout lacks any of the three required ids.
        return bind(root);
    }

    @NonNull
    public static UiListCardIndentedButtonLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        MaterialButton listCardIndentedPrimaryButton;
        MaterialButton listCardIndentedSecondaryButton;
        MoreButton listCardMoreButton;
        int id;
        missingId: {
            id = R.id.list_card_indented_primary_button;
            listCardIndentedPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (listCardIndentedPrimaryButton == null) {
                break missingId;
            }

            id = R.id.list_card_indented_secondary_button;
            listCardIndentedSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (listCardIndentedSecondaryButton == null) {
                break missingId;
            }

            id = R.id.list_card_more_button;
            listCardMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (listCardMoreButton == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails with
            // ClassCastException.
            return new UiListCardIndentedButtonLayoutBinding((LinearLayout) rootView,
                    listCardIndentedPrimaryButton, listCardIndentedSecondaryButton, listCardMoreButton);
        }
        // Reached only by a break, so id holds the lookup that failed. For example, if the primary
        // button exists but the secondary does not, id is list_card_indented_secondary_button and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
