/*
 * Binds the identity dashboard layout, which has a NestedScrollView root, to typed fields and
 * nests bindings for its four included cards. inflate builds the tree and passes the root to bind.
 * bind looks up each child in a fixed order and wraps each include in its own binding class, and
 * it builds the holder only after every lookup succeeds. The ll_dwm_card and ll_pii_card includes
 * use the same binding class, and each is bound against its own included root, so matching ids
 * inside the two cards resolve to separate views. A missing view stops the chain and throws with
 * that view's resource name.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritario.feature.identity.R;

/**
 * Fields are final and set only through the private constructor, so a returned instance always has
 * every public field non-null.
 */
public final class LlFragmentIdentityDashboardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout dashboardLayout;

    @NonNull
    public final LottieAnimationView llAnimationViewCircle;

    @NonNull
    public final LottieAnimationView llAnimationViewWaves;

    @NonNull
    public final FrameLayout llAnimationsFl;

    @NonNull
    public final View llBgGradient;

    @NonNull
    public final ViewSwitcher llCardFlipper;

    @NonNull
    public final CardView llCardIdentityWeldera;

    /**
     * A nested binding for the include at ll_dwm_card. It shares its class with llPiiCard, so the
     * two cards are told apart only by which field holds them.
     */
    @NonNull
    public final LlCardDashboardBinding llDwmCard;

    @NonNull
    public final ImageView llIdentityDashboardIcon;

    @NonNull
    public final TextView llIdentityDashboardStatus;

    /**
     * A nested binding built from the view at ll_install_wedera_for_n360 by
     * LlCardInstallWelderaBinding.bind, which requires that view to be a ConstraintLayout.
     */
    @NonNull
    public final LlCardInstallWelderaBinding llInstallWelderaForN360;

    /**
     * The view at ll_open_weldera_for_n360 is wrapped as a LlLayoutMoreFeatureEntryBinding, so its
     * children are reached through that class's fields.
     */
    @NonNull
    public final LlLayoutMoreFeatureEntryBinding llOpenWelderaForN360;

    @NonNull
    public final LlCardDashboardBinding llPiiCard;

    @NonNull
    public final Space llSpace;

    /**
     * Backs getRoot(); it is the view given to bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Arguments are matched by position. llDwmCard and llPiiCard share the type
     * LlCardDashboardBinding, so passing them in swapped order in bind would compile but would put
     * each card in the other's field.
     */
    private LlFragmentIdentityDashboardBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout dashboardLayout, @NonNull LottieAnimationView llAnimationViewCircle, @NonNull LottieAnimationView llAnimationViewWaves, @NonNull FrameLayout llAnimationsFl, @NonNull View llBgGradient, @NonNull ViewSwitcher llCardFlipper, @NonNull CardView llCardIdentityWeldera, @NonNull LlCardDashboardBinding llDwmCard, @NonNull ImageView llIdentityDashboardIcon, @NonNull TextView llIdentityDashboardStatus, @NonNull LlCardInstallWelderaBinding llInstallWelderaForN360, @NonNull LlLayoutMoreFeatureEntryBinding llOpenWelderaForN360, @NonNull LlCardDashboardBinding llPiiCard, @NonNull Space llSpace) {
        this.rootView = rootView;
        this.dashboardLayout = dashboardLayout;
        this.llAnimationViewCircle = llAnimationViewCircle;
        this.llAnimationViewWaves = llAnimationViewWaves;
        this.llAnimationsFl = llAnimationsFl;
        this.llBgGradient = llBgGradient;
        this.llCardFlipper = llCardFlipper;
        this.llCardIdentityWeldera = llCardIdentityWeldera;
        this.llDwmCard = llDwmCard;
        this.llIdentityDashboardIcon = llIdentityDashboardIcon;
        this.llIdentityDashboardStatus = llIdentityDashboardStatus;
        this.llInstallWelderaForN360 = llInstallWelderaForN360;
        this.llOpenWelderaForN360 = llOpenWelderaForN360;
        this.llPiiCard = llPiiCard;
        this.llSpace = llSpace;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll view root that the hosting fragment hands to the framework as its
        // view.
        return this.rootView;
    }

    @NonNull
    public static LlFragmentIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlFragmentIdentityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns this layout's root. parent only supplies
        // layout params, and attaching happens below if requested.
        View root = inflater.inflate(R.layout.ll_fragment_identity_dashboard, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlFragmentIdentityDashboardBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the first missing view decides which name the
        // exception reports.
        int id = R.id.dashboard_layout;
        ConstraintLayout dashboardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (dashboardLayout != null) {
            id = R.id.ll_animation_view_circle;
            LottieAnimationView llAnimationViewCircle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (llAnimationViewCircle != null) {
                id = R.id.ll_animation_view_waves;
                LottieAnimationView llAnimationViewWaves = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (llAnimationViewWaves != null) {
                    id = R.id.ll_animations_fl;
                    FrameLayout llAnimationsFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llAnimationsFl != null) {
                        id = R.id.ll_bg_gradient;
                        View llBgGradient = ViewBindings.findChildViewById(rootView, id);
                        if (llBgGradient != null) {
                            id = R.id.ll_card_flipper;
                            ViewSwitcher llCardFlipper = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
                            if (llCardFlipper != null) {
                                id = R.id.ll_card_identity_weldera;
                                CardView llCardIdentityWeldera = (CardView) ViewBindings.findChildViewById(rootView, id);
                                if (llCardIdentityWeldera != null) {
                                    id = R.id.ll_dwm_card;
                                    // The include is found as a plain View and then bound by
                                    // LlCardDashboardBinding.bind. That call can throw for a child
                                    // missing inside the card, naming that child's id rather than
                                    // ll_dwm_card.
                                    View llDwmCard = ViewBindings.findChildViewById(rootView, id);
                                    if (llDwmCard != null) {
                                        LlCardDashboardBinding llCardDashboardBinding = LlCardDashboardBinding.bind(llDwmCard);
                                        id = R.id.ll_identity_dashboard_icon;
                                        ImageView llIdentityDashboardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (llIdentityDashboardIcon != null) {
                                            id = R.id.ll_identity_dashboard_status;
                                            TextView llIdentityDashboardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (llIdentityDashboardStatus != null) {
                                                id = R.id.ll_install_weldera_for_n360;
                                                View llInstallWelderaForN360 = ViewBindings.findChildViewById(rootView, id);
                                                if (llInstallWelderaForN360 != null) {
                                                    // Binding the install card here means a missing
                                                    // child inside it, such as ll_install_btn, makes
                                                    // this whole bind fail.
                                                    LlCardInstallWelderaBinding llCardInstallWelderaBinding = LlCardInstallWelderaBinding.bind(llInstallWelderaForN360);
                                                    id = R.id.ll_open_weldera_for_n360;
                                                    View llOpenWelderaForN360 = ViewBindings.findChildViewById(rootView, id);
                                                    if (llOpenWelderaForN360 != null) {
                                                        LlLayoutMoreFeatureEntryBinding llLayoutMoreFeatureEntryBinding = LlLayoutMoreFeatureEntryBinding.bind(llOpenWelderaForN360);
                                                        id = R.id.ll_pii_card;
                                                        View llPiiCard = ViewBindings.findChildViewById(rootView, id);
                                                        if (llPiiCard != null) {
                                                            // The second LlCardDashboardBinding, bound to the
                                                            // pii include. It is held in llCardDashboardBinding2
                                                            // and passed in the llPiiCard position, while the
                                                            // first binding goes to llDwmCard.
                                                            LlCardDashboardBinding llCardDashboardBinding2 = LlCardDashboardBinding.bind(llPiiCard);
                                                            id = R.id.ll_space;
                                                            Space llSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                                            if (llSpace != null) {
                                                                // The root is cast rather than looked up, so a root
                                                                // that is not a NestedScrollView throws
                                                                // ClassCastException only here, after all child
                                                                // lookups have passed.
                                                                return new LlFragmentIdentityDashboardBinding((NestedScrollView) rootView, dashboardLayout, llAnimationViewCircle, llAnimationViewWaves, llAnimationsFl, llBgGradient, llCardFlipper, llCardIdentityWeldera, llCardDashboardBinding, llIdentityDashboardIcon, llIdentityDashboardStatus, llCardInstallWelderaBinding, llLayoutMoreFeatureEntryBinding, llCardDashboardBinding2, llSpace);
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
        // Example: if only ll_space is missing, every nested binding has already been built and is
        // discarded, and id equals R.id.ll_space when its name is resolved for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
