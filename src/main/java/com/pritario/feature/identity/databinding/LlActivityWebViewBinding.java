/*
 * Binds the web view screen layout, whose RelativeLayout root holds an error panel, a WebView,
 * back and forward navigation controls, a toolbar and a loader. inflate builds the tree and passes
 * it to bind, which resolves eleven children in a fixed order through nested null checks. Any
 * missing view aborts with one shared exception that reports whichever ID was being searched, so a
 * caller either gets a fully populated binding or none.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.PulsingLoader;

public final class LlActivityWebViewBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the root layout for both parameters.
     */
    @NonNull
    public final RelativeLayout llActivityRoot;

    @NonNull
    public final ConstraintLayout llError;

    @NonNull
    public final TextView llErrorBodyTv;

    @NonNull
    public final AppCompatImageView llErrorIcon;

    @NonNull
    public final TextView llErrorTitleTv;

    @NonNull
    public final ImageView llPolicyNavBackBtn;

    @NonNull
    public final ImageView llPolicyNavForwardBtn;

    /**
     * Declared as plain View: bind looks it up without a cast, so any view type with this ID
     * binds.
     */
    @NonNull
    public final View llPolicyNavSeparator;

    @NonNull
    public final WebView llSettingsWv;

    @NonNull
    public final Toolbar llToolbar;

    @NonNull
    public final PulsingLoader llWebviewPb;

    @NonNull
    public final RelativeLayout llWvNavRl;

    /**
     * Returned by getRoot. It is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so only bind constructs this, after every lookup has returned non-null.
     */
    private LlActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llActivityRoot, @NonNull ConstraintLayout llError, @NonNull TextView llErrorBodyTv, @NonNull AppCompatImageView llErrorIcon, @NonNull TextView llErrorTitleTv, @NonNull ImageView llPolicyNavBackBtn, @NonNull ImageView llPolicyNavForwardBtn, @NonNull View llPolicyNavSeparator, @NonNull WebView llSettingsWv, @NonNull Toolbar llToolbar, @NonNull PulsingLoader llWebviewPb, @NonNull RelativeLayout llWvNavRl) {
        this.rootView = rootView;
        this.llActivityRoot = llActivityRoot;
        this.llError = llError;
        this.llErrorBodyTv = llErrorBodyTv;
        this.llErrorIcon = llErrorIcon;
        this.llErrorTitleTv = llErrorTitleTv;
        this.llPolicyNavBackBtn = llPolicyNavBackBtn;
        this.llPolicyNavForwardBtn = llPolicyNavForwardBtn;
        this.llPolicyNavSeparator = llPolicyNavSeparator;
        this.llSettingsWv = llSettingsWv;
        this.llToolbar = llToolbar;
        this.llWebviewPb = llWebviewPb;
        this.llWvNavRl = llWvNavRl;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LlActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent or attachment, so the root's XML layout params are not resolved
        // against any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LlActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true. That case needs
        // a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.ll_activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityWebViewBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException rather than the missing-view exception.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id always holds the ID currently being searched. When a lookup returns null, control
        // falls out of the nested ifs with id unchanged. For example, if ll_error is found but
        // ll_error_body_tv is not, id is ll_error_body_tv at the throw.
        int id = R.id.ll_error;
        ConstraintLayout llError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (llError != null) {
            id = R.id.ll_error_body_tv;
            TextView llErrorBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (llErrorBodyTv != null) {
                id = R.id.ll_error_icon;
                AppCompatImageView llErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (llErrorIcon != null) {
                    id = R.id.ll_error_title_tv;
                    TextView llErrorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (llErrorTitleTv != null) {
                        id = R.id.ll_policy_nav_back_btn;
                        ImageView llPolicyNavBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (llPolicyNavBackBtn != null) {
                            id = R.id.ll_policy_nav_forward_btn;
                            ImageView llPolicyNavForwardBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (llPolicyNavForwardBtn != null) {
                                id = R.id.ll_policy_nav_separator;
                                // No cast here, matching the field's plain View type.
                                View llPolicyNavSeparator = ViewBindings.findChildViewById(rootView, id);
                                if (llPolicyNavSeparator != null) {
                                    id = R.id.ll_settings_wv;
                                    WebView llSettingsWv = (WebView) ViewBindings.findChildViewById(rootView, id);
                                    if (llSettingsWv != null) {
                                        id = R.id.ll_toolbar;
                                        Toolbar llToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (llToolbar != null) {
                                            id = R.id.ll_webview_pb;
                                            PulsingLoader llWebviewPb = (PulsingLoader) ViewBindings.findChildViewById(rootView, id);
                                            if (llWebviewPb != null) {
                                                id = R.id.ll_wv_nav_rl;
                                                RelativeLayout llWvNavRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llWvNavRl != null) {
                                                    // rootLayout is passed twice, filling both rootView
                                                    // and llActivityRoot with the same view.
                                                    return new LlActivityWebViewBinding(rootLayout, rootLayout, llError, llErrorBodyTv, llErrorIcon, llErrorTitleTv, llPolicyNavBackBtn, llPolicyNavForwardBtn, llPolicyNavSeparator, llSettingsWv, llToolbar, llWebviewPb, llWvNavRl);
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
        // Reached only when some lookup failed. The resource name comes from the id left by the
        // last attempted search, so the message names the first missing view in lookup order.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
