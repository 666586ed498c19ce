/*
 * Merges the list card layout straight into a caller's container and collects the card's views.
 * Because of the merge, the container itself is the binding's root. inflate attaches the layout,
 * then the constructor looks up each view by id through find. The two nested holders look up their
 * button rows on the same root in the same way. All lookups happen eagerly at construction, so a
 * missing id throws before any field is read.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;
import com.avast.android.ui.view.AnchoredButton;
import com.avast.android.ui.view.MoreButton;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the views of the list card layout, which is merged into its parent; the two
 * indented button rows are their own small bindings.
 */
public final class UiListCardBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ViewAnimator actionSwitcher;
    @NonNull
    public final AnchoredButton anchoredButton;
    @NonNull
    public final IndentedButtons indentedButtons;
    @NonNull
    public final TextButtons textButtons;
    @NonNull
    public final TextView description;
    @NonNull
    public final View separator;

    /**
     * Lookups run in field order and stop at the first missing id. The nested holders search the
     * whole root, not a sub-view of it.
     */
    private UiListCardBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        icon = find(rootView, R.id.list_card_icon);
        title = find(rootView, R.id.list_card_title);
        subtitle = find(rootView, R.id.list_card_subtitle);
        actionSwitcher = find(rootView, R.id.list_card_action_switcher);
        anchoredButton = find(rootView, R.id.list_card_anchored_button);
        indentedButtons = new IndentedButtons(rootView);
        textButtons = new TextButtons(rootView);
        description = find(rootView, R.id.list_card_description);
        separator = find(rootView, R.id.list_card_separator);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflate, not a view created by the layout.
        return rootView;
    }

    /** Inflates the layout into {@code parent}, which must not be null. */
    @NonNull
    public static UiListCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit runtime check, because the annotation does not enforce anything at runtime, and
        // a merged layout cannot be inflated without a parent to receive its views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's views become parent's
        // children; that is why the binding wraps parent itself.
        inflater.inflate(R.layout.ui_list_card, parent);
        return new UiListCardBinding(parent);
    }

    @NonNull
    static <T extends View> T find(@NonNull View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** The button row of the indented-button layout. */
    public static final class IndentedButtons {
        @NonNull
        public final MaterialButton indentedButton;
        @NonNull
        public final MaterialButton indentedButtonWithMore;
        @NonNull
        public final MoreButton indentedMoreButton;

        /**
         * Receives the card root, not a row view, so these ids must be unique within the whole
         * card.
         */
        IndentedButtons(@NonNull View rootView) {
            indentedButton = find(rootView, R.id.list_card_indented_button);
            indentedButtonWithMore = find(rootView, R.id.list_card_indented_button_with_more);
            indentedMoreButton = find(rootView, R.id.list_card_indented_more_button);
        }
    }

    /** The button row of the indented-text-button layout. */
    public static final class TextButtons {
        @NonNull
        public final MaterialButton firstButton;
        @NonNull
        public final MaterialButton secondButton;
        @NonNull
        public final MoreButton moreButton;

        /**
         * Searches the same card root as IndentedButtons, so both holders exist together and need
         * every id of both rows to be present.
         */
        TextButtons(@NonNull View rootView) {
            firstButton = find(rootView, R.id.list_card_first_text_button);
            secondButton = find(rootView, R.id.list_card_second_text_button);
            moreButton = find(rootView, R.id.list_card_text_more_button);
        }
    }
}
