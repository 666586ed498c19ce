/*
 * Binds the alert toolbar: a ConstraintLayout root holding filter_container, a FrameLayout, and
 * notification_banner. The banner view is handed to LlAlertListItemNotificationBannerBinding.bind,
 * so its button and message are reachable through a nested binding. inflate builds the toolbar
 * from R.layout.ll_alert_toolbar and then binds it.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlAlertToolbarBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final LlAlertListItemNotificationBannerBinding notificationBanner;

    private LlAlertToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout filterContainer, @NonNull LlAlertListItemNotificationBannerBinding notificationBanner) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.notificationBanner = notificationBanner;
    }

    @NonNull
    public static LlAlertToolbarBinding bind(@NonNull View view) {
        int id = R.id.filter_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.notification_banner;
            View bannerView = ViewBindings.findChildViewById(view, id);
            if (bannerView != null) {
                // The nested bind casts the banner view to ConstraintLayout and requires
                // btn_turn_on and message_tv inside it. If either is missing, the
                // NullPointerException comes from that call and names the banner's child ID, not
                // notification_banner.
                LlAlertListItemNotificationBannerBinding notificationBanner = LlAlertListItemNotificationBannerBinding.bind(bannerView);
                return new LlAlertToolbarBinding((ConstraintLayout) view, frameLayout, notificationBanner);
            }
        }
        // Reached when filter_container or the notification_banner view itself is absent; id names
        // whichever of the two was searched last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LlAlertToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LlAlertToolbarBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlAlertToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.ll_alert_toolbar, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlAlertToolbarBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
