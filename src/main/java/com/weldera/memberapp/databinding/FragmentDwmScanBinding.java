/*
 * Gives typed access to the three required views of the scan layout: an animation view and two
 * text views under a ConstraintLayout root. inflate creates the tree and passes its root to bind.
 * bind either returns a binding with every field set or throws, naming the first ID it could not
 * find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class FragmentDwmScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView dwmAv;

    @NonNull
    public final AppCompatTextView dwmHeader;

    @NonNull
    public final AppCompatTextView dwmMessage;

    private FragmentDwmScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView dwmAv, @NonNull AppCompatTextView dwmHeader,
            @NonNull AppCompatTextView dwmMessage) {
        this.rootView = rootView;
        this.dwmAv = dwmAv;
        this.dwmHeader = dwmHeader;
        this.dwmMessage = dwmMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDwmScanBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so its layout_* attributes do not produce
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDwmScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root; the optional addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.fragment_dwm_scan, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDwmScanBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported by name.
        int id;
        // Checks run dwm_av, dwm_header, dwm_message; if only dwm_message is missing, the first
        // two lookups succeed and the message names dwm_message.
        missingId: {
            id = R.id.dwm_av;
            LottieAnimationView dwmAv = ViewBindings.findChildViewById(rootView, id);
            if (dwmAv == null) {
                break missingId;
            }

            id = R.id.dwm_header;
            AppCompatTextView dwmHeader = ViewBindings.findChildViewById(rootView, id);
            if (dwmHeader == null) {
                break missingId;
            }

            id = R.id.dwm_message;
            AppCompatTextView dwmMessage = ViewBindings.findChildViewById(rootView, id);
            if (dwmMessage == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a non-ConstraintLayout root fails with
            // ClassCastException instead of the missing-view error.
            return new FragmentDwmScanBinding((ConstraintLayout) rootView, dwmAv, dwmHeader,
                    dwmMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
