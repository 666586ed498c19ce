/*
 * Binds one inbox row of the alert list. The root is an LLSwipeRevealLayout. bind looks up
 * fourteen child views by ID below that root and stores them in public final fields. The inflate
 * overloads build the row from R.layout.ll_alert_list_inbox_item and then hand it to bind. The
 * divider child is wrapped in its own LlLayoutAlertItemDividerBinding instead of being kept as a
 * raw view. An instance holds nothing but these references, taken once when it is built.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.LLSwipeRevealLayout;

public final class LlAlertListInboxItemBinding
implements ViewBinding {
    /**
     * The row's root is kept private and is exposed only through getRoot, which returns its
     * concrete LLSwipeRevealLayout type.
     */
    @NonNull
    private final LLSwipeRevealLayout rootView;
    @NonNull
    public final TextView alertDateTv;
    @NonNull
    public final TextView alertOwnerInfo;
    @NonNull
    public final TextView alertSubtitleTv;
    @NonNull
    public final TextView alertTitleTv;
    @NonNull
    public final LinearLayout detailAction;
    /**
     * Held as a nested binding built from the divider child view, not as that view itself.
     */
    @NonNull
    public final LlLayoutAlertItemDividerBinding divider;
    @NonNull
    public final ConstraintLayout foreground;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView invisibleIconAlignText;
    @NonNull
    public final LinearLayout noAction;
    @NonNull
    public final ImageView orangeDot;
    @NonNull
    public final ImageView readIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final LinearLayout yesAction;

    /**
     * Private, so instances come only from bind, which has already checked that each view argument
     * is non-null.
     */
    private LlAlertListInboxItemBinding(@NonNull LLSwipeRevealLayout rootView, @NonNull TextView alertDateTv, @NonNull TextView alertOwnerInfo, @NonNull TextView alertSubtitleTv, @NonNull TextView alertTitleTv, @NonNull LinearLayout detailAction, @NonNull LlLayoutAlertItemDividerBinding divider, @NonNull ConstraintLayout foreground, @NonNull ImageView icon, @NonNull TextView invisibleIconAlignText, @NonNull LinearLayout noAction, @NonNull ImageView orangeDot, @NonNull ImageView readIcon, @NonNull Space spacer, @NonNull LinearLayout yesAction) {
        this.rootView = rootView;
        this.alertDateTv = alertDateTv;
        this.alertOwnerInfo = alertOwnerInfo;
        this.alertSubtitleTv = alertSubtitleTv;
        this.alertTitleTv = alertTitleTv;
        this.detailAction = detailAction;
        this.divider = divider;
        this.foreground = foreground;
        this.icon = icon;
        this.invisibleIconAlignText = invisibleIconAlignText;
        this.noAction = noAction;
        this.orangeDot = orangeDot;
        this.readIcon = readIcon;
        this.spacer = spacer;
        this.yesAction = yesAction;
    }

    @NonNull
    public static LlAlertListInboxItemBinding bind(@NonNull View view) {
        // id always holds the ID being searched, so when a lookup returns null the code falls
        // through to the throw with that ID. For example, if alert_date_tv and alert_owner_info
        // are found but alert_subtitle_tv is not, the message names alert_subtitle_tv and the
        // later IDs are never searched.
        int id = R.id.alert_date_tv;
        TextView alertDateTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (alertDateTv != null) {
            id = R.id.alert_owner_info;
            TextView alertOwnerInfo = (TextView) ViewBindings.findChildViewById(view, id);
            if (alertOwnerInfo != null) {
                id = R.id.alert_subtitle_tv;
                TextView alertSubtitleTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (alertSubtitleTv != null) {
                    id = R.id.alert_title_tv;
                    TextView alertTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (alertTitleTv != null) {
                        id = R.id.detail_action;
                        LinearLayout detailAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (detailAction != null) {
                            id = R.id.divider;
                            View dividerView = ViewBindings.findChildViewById(view, id);
                            if (dividerView != null) {
                                // The divider is bound here, before foreground is looked up, so a
                                // failure inside the nested bind surfaces ahead of any later
                                // missing-view error.
                                LlLayoutAlertItemDividerBinding divider = LlLayoutAlertItemDividerBinding.bind(dividerView);
                                id = R.id.foreground;
                                ConstraintLayout foreground = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (foreground != null) {
                                    id = R.id.icon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (icon != null) {
                                        id = R.id.invisible_icon_align_text;
                                        TextView invisibleIconAlignText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (invisibleIconAlignText != null) {
                                            id = R.id.no_action;
                                            LinearLayout noAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (noAction != null) {
                                                id = R.id.orange_dot;
                                                ImageView orangeDot = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (orangeDot != null) {
                                                    id = R.id.read_icon;
                                                    ImageView readIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (readIcon != null) {
                                                        id = R.id.spacer;
                                                        Space space = (Space) ViewBindings.findChildViewById(view, id);
                                                        if (space != null) {
                                                            id = R.id.yes_action;
                                                            LinearLayout yesAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (yesAction != null) {
                                                                // The root is cast only after all fourteen lookups
                                                                // succeed. A root that is not an LLSwipeRevealLayout
                                                                // fails here with a ClassCastException rather than
                                                                // the missing-view error.
                                                                return new LlAlertListInboxItemBinding((LLSwipeRevealLayout) view, alertDateTv, alertOwnerInfo, alertSubtitleTv, alertTitleTv, detailAction, divider, foreground, icon, invisibleIconAlignText, noAction, orangeDot, readIcon, space, yesAction);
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
        // Reached only when some lookup returned null. getResourceName turns the int ID into a
        // readable resource name for the NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LlAlertListInboxItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return LlAlertListInboxItemBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LlAlertListInboxItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent while leaving the attaching to the next step. attachToParent true therefore
        // needs a non-null viewGroup, because addView is called on it directly.
        View view = layoutInflater.inflate(R.layout.ll_alert_list_inbox_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LlAlertListInboxItemBinding.bind(view);
    }

    @Override
    @NonNull
    public LLSwipeRevealLayout getRoot() {
        return this.rootView;
    }
}
