/*
 * Binds the views of the ll_activity_alert_detail_view layout to typed fields, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or by calling bind on a root they already hold. bind looks
 * up each required view by id in a fixed order. It wraps the three included sub-layouts in their
 * own binding classes, and either builds the holder or throws with the name of the first id it
 * could not find. Instances share no state.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.CustomPager;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from bind or the inflate overloads, and every public view field of a returned instance is
 * non-null.
 */
public final class LlActivityAlertDetailViewBinding implements ViewBinding {

    @NonNull
    public final ImageView llAlertDetailIconIv;

    @NonNull
    public final LinearLayout llAlertDetailParentLl;

    @NonNull
    public final NestedScrollView llAlertDetailScrollview;

    @NonNull
    public final TextView llAlertDetailSubtitleTv;

    @NonNull
    public final TextView llAlertDetailTitleTv;

    /**
     * Typed as the project's CustomPager, so the view under ll_alert_detail_vp in the layout must
     * be that class or a subclass, otherwise bind fails the cast with ClassCastException.
     */
    @NonNull
    public final CustomPager llAlertDetailVp;

    @NonNull
    public final LinearLayout llAlertdetailBottomRow;

    @NonNull
    public final AppBarLayout llAppBarLayout;

    @NonNull
    public final LinearLayout llBottomSheet;

    @NonNull
    public final LinearLayout llBottomSheetContentLl;

    @NonNull
    public final ImageView llBottomSheetIcon;

    @NonNull
    public final View llBottomSheetSpace;

    /**
     * Holds a nested binding for the included chatbot sub-layout, not a raw view; the children of
     * that include are reached through this object's own fields.
     */
    @NonNull
    public final LlChatbotWebviewBinding llChatbotWebview;

    @NonNull
    public final CollapsingToolbarLayout llCollapsingToolbar;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child, so this field and getRoot() return one instance.
     */
    @NonNull
    public final CoordinatorLayout llCoordinatorLayout;

    @NonNull
    public final RelativeLayout llDimLayout;

    /**
     * A nested binding built from the view found at ll_error_rl, so the error sub-layout's
     * children are reached through it.
     */
    @NonNull
    public final LlViewApiErrorBinding llErrorRl;

    @NonNull
    public final LinearLayout llLayoutMonitoringLl;

    @NonNull
    public final FloatingActionButton llMemberchatButton;

    /**
     * A nested binding built from the view found at ll_pagination_ll, wrapping the pagination
     * sub-layout.
     */
    @NonNull
    public final LlLayoutPaginationBinding llPaginationLl;

    @NonNull
    public final View llPaginationSpace;

    /**
     * Typed as the project's PulsingLoader, so the layout must declare that class or a subclass
     * under ll_pulsing_loader for the cast in bind to succeed.
     */
    @NonNull
    public final PulsingLoader llPulsingLoader;

    @NonNull
    public final Toolbar llToolbar;

    /**
     * Backs getRoot(); it is the view bind was given, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only bind calls this constructor, and the arguments are matched by position. rootView and
     * llCoordinatorLayout share a type, and so do several LinearLayout and View parameters, so a
     * reordered argument would still compile but would put a view in the wrong field.
     */
    private LlActivityAlertDetailViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView llAlertDetailIconIv, @NonNull LinearLayout llAlertDetailParentLl, @NonNull NestedScrollView llAlertDetailScrollview, @NonNull TextView llAlertDetailSubtitleTv, @NonNull TextView llAlertDetailTitleTv, @NonNull CustomPager llAlertDetailVp, @NonNull LinearLayout llAlertdetailBottomRow, @NonNull AppBarLayout llAppBarLayout, @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llBottomSheetContentLl, @NonNull ImageView llBottomSheetIcon, @NonNull View llBottomSheetSpace, @NonNull LlChatbotWebviewBinding llChatbotWebview, @NonNull CollapsingToolbarLayout llCollapsingToolbar, @NonNull CoordinatorLayout llCoordinatorLayout, @NonNull RelativeLayout llDimLayout, @NonNull LlViewApiErrorBinding llErrorRl, @NonNull LinearLayout llLayoutMonitoringLl, @NonNull FloatingActionButton llMemberchatButton, @NonNull LlLayoutPaginationBinding llPaginationLl, @NonNull View llPaginationSpace, @NonNull PulsingLoader llPulsingLoader, @NonNull Toolbar llToolbar) {
        this.rootView = rootView;
        this.llAlertDetailIconIv = llAlertDetailIconIv;
        this.llAlertDetailParentLl = llAlertDetailParentLl;
        this.llAlertDetailScrollview = llAlertDetailScrollview;
        this.llAlertDetailSubtitleTv = llAlertDetailSubtitleTv;
        this.llAlertDetailTitleTv = llAlertDetailTitleTv;
        this.llAlertDetailVp = llAlertDetailVp;
        this.llAlertdetailBottomRow = llAlertdetailBottomRow;
        this.llAppBarLayout = llAppBarLayout;
        this.llBottomSheet = llBottomSheet;
        this.llBottomSheetContentLl = llBottomSheetContentLl;
        this.llBottomSheetIcon = llBottomSheetIcon;
        this.llBottomSheetSpace = llBottomSheetSpace;
        this.llChatbotWebview = llChatbotWebview;
        this.llCollapsingToolbar = llCollapsingToolbar;
        this.llCoordinatorLayout = llCoordinatorLayout;
        this.llDimLayout = llDimLayout;
        this.llErrorRl = llErrorRl;
        this.llLayoutMonitoringLl = llLayoutMonitoringLl;
        this.llMemberchatButton = llMemberchatButton;
        this.llPaginationLl = llPaginationLl;
        this.llPaginationSpace = llPaginationSpace;
        this.llPulsingLoader = llPulsingLoader;
        this.llToolbar = llToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        // The top-level view to hand to setContentView or to return from a fragment; it is the
        // same object as llCoordinatorLayout.
        return this.rootView;
    }

    @NonNull
    public static LlActivityAlertDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // For a standalone root: with no parent the root gets no layout params from a container
        // and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlActivityAlertDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself rather
        // than the parent. parent is still passed so the root's layout params are generated for
        // that container, and the root is then attached by hand below.
        View root = inflater.inflate(R.layout.ll_activity_alert_detail_view, parent, false);
        // Precondition: if attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw for this freshly inflated root too, for example when a layout variant
        // lacks one of the required ids.
        return bind(root);
    }

    /**
     * One nested chain of null checks resolves the views in a fixed order. id always holds the id
     * being looked up, so the first lookup that returns null drops straight to the throw at the
     * end with that id. A view that exists under an id but has another type fails its cast with
     * ClassCastException instead.
     */
    @NonNull
    public static LlActivityAlertDetailViewBinding bind(@NonNull View rootView) {
        int id = R.id.ll_alert_detail_icon_iv;
        ImageView llAlertDetailIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (llAlertDetailIconIv != null) {
            id = R.id.ll_alert_detail_parent_ll;
            LinearLayout llAlertDetailParentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAlertDetailParentLl != null) {
                id = R.id.ll_alert_detail_scrollview;
                NestedScrollView llAlertDetailScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (llAlertDetailScrollview != null) {
                    id = R.id.ll_alert_detail_subtitle_tv;
                    TextView llAlertDetailSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (llAlertDetailSubtitleTv != null) {
                        id = R.id.ll_alert_detail_title_tv;
                        TextView llAlertDetailTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (llAlertDetailTitleTv != null) {
                            id = R.id.ll_alert_detail_vp;
                            CustomPager llAlertDetailVp = (CustomPager) ViewBindings.findChildViewById(rootView, id);
                            if (llAlertDetailVp != null) {
                                id = R.id.ll_alertdetail_bottom_row;
                                LinearLayout llAlertdetailBottomRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llAlertdetailBottomRow != null) {
                                    id = R.id.ll_app_bar_layout;
                                    AppBarLayout llAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llAppBarLayout != null) {
                                        id = R.id.ll_bottom_sheet;
                                        LinearLayout llBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llBottomSheet != null) {
                                            id = R.id.ll_bottom_sheet_content_ll;
                                            LinearLayout llBottomSheetContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llBottomSheetContentLl != null) {
                                                id = R.id.ll_bottom_sheet_icon;
                                                ImageView llBottomSheetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (llBottomSheetIcon != null) {
                                                    id = R.id.ll_bottom_sheet_space;
                                                    View llBottomSheetSpace = ViewBindings.findChildViewById(rootView, id);
                                                    if (llBottomSheetSpace != null) {
                                                        id = R.id.ll_chatbot_webview;
                                                        // Included layouts are found as plain Views and
                                                        // passed to their own binding's bind. That call
                                                        // checks their children in turn and can throw for an
                                                        // id from the included layout rather than one from
                                                        // this layout.
                                                        View llChatbotWebview = ViewBindings.findChildViewById(rootView, id);
                                                        if (llChatbotWebview != null) {
                                                            LlChatbotWebviewBinding llChatbotWebviewBinding = LlChatbotWebviewBinding.bind(llChatbotWebview);
                                                            id = R.id.ll_collapsing_toolbar;
                                                            CollapsingToolbarLayout llCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llCollapsingToolbar != null) {
                                                                // No lookup happens here: the root is this view. A
                                                                // root of any other type fails this cast with
                                                                // ClassCastException, before the later ids are
                                                                // checked.
                                                                CoordinatorLayout llCoordinatorLayout = (CoordinatorLayout) rootView;
                                                                id = R.id.ll_dim_layout;
                                                                RelativeLayout llDimLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llDimLayout != null) {
                                                                    id = R.id.ll_error_rl;
                                                                    View llErrorRl = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llErrorRl != null) {
                                                                        LlViewApiErrorBinding llViewApiErrorBinding = LlViewApiErrorBinding.bind(llErrorRl);
                                                                        id = R.id.ll_layout_monitoring_ll;
                                                                        LinearLayout llLayoutMonitoringLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llLayoutMonitoringLl != null) {
                                                                            id = R.id.ll_memberchat_button;
                                                                            FloatingActionButton llMemberchatButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llMemberchatButton != null) {
                                                                                id = R.id.ll_pagination_ll;
                                                                                View llPaginationLl = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llPaginationLl != null) {
                                                                                    LlLayoutPaginationBinding llLayoutPaginationBinding = LlLayoutPaginationBinding.bind(llPaginationLl);
                                                                                    id = R.id.ll_pagination_space;
                                                                                    View llPaginationSpace = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llPaginationSpace != null) {
                                                                                        id = R.id.ll_pulsing_loader;
                                                                                        PulsingLoader llPulsingLoader = (PulsingLoader) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llPulsingLoader != null) {
                                                                                            id = R.id.ll_toolbar;
                                                                                            Toolbar llToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llToolbar != null) {
                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                // is passed twice, once as rootView and once as
                                                                                                // llCoordinatorLayout.
                                                                                                return new LlActivityAlertDetailViewBinding(llCoordinatorLayout, llAlertDetailIconIv, llAlertDetailParentLl, llAlertDetailScrollview, llAlertDetailSubtitleTv, llAlertDetailTitleTv, llAlertDetailVp, llAlertdetailBottomRow, llAppBarLayout, llBottomSheet, llBottomSheetContentLl, llBottomSheetIcon, llBottomSheetSpace, llChatbotWebviewBinding, llCollapsingToolbar, llCoordinatorLayout, llDimLayout, llViewApiErrorBinding, llLayoutMonitoringLl, llMemberchatButton, llLayoutPaginationBinding, llPaginationSpace, llPulsingLoader, llToolbar);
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
        // Example: if every view up to ll_app_bar_layout is found but ll_bottom_sheet is missing,
        // id still equals R.id.ll_bottom_sheet here, and getResourceName turns it into its full
        // package:type/entry name for the message. getResourceName itself throws
        // Resources.NotFoundException for an id that has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name signals that a required view is absent
        // from the inflated layout, not that a caller passed null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
