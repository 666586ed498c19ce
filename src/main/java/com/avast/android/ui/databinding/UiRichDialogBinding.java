/*
 * Binds a dialog layout rooted in a RelativeLayout with ten required children. The children are a
 * banner container, a close button, a checkbox, content and description containers, an image,
 * title and message texts, and two ViewStubs for horizontal and vertical button rows. The inflate
 * overloads inflate R.layout.ui_rich_dialog, optionally add it to a parent, and call bind. bind
 * checks the ten ids in a fixed order and throws for the first missing one. The stub fields let
 * callers inflate whichever button arrangement they need later.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiRichDialogBinding implements ViewBinding {

    /**
     * The exact view passed to bind, narrowed to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView message;

    @NonNull
    public final MaterialTextView title;

    /**
     * Holds the ViewStub object itself. Inflating it replaces the stub in the hierarchy with the
     * inflated layout, and the field keeps pointing at the stub.
     */
    @NonNull
    public final ViewStub viewstubButtonsHorizontal;

    /**
     * Like the horizontal stub, this must still be in the tree when bind runs, because its lookup
     * is required.
     */
    @NonNull
    public final ViewStub viewstubButtonsVertical;

    /**
     * Private; every instance comes from bind with all ten children already non-null.
     */
    private UiRichDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerContainer,
                                @NonNull ImageView btnClose, @NonNull AppCompatCheckBox checkbox,
                                @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout descriptionContainer,
                                @NonNull ImageView image, @NonNull MaterialTextView message, @NonNull MaterialTextView title,
                                @NonNull ViewStub viewstubButtonsHorizontal, @NonNull ViewStub viewstubButtonsVertical) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnClose = btnClose;
        this.checkbox = checkbox;
        this.contentContainer = contentContainer;
        this.descriptionContainer = descriptionContainer;
        this.image = image;
        this.message = message;
        this.title = title;
        this.viewstubButtonsHorizontal = viewstubButtonsHorizontal;
        this.viewstubButtonsVertical = viewstubButtonsVertical;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiRichDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must place getRoot() into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiRichDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // false makes inflate return the RelativeLayout root; parent, when given, supplies its
        // LayoutParams.
        View root = inflater.inflate(R.layout.ui_rich_dialog, parent, false);
        // Attaching separately after inflation keeps the returned root the dialog layout, not the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiRichDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        FrameLayout bannerContainer;
        ImageView btnClose;
        AppCompatCheckBox checkbox;
        ConstraintLayout contentContainer;
        LinearLayout descriptionContainer;
        ImageView image;
        MaterialTextView message;
        MaterialTextView title;
        ViewStub viewstubButtonsHorizontal;
        ViewStub viewstubButtonsVertical;
        int id;
        missingId: {
            // Order of checks: banner, close button, checkbox, content container, description
            // container, image, message, title, horizontal stub, vertical stub. Only the first
            // absent id in this order is reported.
            id = R.id.banner_container;
            bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.btn_close;
            btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.checkbox;
            checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.content_container;
            contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.description_container;
            descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.image;
            image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewstub_buttons_horizontal;
            viewstubButtonsHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (viewstubButtonsHorizontal == null) {
                break missingId;
            }

            id = R.id.viewstub_buttons_vertical;
            viewstubButtonsVertical = ViewBindings.findChildViewById(rootView, id);
            if (viewstubButtonsVertical == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new UiRichDialogBinding((RelativeLayout) rootView, bannerContainer, btnClose, checkbox,
                    contentContainer, descriptionContainer, image, message, title, viewstubButtonsHorizontal,
                    viewstubButtonsVertical);
        }
        // Example: if banner and close button exist but the checkbox does not, the block exits
        // with id set to R.id.checkbox. That resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
