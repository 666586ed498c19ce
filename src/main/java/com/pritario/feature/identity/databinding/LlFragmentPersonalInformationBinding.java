/*
 * Wraps the personal-information layout, whose root is a SwipeRefreshLayout, and exposes its
 * required child views as final fields. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on an existing view tree. bind looks up
 * each child by id in a fixed order and wraps three child views in their own binding types. It
 * throws on the first id it cannot find, so a returned instance has every field filled.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.customviews.BannerView;

/**
 * A {@link ViewBinding} object specific to each generated
 * {@code R.layout.ll_fragment_personal_information.xml} layout file.
 *
 * <p>Prefer using {@link #bind(View)},
 * {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to acquire an instance
 * when possible.
 */
public final class LlFragmentPersonalInformationBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as swipeRefresh, because bind passes the cast
     * root view for both arguments.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final BannerView llBannerView;

    @NonNull
    public final View llGapView;

    @NonNull
    public final TextView llMonitoringHeader;

    @NonNull
    public final ConstraintLayout llPiiInformationContainer;

    @NonNull
    public final NestedScrollView llPiiInformationScrollView;

    /**
     * Nested binding made by LlCardPiiInfoBinding.bind on the child with id ll_pii_monitored. The
     * card's own views are reached through this object, not through fields of this class.
     */
    @NonNull
    public final LlCardPiiInfoBinding llPiiMonitored;

    /**
     * Same card binding type as llPiiMonitored, but bound to a separate child view,
     * ll_pii_not_monitored. Each field therefore reaches its own set of card views.
     */
    @NonNull
    public final LlCardPiiInfoBinding llPiiNotMonitored;

    /**
     * A binding, not a View. Its root is the child with id ll_view_api_error, reached through its
     * getRoot.
     */
    @NonNull
    public final LlViewApiErrorBinding llViewApiError;

    /**
     * Not a child view: bind never looks it up and fills it with the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so instances come only from bind, which has already found every argument before
     * calling it.
     */
    private LlFragmentPersonalInformationBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull BannerView llBannerView, @NonNull View llGapView,
            @NonNull TextView llMonitoringHeader,
            @NonNull ConstraintLayout llPiiInformationContainer,
            @NonNull NestedScrollView llPiiInformationScrollView,
            @NonNull LlCardPiiInfoBinding llPiiMonitored,
            @NonNull LlCardPiiInfoBinding llPiiNotMonitored,
            @NonNull LlViewApiErrorBinding llViewApiError,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.llBannerView = llBannerView;
        this.llGapView = llGapView;
        this.llMonitoringHeader = llMonitoringHeader;
        this.llPiiInformationContainer = llPiiInformationContainer;
        this.llPiiInformationScrollView = llPiiInformationScrollView;
        this.llPiiMonitored = llPiiMonitored;
        this.llPiiNotMonitored = llPiiNotMonitored;
        this.llViewApiError = llViewApiError;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentPersonalInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the layout_ attributes on the layout's root are ignored and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentPersonalInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and attaches by hand afterwards, so the layout root is
        // what reaches bind, not the parent. A given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.ll_fragment_personal_information, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws after the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Resolves each required child in turn and returns only when all are found. The first miss
     * breaks out of the labeled block, skips the return and reaches the throw. If every child is
     * found but rootView is not a SwipeRefreshLayout, the cast throws ClassCastException.
     */
    @NonNull
    public static LlFragmentPersonalInformationBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.ll_banner_view;
            // The lookup searches below rootView, so a view with this id must be a descendant of
            // the root.
            BannerView llBannerView = ViewBindings.findChildViewById(rootView, id);
            if (llBannerView == null) {
                break missingId;
            }

            id = R.id.ll_gap_view;
            View llGapView = ViewBindings.findChildViewById(rootView, id);
            if (llGapView == null) {
                break missingId;
            }

            id = R.id.ll_monitoring_header;
            TextView llMonitoringHeader = ViewBindings.findChildViewById(rootView, id);
            if (llMonitoringHeader == null) {
                break missingId;
            }

            id = R.id.ll_pii_information_container;
            ConstraintLayout llPiiInformationContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPiiInformationContainer == null) {
                break missingId;
            }

            id = R.id.ll_pii_information_scroll_view;
            NestedScrollView llPiiInformationScrollView = ViewBindings.findChildViewById(rootView, id);
            if (llPiiInformationScrollView == null) {
                break missingId;
            }

            id = R.id.ll_pii_monitored;
            View llPiiMonitored = ViewBindings.findChildViewById(rootView, id);
            if (llPiiMonitored == null) {
                break missingId;
            }
            // The nested bind runs before the next id is checked, so anything it reports comes
            // before a miss on any later id.
            LlCardPiiInfoBinding binding_llPiiMonitored = LlCardPiiInfoBinding.bind(llPiiMonitored);

            id = R.id.ll_pii_not_monitored;
            View llPiiNotMonitored = ViewBindings.findChildViewById(rootView, id);
            if (llPiiNotMonitored == null) {
                break missingId;
            }
            LlCardPiiInfoBinding binding_llPiiNotMonitored = LlCardPiiInfoBinding.bind(llPiiNotMonitored);

            id = R.id.ll_view_api_error;
            View llViewApiError = ViewBindings.findChildViewById(rootView, id);
            if (llViewApiError == null) {
                break missingId;
            }
            LlViewApiErrorBinding binding_llViewApiError = LlViewApiErrorBinding.bind(llViewApiError);

            // No lookup is done for swipeRefresh. It is rootView cast again, so the two
            // constructor arguments are one object.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new LlFragmentPersonalInformationBinding((SwipeRefreshLayout) rootView,
                    llBannerView, llGapView, llMonitoringHeader, llPiiInformationContainer,
                    llPiiInformationScrollView, binding_llPiiMonitored, binding_llPiiNotMonitored,
                    binding_llViewApiError, swipeRefresh);
        }
        // Reached only through a break, so id still holds the first missing id. For example, if
        // ll_gap_view is absent, the banner check passed, id was set to R.id.ll_gap_view, and its
        // resource name in package:id/name form goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
