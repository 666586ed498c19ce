/*
 * Binds the ll_fragment_smm_network_detail layout, whose root is a SwipeRefreshLayout, to typed
 * fields. The fields cover its loaders, account list card, add button, benefit texts,
 * disconnected-warning card, lock and encryption text, network header, progress bar, updating
 * overlay and spacer. Callers inflate or bind once and then read the public final fields, which
 * cannot change after construction. bind looks up nineteen children in a fixed order and stops at
 * the first missing one. A layout edit that removes or renames any of these ids therefore shows up
 * as an exception at bind time, not as a null later.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

public final class LlFragmentSmmNetworkDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as llSwipeRefresh.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * A PulsingLoader found under ll_progress, separate from the ProgressBar held in
     * llSmmProgress.
     */
    @NonNull
    public final PulsingLoader llProgress;

    @NonNull
    public final AppCompatTextView llSmmAccountCount;

    @NonNull
    public final CardView llSmmAccountListCard;

    @NonNull
    public final LinearLayout llSmmAccountsLl;

    @NonNull
    public final ExtendedFloatingActionButton llSmmAddBtn;

    @NonNull
    public final AppCompatTextView llSmmBenefitDescription;

    @NonNull
    public final AppCompatImageView llSmmBenefitHeaderIv;

    @NonNull
    public final CardView llSmmDisconnectedMessageCard;

    @NonNull
    public final AppCompatTextView llSmmDisconnectedMessageContent;

    @NonNull
    public final AppCompatTextView llSmmDisconnectedRelinkCta;

    @NonNull
    public final AppCompatImageView llSmmDisconnectedWarningIcon;

    @NonNull
    public final AppCompatTextView llSmmInformationEncrypted;

    @NonNull
    public final AppCompatImageView llSmmLock;

    @NonNull
    public final ConstraintLayout llSmmNetworkDetailLayout;

    @NonNull
    public final AppCompatImageView llSmmNetworkIcon;

    @NonNull
    public final AppCompatTextView llSmmNetworkTitle;

    /**
     * A platform ProgressBar under ll_smm_progress, not the PulsingLoader in llProgress; the two
     * come from different ids and have different types.
     */
    @NonNull
    public final ProgressBar llSmmProgress;

    /**
     * Typed as plain View, so only View methods such as setVisibility work on it without a cast.
     */
    @NonNull
    public final View llSmmUpdatingOverlay;

    /**
     * Refers to the root view itself rather than to a child; bind fills it by cast, not by lookup.
     */
    @NonNull
    public final SwipeRefreshLayout llSwipeRefresh;

    @NonNull
    public final Space spacer;

    /**
     * Private, so instances only come from bind, which passes a non-null view for every argument.
     * The parameters follow the alphabetical field order, which is also the lookup order in bind.
     */
    private LlFragmentSmmNetworkDetailBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull PulsingLoader llProgress, @NonNull AppCompatTextView llSmmAccountCount,
            @NonNull CardView llSmmAccountListCard, @NonNull LinearLayout llSmmAccountsLl,
            @NonNull ExtendedFloatingActionButton llSmmAddBtn,
            @NonNull AppCompatTextView llSmmBenefitDescription,
            @NonNull AppCompatImageView llSmmBenefitHeaderIv,
            @NonNull CardView llSmmDisconnectedMessageCard,
            @NonNull AppCompatTextView llSmmDisconnectedMessageContent,
            @NonNull AppCompatTextView llSmmDisconnectedRelinkCta,
            @NonNull AppCompatImageView llSmmDisconnectedWarningIcon,
            @NonNull AppCompatTextView llSmmInformationEncrypted,
            @NonNull AppCompatImageView llSmmLock,
            @NonNull ConstraintLayout llSmmNetworkDetailLayout,
            @NonNull AppCompatImageView llSmmNetworkIcon,
            @NonNull AppCompatTextView llSmmNetworkTitle, @NonNull ProgressBar llSmmProgress,
            @NonNull View llSmmUpdatingOverlay, @NonNull SwipeRefreshLayout llSwipeRefresh,
            @NonNull Space spacer) {
        this.rootView = rootView;
        this.llProgress = llProgress;
        this.llSmmAccountCount = llSmmAccountCount;
        this.llSmmAccountListCard = llSmmAccountListCard;
        this.llSmmAccountsLl = llSmmAccountsLl;
        this.llSmmAddBtn = llSmmAddBtn;
        this.llSmmBenefitDescription = llSmmBenefitDescription;
        this.llSmmBenefitHeaderIv = llSmmBenefitHeaderIv;
        this.llSmmDisconnectedMessageCard = llSmmDisconnectedMessageCard;
        this.llSmmDisconnectedMessageContent = llSmmDisconnectedMessageContent;
        this.llSmmDisconnectedRelinkCta = llSmmDisconnectedRelinkCta;
        this.llSmmDisconnectedWarningIcon = llSmmDisconnectedWarningIcon;
        this.llSmmInformationEncrypted = llSmmInformationEncrypted;
        this.llSmmLock = llSmmLock;
        this.llSmmNetworkDetailLayout = llSmmNetworkDetailLayout;
        this.llSmmNetworkIcon = llSmmNetworkIcon;
        this.llSmmNetworkTitle = llSmmNetworkTitle;
        this.llSmmProgress = llSmmProgress;
        this.llSmmUpdatingOverlay = llSmmUpdatingOverlay;
        this.llSwipeRefresh = llSwipeRefresh;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlFragmentSmmNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentSmmNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params. The view is added
        // explicitly afterwards, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ll_fragment_smm_network_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentSmmNetworkDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing required view can be reported.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that was not
        // found, and skips construction. For example, if ll_smm_account_count is absent,
        // llProgress has already been found, the second check breaks, and the error names
        // ll_smm_account_count. Later ids are never checked in that case.
        missingId: {
            id = R.id.ll_progress;
            PulsingLoader llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.ll_smm_account_count;
            AppCompatTextView llSmmAccountCount = ViewBindings.findChildViewById(rootView, id);
            if (llSmmAccountCount == null) {
                break missingId;
            }

            id = R.id.ll_smm_account_list_card;
            CardView llSmmAccountListCard = ViewBindings.findChildViewById(rootView, id);
            if (llSmmAccountListCard == null) {
                break missingId;
            }

            id = R.id.ll_smm_accounts_ll;
            LinearLayout llSmmAccountsLl = ViewBindings.findChildViewById(rootView, id);
            if (llSmmAccountsLl == null) {
                break missingId;
            }

            id = R.id.ll_smm_add_btn;
            ExtendedFloatingActionButton llSmmAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (llSmmAddBtn == null) {
                break missingId;
            }

            id = R.id.ll_smm_benefit_description;
            AppCompatTextView llSmmBenefitDescription = ViewBindings.findChildViewById(rootView, id);
            if (llSmmBenefitDescription == null) {
                break missingId;
            }

            id = R.id.ll_smm_benefit_header_iv;
            AppCompatImageView llSmmBenefitHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (llSmmBenefitHeaderIv == null) {
                break missingId;
            }

            id = R.id.ll_smm_disconnected_message_card;
            CardView llSmmDisconnectedMessageCard = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDisconnectedMessageCard == null) {
                break missingId;
            }

            id = R.id.ll_smm_disconnected_message_content;
            AppCompatTextView llSmmDisconnectedMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDisconnectedMessageContent == null) {
                break missingId;
            }

            id = R.id.ll_smm_disconnected_relink_cta;
            AppCompatTextView llSmmDisconnectedRelinkCta = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDisconnectedRelinkCta == null) {
                break missingId;
            }

            id = R.id.ll_smm_disconnected_warning_icon;
            AppCompatImageView llSmmDisconnectedWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDisconnectedWarningIcon == null) {
                break missingId;
            }

            id = R.id.ll_smm_information_encrypted;
            AppCompatTextView llSmmInformationEncrypted = ViewBindings.findChildViewById(rootView, id);
            if (llSmmInformationEncrypted == null) {
                break missingId;
            }

            id = R.id.ll_smm_lock;
            AppCompatImageView llSmmLock = ViewBindings.findChildViewById(rootView, id);
            if (llSmmLock == null) {
                break missingId;
            }

            id = R.id.ll_smm_network_detail_layout;
            ConstraintLayout llSmmNetworkDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSmmNetworkDetailLayout == null) {
                break missingId;
            }

            id = R.id.ll_smm_network_icon;
            AppCompatImageView llSmmNetworkIcon = ViewBindings.findChildViewById(rootView, id);
            if (llSmmNetworkIcon == null) {
                break missingId;
            }

            id = R.id.ll_smm_network_title;
            AppCompatTextView llSmmNetworkTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSmmNetworkTitle == null) {
                break missingId;
            }

            id = R.id.ll_smm_progress;
            ProgressBar llSmmProgress = ViewBindings.findChildViewById(rootView, id);
            if (llSmmProgress == null) {
                break missingId;
            }

            id = R.id.ll_smm_updating_overlay;
            View llSmmUpdatingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (llSmmUpdatingOverlay == null) {
                break missingId;
            }

            // The root itself plays this role, so it is cast rather than searched for, because
            // findChildViewById only looks among the root's descendants. A root that is not a
            // SwipeRefreshLayout throws ClassCastException here, before the spacer lookup runs.
            SwipeRefreshLayout llSwipeRefresh = (SwipeRefreshLayout) rootView;

            // Looked up after the cast, so a wrong root type is reported before a missing spacer
            // is.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as llSwipeRefresh, so
            // both fields hold the same view.
            return new LlFragmentSmmNetworkDetailBinding((SwipeRefreshLayout) rootView, llProgress,
                    llSmmAccountCount, llSmmAccountListCard, llSmmAccountsLl, llSmmAddBtn,
                    llSmmBenefitDescription, llSmmBenefitHeaderIv, llSmmDisconnectedMessageCard,
                    llSmmDisconnectedMessageContent, llSmmDisconnectedRelinkCta,
                    llSmmDisconnectedWarningIcon, llSmmInformationEncrypted, llSmmLock,
                    llSmmNetworkDetailLayout, llSmmNetworkIcon, llSmmNetworkTitle, llSmmProgress,
                    llSmmUpdatingOverlay, llSwipeRefresh, spacer);
        }
        // getResourceName gives the full package:id/entry name; for example, a missing lock icon
        // yields a name ending in id/ll_smm_lock. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
