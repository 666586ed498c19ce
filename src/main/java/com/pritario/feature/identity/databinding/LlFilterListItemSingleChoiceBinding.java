/*
 * Binds a single-choice list row made of a checkable text view plus header and body text views
 * under a root ConstraintLayout. inflate creates the row from its layout and passes it to bind.
 * bind looks up the three children in order and constructs the binding only if all exist;
 * otherwise it throws with the missing child's resource name.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

/**
 * A view binding class for the layout ll_filter_list_item_single_choice.xml
 */
public final class LlFilterListItemSingleChoiceBinding implements ViewBinding {
    /**
     * Typed as CheckedTextView; a view with this ID but another class fails the cast in bind.
     */
    @NonNull
    public final CheckedTextView llChoiceChecked;

    @NonNull
    public final TextView llChoiceHeader;

    @NonNull
    public final TextView llChoiceText;
    @NonNull
    private final ConstraintLayout rootView;

    private LlFilterListItemSingleChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView llChoiceChecked, @NonNull TextView llChoiceHeader, @NonNull TextView llChoiceText) {
        this.rootView = rootView;
        this.llChoiceChecked = llChoiceChecked;
        this.llChoiceHeader = llChoiceHeader;
        this.llChoiceText = llChoiceText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlFilterListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFilterListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ll_filter_list_item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFilterListItemSingleChoiceBinding bind(@NonNull View rootView) {
        // Lookup order is checked, header, text. id keeps the last ID tried, so a missing
        // ll_choice_header reports that name even if ll_choice_text is also absent.
        int id = R.id.ll_choice_checked;
        CheckedTextView llChoiceChecked = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (llChoiceChecked != null) {
            id = R.id.ll_choice_header;
            TextView llChoiceHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (llChoiceHeader != null) {
                id = R.id.ll_choice_text;
                TextView llChoiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (llChoiceText != null) {
                    // The root is cast only here, after all three children are found; a root that
                    // is not a ConstraintLayout throws ClassCastException.
                    return new LlFilterListItemSingleChoiceBinding((ConstraintLayout) rootView, llChoiceChecked, llChoiceHeader, llChoiceText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
