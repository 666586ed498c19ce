/*
 * Binds the contact_preferences_header layout, a LinearLayout with a single label exposed as
 * labelTv. inflate creates the view, attaches it to parent only when asked, and passes it to bind.
 * bind requires label_tv and throws, naming that id, when it is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ContactPreferencesHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView labelTv;
    @NonNull
    private final LinearLayout rootView;

    private ContactPreferencesHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTv) {
        this.rootView = rootView;
        this.labelTv = labelTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContactPreferencesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactPreferencesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets parent produce the root's layout
        // params. The explicit addView below then attaches the view when asked, and fails if
        // parent is null.
        View root = inflater.inflate(R.layout.contact_preferences_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactPreferencesHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.label_tv;
        TextView labelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelTv != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new ContactPreferencesHeaderBinding((LinearLayout) rootView, labelTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
