/*
 * Binds the complete_feedback layout, a LinearLayout holding one message label, and exposes that
 * label as messageTv. The inflate overloads create the view and pass it to bind. bind requires
 * message_tv to be present under the root and otherwise throws with that id's resource name.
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

public final class CompleteFeedbackBinding implements ViewBinding {
    @NonNull
    public final TextView messageTv;
    @NonNull
    private final LinearLayout rootView;

    private CompleteFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv) {
        this.rootView = rootView;
        this.messageTv = messageTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompleteFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.complete_feedback, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added by a direct
        // addView call. The one-argument overload always passes false, so it never reaches this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteFeedbackBinding bind(@NonNull View rootView) {
        int id = R.id.message_tv;
        TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageTv != null) {
            // The cast succeeds only when the layout's top element is a LinearLayout.
            return new CompleteFeedbackBinding((LinearLayout) rootView, messageTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
