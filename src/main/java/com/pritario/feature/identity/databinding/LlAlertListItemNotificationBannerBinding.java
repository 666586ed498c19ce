/*
 * Binds the notification banner item: a ConstraintLayout root with a MaterialButton, btn_turn_on,
 * and a message TextView. The root itself doubles as llNotificationBannerCl, so only two child
 * lookups are made. LlAlertToolbarBinding.bind also calls this bind on the banner inside the
 * toolbar, so these missing-view errors can surface from there.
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

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;

public final class LlAlertListItemNotificationBannerBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnTurnOn;
    @NonNull
    public final ConstraintLayout llNotificationBannerCl;
    @NonNull
    public final TextView messageTv;

    private LlAlertListItemNotificationBannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnTurnOn, @NonNull ConstraintLayout llNotificationBannerCl, @NonNull TextView messageTv) {
        this.rootView = rootView;
        this.btnTurnOn = btnTurnOn;
        this.llNotificationBannerCl = llNotificationBannerCl;
        this.messageTv = messageTv;
    }

    @NonNull
    public static LlAlertListItemNotificationBannerBinding bind(@NonNull View view) {
        int id = R.id.btn_turn_on;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            // The root is cast only after btn_turn_on is found, so a missing button reports its ID
            // rather than failing a cast first.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.message_tv;
            TextView messageTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageTv != null) {
                // constraintLayout is passed as both rootView and llNotificationBannerCl, so
                // getRoot() and that field are the same object.
                return new LlAlertListItemNotificationBannerBinding(constraintLayout, materialButton, constraintLayout, messageTv);
            }
        }
        // id is the last ID searched. For example, when btn_turn_on is found but message_tv is
        // not, the message names message_tv.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LlAlertListItemNotificationBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LlAlertListItemNotificationBannerBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlAlertListItemNotificationBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ll_alert_list_item_notification_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlAlertListItemNotificationBannerBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
