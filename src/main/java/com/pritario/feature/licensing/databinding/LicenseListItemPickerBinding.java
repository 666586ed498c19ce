/*
 * Binds the list-item picker layout, a ConstraintLayout holding a radio button and two text views,
 * to typed fields. Both inflate overloads end in bind. bind looks up each required child by ID and
 * then either builds an instance holding all four views or throws, naming the first view it could
 * not find. The one-argument inflate passes a null parent and no attach, so the inflated root gets
 * no layout params from any parent.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseListItemPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    private LicenseListItemPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseListItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseListItemPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding the view. The addView below does the attaching, so parent
        // must not be null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.license_list_item_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseListItemPickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the most recent lookup, so breaking out leaves it pointing at
        // the view that was not found. For example, if radio_button and subtitle exist but title
        // does not, the message names the title ID.
        missingId: {
            id = R.id.radio_button;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LicenseListItemPickerBinding((ConstraintLayout) rootView, radioButton,
                    subtitle, title);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message shows a readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
