/*
 * Binds the empty-state item of the alert list: a ConstraintLayout root holding two TextViews,
 * add_more_tv and alert_list_item_error_tv. inflate builds it from
 * R.layout.ll_alert_list_item_empty and passes the result to bind, which checks that both children
 * exist before constructing the holder.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlAlertListItemEmptyBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView addMoreTv;
    @NonNull
    public final TextView alertListItemErrorTv;

    private LlAlertListItemEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMoreTv, @NonNull TextView alertListItemErrorTv) {
        this.rootView = rootView;
        this.addMoreTv = addMoreTv;
        this.alertListItemErrorTv = alertListItemErrorTv;
    }

    @NonNull
    public static LlAlertListItemEmptyBinding bind(@NonNull View view) {
        // Lookups run in order, with id updated before each one. If add_more_tv is missing, the
        // throw names it and alert_list_item_error_tv is never searched.
        int id = R.id.add_more_tv;
        TextView addMoreTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (addMoreTv != null) {
            id = R.id.alert_list_item_error_tv;
            TextView alertListItemErrorTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (alertListItemErrorTv != null) {
                // The root is cast to ConstraintLayout only once both children have been found, so
                // a missing child is reported before any cast failure.
                return new LlAlertListItemEmptyBinding((ConstraintLayout) view, addMoreTv, alertListItemErrorTv);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LlAlertListItemEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LlAlertListItemEmptyBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlAlertListItemEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since addView is called on it
        // directly; the inflate call itself never attaches.
        View view = layoutInflater.inflate(R.layout.ll_alert_list_item_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlAlertListItemEmptyBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
