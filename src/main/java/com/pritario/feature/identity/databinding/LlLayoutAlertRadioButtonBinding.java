/*
 * Binds the ll_layout_alert_radio_button layout to its RadioButton and to its title and subtitle
 * TextViews. Unlike the bindings with a three-argument inflate, inflate here needs a parent and
 * inflates directly into it. The binding's root is therefore that parent, not a view made by the
 * layout. bind then finds the three children under whatever root it receives and throws with the
 * name of the first id it could not find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlLayoutAlertRadioButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioButton llAlertRadioButton;

    @NonNull
    public final TextView llAlertRadioButtonSubtitle;

    @NonNull
    public final TextView llAlertRadioButtonTitle;

    private LlLayoutAlertRadioButtonBinding(@NonNull View rootView,
            @NonNull RadioButton llAlertRadioButton,
            @NonNull TextView llAlertRadioButtonSubtitle,
            @NonNull TextView llAlertRadioButtonTitle) {
        this.rootView = rootView;
        this.llAlertRadioButton = llAlertRadioButton;
        this.llAlertRadioButtonSubtitle = llAlertRadioButtonSubtitle;
        this.llAlertRadioButtonTitle = llAlertRadioButtonTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LlLayoutAlertRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The inflated content is attached straight to parent, so a null parent is rejected up
        // front, with the parameter name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent. Parent, not the returned view,
        // is what bind searches and what getRoot later returns.
        inflater.inflate(R.layout.ll_layout_alert_radio_button, parent);
        return bind(parent);
    }

    @NonNull
    public static LlLayoutAlertRadioButtonBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing required view can be reported.
        int id;
        // A failed lookup leaves this block with id set to the missing id. For example, if the
        // subtitle is absent, the radio button is found first, then the error names
        // ll_alert_radio_button_subtitle and the title is never checked.
        missingId: {
            id = R.id.ll_alert_radio_button;
            RadioButton llAlertRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (llAlertRadioButton == null) {
                break missingId;
            }

            id = R.id.ll_alert_radio_button_subtitle;
            TextView llAlertRadioButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llAlertRadioButtonSubtitle == null) {
                break missingId;
            }

            id = R.id.ll_alert_radio_button_title;
            TextView llAlertRadioButtonTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAlertRadioButtonTitle == null) {
                break missingId;
            }

            // All three lookups succeeded. The root stored here is the view that was searched,
            // which is the parent when called from inflate.
            return new LlLayoutAlertRadioButtonBinding(rootView, llAlertRadioButton,
                    llAlertRadioButtonSubtitle, llAlertRadioButtonTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
