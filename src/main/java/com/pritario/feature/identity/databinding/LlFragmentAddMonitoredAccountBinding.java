/*
 * Binds a screen made of five custom form input views, several text, image and button widgets, a
 * progress bar, plain overlay and header views, a sign-back-in row and an included API error
 * layout with its own nested binding. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves twenty-four children by ID in a fixed nested order and constructs the
 * binding only when all are present. The first missing child stops the chain and is reported by
 * resource name, and the root itself must be a ConstraintLayout.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.MonitoringFormInputView;

/**
 * A view binding class for the layout ll_fragment_add_monitored_account.xml
 */
public final class LlFragmentAddMonitoredAccountBinding implements ViewBinding {

    /**
     * Fields are declared in a different order from the constructor parameters and bind's lookups;
     * the constructor assigns them by name, so the declaration order here has no effect.
     */
    @NonNull
    public final LinearLayout llSignBackIn;

    /**
     * A nested binding rather than a view. bind finds the included layout's root by ID and wraps
     * it with LlViewApiErrorBinding.bind, so that layout's children are reached through this
     * object.
     */
    @NonNull
    public final LlViewApiErrorBinding llViewApiError;

    /**
     * Looked up last, only after the nested error binding has been built.
     */
    @NonNull
    public final ConstraintLayout topCl;

    /**
     * The root passed to bind, cast to ConstraintLayout. getRoot returns it, and every child
     * lookup searches under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Distinct from rootView: it is found as a child by ID, while rootView is the argument bind
     * received.
     */
    @NonNull
    public final ConstraintLayout llAddCl;

    /**
     * Found second, right after llAddCl, so if both are missing only ll_add_cl is reported.
     */
    @NonNull
    public final MaterialCardView llFormCard;

    /**
     * The five form items share the MonitoringFormInputView type and are resolved in order 1 to 5.
     * A view with one of these IDs but another class fails its cast in bind.
     */
    @NonNull
    public final MonitoringFormInputView llFormItem1;

    @NonNull
    public final MonitoringFormInputView llFormItem2;

    @NonNull
    public final MonitoringFormInputView llFormItem3;

    @NonNull
    public final MonitoringFormInputView llFormItem4;

    @NonNull
    public final MonitoringFormInputView llFormItem5;

    /**
     * A Barrier is a ConstraintLayout helper, but bind still requires a child with this ID and
     * fails if the layout does not have it.
     */
    @NonNull
    public final Barrier llIconBarrier;

    /**
     * Typed as plain View, so bind accepts any view class for this ID without a cast; the same
     * holds for llMonitoredListHeader and llMonitoringItemView.
     */
    @NonNull
    public final View llLoadingOverlay;

    @NonNull
    public final View llMonitoredListHeader;

    @NonNull
    public final TextView llMonitoringBenefitsMessage;

    @NonNull
    public final TextView llMonitoringBenefitsTitle;

    /**
     * The count, icon, subtitle and title fields are AppCompat widgets, so the casts in bind
     * require those classes or their subclasses in the layout.
     */
    @NonNull
    public final AppCompatTextView llMonitoringItemCount;

    @NonNull
    public final AppCompatImageView llMonitoringItemIcon;

    @NonNull
    public final AppCompatTextView llMonitoringItemSubtitle;

    @NonNull
    public final AppCompatTextView llMonitoringItemTitle;

    @NonNull
    public final View llMonitoringItemView;

    @NonNull
    public final TextView llPrimaryItemMessage;

    @NonNull
    public final ProgressBar llProgress;

    /**
     * A MaterialButton; a plain Button with this ID would fail the cast in bind.
     */
    @NonNull
    public final MaterialButton llSaveBtn;

    @NonNull
    public final TextView llSelectCountryTv;

    /**
     * Private and called only from bind, with every argument already checked for null. Parameters
     * follow bind's lookup order, with the root first.
     */
    private LlFragmentAddMonitoredAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llAddCl, @NonNull MaterialCardView llFormCard, @NonNull MonitoringFormInputView llFormItem1, @NonNull MonitoringFormInputView llFormItem2, @NonNull MonitoringFormInputView llFormItem3, @NonNull MonitoringFormInputView llFormItem4, @NonNull MonitoringFormInputView llFormItem5, @NonNull Barrier llIconBarrier, @NonNull View llLoadingOverlay, @NonNull View llMonitoredListHeader, @NonNull TextView llMonitoringBenefitsMessage, @NonNull TextView llMonitoringBenefitsTitle, @NonNull AppCompatTextView llMonitoringItemCount, @NonNull AppCompatImageView llMonitoringItemIcon, @NonNull AppCompatTextView llMonitoringItemSubtitle, @NonNull AppCompatTextView llMonitoringItemTitle, @NonNull View llMonitoringItemView, @NonNull TextView llPrimaryItemMessage, @NonNull ProgressBar llProgress, @NonNull MaterialButton llSaveBtn, @NonNull TextView llSelectCountryTv, @NonNull LinearLayout llSignBackIn, @NonNull LlViewApiErrorBinding llViewApiError, @NonNull ConstraintLayout topCl) {
        this.rootView = rootView;
        this.llAddCl = llAddCl;
        this.llFormCard = llFormCard;
        this.llFormItem1 = llFormItem1;
        this.llFormItem2 = llFormItem2;
        this.llFormItem3 = llFormItem3;
        this.llFormItem4 = llFormItem4;
        this.llFormItem5 = llFormItem5;
        this.llIconBarrier = llIconBarrier;
        this.llLoadingOverlay = llLoadingOverlay;
        this.llMonitoredListHeader = llMonitoredListHeader;
        this.llMonitoringBenefitsMessage = llMonitoringBenefitsMessage;
        this.llMonitoringBenefitsTitle = llMonitoringBenefitsTitle;
        this.llMonitoringItemCount = llMonitoringItemCount;
        this.llMonitoringItemIcon = llMonitoringItemIcon;
        this.llMonitoringItemSubtitle = llMonitoringItemSubtitle;
        this.llMonitoringItemTitle = llMonitoringItemTitle;
        this.llMonitoringItemView = llMonitoringItemView;
        this.llPrimaryItemMessage = llPrimaryItemMessage;
        this.llProgress = llProgress;
        this.llSaveBtn = llSaveBtn;
        this.llSelectCountryTv = llSelectCountryTv;
        this.llSignBackIn = llSignBackIn;
        this.llViewApiError = llViewApiError;
        this.topCl = topCl;
    }

    /**
     * Returns the root that bind received, not llAddCl or topCl.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Overload with no parent: the inflated root gets no layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static LlFragmentAddMonitoredAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentAddMonitoredAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a given parent only informs layout params; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ll_fragment_add_monitored_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the result always goes through bind, so the same lookup rules apply to
        // both paths.
        return bind(root);
    }

    @NonNull
    public static LlFragmentAddMonitoredAccountBinding bind(@NonNull View rootView) {
        // Each step stores the ID in id before looking it up, so a null result leaves id naming
        // exactly the child not found. For example, if ll_form_item3 is absent, lookups stop there
        // and the message names ll_form_item3, even though later children were never checked.
        int id = R.id.ll_add_cl;
        ConstraintLayout llAddCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (llAddCl != null) {
            id = R.id.ll_form_card;
            // Each lookup is nested inside the previous success, so later children are searched
            // only when every earlier one exists.
            MaterialCardView llFormCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (llFormCard != null) {
                id = R.id.ll_form_item1;
                MonitoringFormInputView llFormItem1 = (MonitoringFormInputView) ViewBindings.findChildViewById(rootView, id);
                if (llFormItem1 != null) {
                    id = R.id.ll_form_item2;
                    MonitoringFormInputView llFormItem2 = (MonitoringFormInputView) ViewBindings.findChildViewById(rootView, id);
                    if (llFormItem2 != null) {
                        id = R.id.ll_form_item3;
                        MonitoringFormInputView llFormItem3 = (MonitoringFormInputView) ViewBindings.findChildViewById(rootView, id);
                        if (llFormItem3 != null) {
                            id = R.id.ll_form_item4;
                            MonitoringFormInputView llFormItem4 = (MonitoringFormInputView) ViewBindings.findChildViewById(rootView, id);
                            if (llFormItem4 != null) {
                                id = R.id.ll_form_item5;
                                MonitoringFormInputView llFormItem5 = (MonitoringFormInputView) ViewBindings.findChildViewById(rootView, id);
                                if (llFormItem5 != null) {
                                    id = R.id.ll_icon_barrier;
                                    Barrier llIconBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                    if (llIconBarrier != null) {
                                        id = R.id.ll_loading_overlay;
                                        // No cast: the overlay is kept as whatever View class the
                                        // layout declares.
                                        View llLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
                                        if (llLoadingOverlay != null) {
                                            id = R.id.ll_monitored_list_header;
                                            // Plain View like the overlay; any view class with
                                            // this ID is accepted.
                                            View llMonitoredListHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (llMonitoredListHeader != null) {
                                                id = R.id.ll_monitoring_benefits_message;
                                                TextView llMonitoringBenefitsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (llMonitoringBenefitsMessage != null) {
                                                    id = R.id.ll_monitoring_benefits_title;
                                                    TextView llMonitoringBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (llMonitoringBenefitsTitle != null) {
                                                        id = R.id.ll_monitoring_item_count;
                                                        AppCompatTextView llMonitoringItemCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (llMonitoringItemCount != null) {
                                                            id = R.id.ll_monitoring_item_icon;
                                                            AppCompatImageView llMonitoringItemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (llMonitoringItemIcon != null) {
                                                                id = R.id.ll_monitoring_item_subtitle;
                                                                AppCompatTextView llMonitoringItemSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (llMonitoringItemSubtitle != null) {
                                                                    id = R.id.ll_monitoring_item_title;
                                                                    AppCompatTextView llMonitoringItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llMonitoringItemTitle != null) {
                                                                        id = R.id.ll_monitoring_item_view;
                                                                        // Also kept as a plain View, unlike the typed title
                                                                        // and subtitle looked up just before it.
                                                                        View llMonitoringItemView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llMonitoringItemView != null) {
                                                                            id = R.id.ll_primary_item_message;
                                                                            TextView llPrimaryItemMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llPrimaryItemMessage != null) {
                                                                                id = R.id.ll_progress;
                                                                                ProgressBar llProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llProgress != null) {
                                                                                    id = R.id.ll_save_btn;
                                                                                    MaterialButton llSaveBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llSaveBtn != null) {
                                                                                        id = R.id.ll_select_country_tv;
                                                                                        TextView llSelectCountryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llSelectCountryTv != null) {
                                                                                            id = R.id.ll_sign_back_in;
                                                                                            // LinearLayout cast; a different layout class with
                                                                                            // this ID throws ClassCastException.
                                                                                            LinearLayout llSignBackIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llSignBackIn != null) {
                                                                                                id = R.id.ll_view_api_error;
                                                                                                // The included layout is found as a view first, and
                                                                                                // only a non-null result is passed to the nested
                                                                                                // bind.
                                                                                                View llViewApiErrorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llViewApiErrorView != null) {
                                                                                                    // Anything this nested bind throws propagates
                                                                                                    // straight from here, so the message below never
                                                                                                    // covers children inside the included layout.
                                                                                                    LlViewApiErrorBinding llViewApiError = LlViewApiErrorBinding.bind(llViewApiErrorView);
                                                                                                    id = R.id.top_cl;
                                                                                                    ConstraintLayout topCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topCl != null) {
                                                                                                        // The root is cast only here, after all twenty-four
                                                                                                        // children are found; a root that is not a
                                                                                                        // ConstraintLayout fails with ClassCastException
                                                                                                        // rather than the NullPointerException below.
                                                                                                        return new LlFragmentAddMonitoredAccountBinding((ConstraintLayout) rootView, llAddCl, llFormCard, llFormItem1, llFormItem2, llFormItem3, llFormItem4, llFormItem5, llIconBarrier, llLoadingOverlay, llMonitoredListHeader, llMonitoringBenefitsMessage, llMonitoringBenefitsTitle, llMonitoringItemCount, llMonitoringItemIcon, llMonitoringItemSubtitle, llMonitoringItemTitle, llMonitoringItemView, llPrimaryItemMessage, llProgress, llSaveBtn, llSelectCountryTv, llSignBackIn, llViewApiError, topCl);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the twenty-four null checks. getResourceName expands the recorded ID
        // into its full resource name, so a missing ll_save_btn, for example, yields a message
        // naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
