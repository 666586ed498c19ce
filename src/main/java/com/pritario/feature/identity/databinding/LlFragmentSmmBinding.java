/*
 * Binds the ll_fragment_smm layout, whose root is a SwipeRefreshLayout, and exposes its required
 * children as non-null fields. inflate builds the view tree from the layout resource and passes
 * its root to bind; bind looks each child up in a fixed order, throws for the first one missing,
 * and otherwise constructs the binding. The included ll_smm_api_error layout is wrapped in its own
 * LlViewApiErrorBinding, and the swipe-refresh field is the root itself rather than a child.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.customviews.BannerView;

/**
 * A view binding class for the main smm fragment layout
 */
public final class LlFragmentSmmBinding implements ViewBinding {
    /**
     * The same object as llSwipeRefresh; both are set from the view passed to bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialCardView llAddedNetworksCl;

    @NonNull
    public final LinearLayout llAddedNetworksLl;

    @NonNull
    public final BannerView llBannerView;

    @NonNull
    public final TextView llMonitoredAccountsTv;

    @NonNull
    public final MaterialCardView llNotAddedNetworksCl;

    @NonNull
    public final LinearLayout llNotAddedNetworksLl;

    @NonNull
    public final ConstraintLayout llParentCl;

    @NonNull
    public final ProgressBar llProgressBar;

    @NonNull
    public final FrameLayout llProgressLayout;

    /**
     * A nested binding built from the included ll_smm_api_error root, giving access to that
     * layout's own children.
     */
    @NonNull
    public final LlViewApiErrorBinding llSmmApiError;

    @NonNull
    public final TextView llSmmErrorMessageTv;

    @NonNull
    public final MaterialCardView llSmmErrorsCl;

    @NonNull
    public final NestedScrollView llSmmScrollView;

    /**
     * Public handle on the root view, so callers can use it as a SwipeRefreshLayout through a
     * field as well as through getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout llSwipeRefresh;

    private LlFragmentSmmBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialCardView llAddedNetworksCl, @NonNull LinearLayout llAddedNetworksLl,
            @NonNull BannerView llBannerView, @NonNull TextView llMonitoredAccountsTv,
            @NonNull MaterialCardView llNotAddedNetworksCl,
            @NonNull LinearLayout llNotAddedNetworksLl, @NonNull ConstraintLayout llParentCl,
            @NonNull ProgressBar llProgressBar, @NonNull FrameLayout llProgressLayout,
            @NonNull LlViewApiErrorBinding llSmmApiError, @NonNull TextView llSmmErrorMessageTv,
            @NonNull MaterialCardView llSmmErrorsCl, @NonNull NestedScrollView llSmmScrollView,
            @NonNull SwipeRefreshLayout llSwipeRefresh) {
        this.rootView = rootView;
        this.llAddedNetworksCl = llAddedNetworksCl;
        this.llAddedNetworksLl = llAddedNetworksLl;
        this.llBannerView = llBannerView;
        this.llMonitoredAccountsTv = llMonitoredAccountsTv;
        this.llNotAddedNetworksCl = llNotAddedNetworksCl;
        this.llNotAddedNetworksLl = llNotAddedNetworksLl;
        this.llParentCl = llParentCl;
        this.llProgressBar = llProgressBar;
        this.llProgressLayout = llProgressLayout;
        this.llSmmApiError = llSmmApiError;
        this.llSmmErrorMessageTv = llSmmErrorMessageTv;
        this.llSmmErrorsCl = llSmmErrorsCl;
        this.llSmmScrollView = llSmmScrollView;
        this.llSwipeRefresh = llSwipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSmmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the root unattached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSmmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as this layout's root, which bind
        // requires; the parent only supplies layout params, and attaching, when asked, happens
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.ll_fragment_smm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentSmmBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the first missing view;
        // for example, if every view up to ll_parent_cl is present but ll_progress_bar is not, the
        // message names ll_progress_bar.
        missingId: {
            id = R.id.ll_added_networks_cl;
            MaterialCardView llAddedNetworksCl = ViewBindings.findChildViewById(rootView, id);
            if (llAddedNetworksCl == null) {
                break missingId;
            }

            id = R.id.ll_added_networks_ll;
            LinearLayout llAddedNetworksLl = ViewBindings.findChildViewById(rootView, id);
            if (llAddedNetworksLl == null) {
                break missingId;
            }

            id = R.id.ll_banner_view;
            BannerView llBannerView = ViewBindings.findChildViewById(rootView, id);
            if (llBannerView == null) {
                break missingId;
            }

            id = R.id.ll_monitored_accounts_tv;
            TextView llMonitoredAccountsTv = ViewBindings.findChildViewById(rootView, id);
            if (llMonitoredAccountsTv == null) {
                break missingId;
            }

            id = R.id.ll_not_added_networks_cl;
            MaterialCardView llNotAddedNetworksCl = ViewBindings.findChildViewById(rootView, id);
            if (llNotAddedNetworksCl == null) {
                break missingId;
            }

            id = R.id.ll_not_added_networks_ll;
            LinearLayout llNotAddedNetworksLl = ViewBindings.findChildViewById(rootView, id);
            if (llNotAddedNetworksLl == null) {
                break missingId;
            }

            id = R.id.ll_parent_cl;
            ConstraintLayout llParentCl = ViewBindings.findChildViewById(rootView, id);
            if (llParentCl == null) {
                break missingId;
            }

            id = R.id.ll_progress_bar;
            ProgressBar llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) {
                break missingId;
            }

            id = R.id.ll_progress_layout;
            FrameLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (llProgressLayout == null) {
                break missingId;
            }

            id = R.id.ll_smm_api_error;
            // The included layout's root is looked up by the include's id and checked like any
            // other child before it is bound.
            View llSmmApiError = ViewBindings.findChildViewById(rootView, id);
            if (llSmmApiError == null) {
                break missingId;
            }
            // Building the nested binding runs its own child checks, which can throw before the
            // remaining lookups in this method run.
            LlViewApiErrorBinding binding_llSmmApiError = LlViewApiErrorBinding.bind(llSmmApiError);

            id = R.id.ll_smm_error_message_tv;
            TextView llSmmErrorMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmErrorMessageTv == null) {
                break missingId;
            }

            id = R.id.ll_smm_errors_cl;
            MaterialCardView llSmmErrorsCl = ViewBindings.findChildViewById(rootView, id);
            if (llSmmErrorsCl == null) {
                break missingId;
            }

            id = R.id.ll_smm_scroll_view;
            NestedScrollView llSmmScrollView = ViewBindings.findChildViewById(rootView, id);
            if (llSmmScrollView == null) {
                break missingId;
            }

            // findChildViewById only searches below the root, so the root's own view is taken by
            // cast instead of by id; a root that is not a SwipeRefreshLayout throws
            // ClassCastException here.
            SwipeRefreshLayout llSwipeRefresh = (SwipeRefreshLayout) rootView;

            return new LlFragmentSmmBinding((SwipeRefreshLayout) rootView, llAddedNetworksCl,
                    llAddedNetworksLl, llBannerView, llMonitoredAccountsTv, llNotAddedNetworksCl,
                    llNotAddedNetworksLl, llParentCl, llProgressBar, llProgressLayout,
                    binding_llSmmApiError, llSmmErrorMessageTv, llSmmErrorsCl, llSmmScrollView,
                    llSwipeRefresh);
        }
        // Converts the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
