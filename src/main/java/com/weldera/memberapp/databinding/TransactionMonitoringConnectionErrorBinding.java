/*
 * Binds the two children of the transaction_monitoring_connection_error layout, an image and a
 * text view, to final fields. inflate creates the root and optionally attaches it, then defers to
 * bind. bind looks both children up by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringConnectionErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView issueChevron;
    @NonNull
    public final TextView labelTv;

    private TransactionMonitoringConnectionErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView issueChevron, @NonNull TextView labelTv) {
        this.rootView = rootView;
        this.issueChevron = issueChevron;
        this.labelTv = labelTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionMonitoringConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionMonitoringConnectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's root rather than parent; a true
        // attachToParent requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_monitoring_connection_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionMonitoringConnectionErrorBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // If issue_chevron is absent, the break leaves id on it and label_tv is never searched, so
        // only the first missing id is reported.
        missingId: {
            id = R.id.issue_chevron;
            ImageView issueChevron = ViewBindings.findChildViewById(rootView, id);
            if (issueChevron == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new TransactionMonitoringConnectionErrorBinding((ConstraintLayout) rootView,
                    issueChevron, labelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
