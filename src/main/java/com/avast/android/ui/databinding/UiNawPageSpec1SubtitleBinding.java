/*
 * Binds a LinearLayout row made of two TextViews, the subtitle text and its value. The inflate
 * overloads inflate R.layout.ui_naw_page_spec1_subtitle, optionally add it to a parent, and hand
 * it to bind. bind finds the text view first and the value view second, then builds the holder. It
 * throws NullPointerException naming the first id it could not find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiNawPageSpec1SubtitleBinding implements ViewBinding {

    /**
     * The root exactly as received by bind, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nawAboutPageSubtitleText;

    @NonNull
    public final TextView nawAboutPageSubtitleValue;

    /**
     * Private; reached only from bind once both TextViews were found.
     */
    private UiNawPageSpec1SubtitleBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView nawAboutPageSubtitleText, @NonNull TextView nawAboutPageSubtitleValue) {
        this.rootView = rootView;
        this.nawAboutPageSubtitleText = nawAboutPageSubtitleText;
        this.nawAboutPageSubtitleValue = nawAboutPageSubtitleValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiNawPageSpec1SubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller owns adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiNawPageSpec1SubtitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated row as the return value; parent, if any, supplies LayoutParams.
        View root = inflater.inflate(R.layout.ui_naw_page_spec1_subtitle, parent, false);
        // Manual addView replaces attach-on-inflate so that root stays the row, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiNawPageSpec1SubtitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id.
        TextView nawAboutPageSubtitleText;
        TextView nawAboutPageSubtitleValue;
        int id;
        missingId: {
            id = R.id.naw_about_page_subtitle_text;
            nawAboutPageSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageSubtitleText == null) {
                break missingId;
            }

            // Runs only if the text view was found. A layout lacking both views reports the text
            // view's id.
            id = R.id.naw_about_page_subtitle_value;
            nawAboutPageSubtitleValue = ViewBindings.findChildViewById(rootView, id);
            if (nawAboutPageSubtitleValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new UiNawPageSpec1SubtitleBinding((LinearLayout) rootView, nawAboutPageSubtitleText,
                    nawAboutPageSubtitleValue);
        }
        // Example: with the text view present and the value view absent, id equals
        // naw_about_page_subtitle_value and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
