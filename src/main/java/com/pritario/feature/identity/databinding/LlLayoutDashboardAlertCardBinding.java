/*
 * Binds the ll_layout_dashboard_alert_card layout to five views: an arrow image, a
 * LottieAnimationView icon, a title text, an end-indicator LinearLayout and a TextView under
 * ll_dashboard_new. Inflation goes into a required parent, which becomes the binding root. bind
 * then looks up the five children in a fixed order under that root. If one is missing, it throws
 * with that id's resource name instead of returning a partial binding.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritario.feature.identity.R;

public final class LlLayoutDashboardAlertCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView llDashboardCardArrow;

    /**
     * Typed as LottieAnimationView rather than ImageView, so callers can set and play animations
     * on the card icon without casting.
     */
    @NonNull
    public final LottieAnimationView llDashboardCardIconIv;

    @NonNull
    public final TextView llDashboardCardTitleTv;

    /**
     * Only the container itself is bound; any views it holds are not exposed by this binding.
     */
    @NonNull
    public final LinearLayout llDashboardEndIndicator;

    @NonNull
    public final TextView llDashboardNew;

    private LlLayoutDashboardAlertCardBinding(@NonNull View rootView,
            @NonNull ImageView llDashboardCardArrow,
            @NonNull LottieAnimationView llDashboardCardIconIv,
            @NonNull TextView llDashboardCardTitleTv,
            @NonNull LinearLayout llDashboardEndIndicator, @NonNull TextView llDashboardNew) {
        this.rootView = rootView;
        this.llDashboardCardArrow = llDashboardCardArrow;
        this.llDashboardCardIconIv = llDashboardCardIconIv;
        this.llDashboardCardTitleTv = llDashboardCardTitleTv;
        this.llDashboardEndIndicator = llDashboardEndIndicator;
        this.llDashboardNew = llDashboardNew;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LlLayoutDashboardAlertCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The content is attached directly to parent, so a null parent is reported up front with
        // the parameter name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the inflated views to parent. bind is then given parent,
        // so lookups run under it and getRoot returns it.
        inflater.inflate(R.layout.ll_layout_dashboard_alert_card, parent);
        return bind(parent);
    }

    @NonNull
    public static LlLayoutDashboardAlertCardBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing required view can be reported.
        int id;
        // Each lookup sets id before searching, so a break carries the failing id to the error
        // path below. For example, if ll_dashboard_card_title_tv is missing, the arrow and icon
        // are found, and the error names the title id without checking the end indicator or
        // ll_dashboard_new.
        missingId: {
            id = R.id.ll_dashboard_card_arrow;
            ImageView llDashboardCardArrow = ViewBindings.findChildViewById(rootView, id);
            if (llDashboardCardArrow == null) {
                break missingId;
            }

            id = R.id.ll_dashboard_card_icon_iv;
            LottieAnimationView llDashboardCardIconIv = ViewBindings.findChildViewById(rootView, id);
            if (llDashboardCardIconIv == null) {
                break missingId;
            }

            id = R.id.ll_dashboard_card_title_tv;
            TextView llDashboardCardTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (llDashboardCardTitleTv == null) {
                break missingId;
            }

            id = R.id.ll_dashboard_end_indicator;
            LinearLayout llDashboardEndIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llDashboardEndIndicator == null) {
                break missingId;
            }

            id = R.id.ll_dashboard_new;
            TextView llDashboardNew = ViewBindings.findChildViewById(rootView, id);
            if (llDashboardNew == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, which is what makes the
            // @NonNull fields hold.
            return new LlLayoutDashboardAlertCardBinding(rootView, llDashboardCardArrow,
                    llDashboardCardIconIv, llDashboardCardTitleTv, llDashboardEndIndicator,
                    llDashboardNew);
        }
        // getResourceName turns the failing id into its full package:id/entry name for the
        // message. It throws Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
