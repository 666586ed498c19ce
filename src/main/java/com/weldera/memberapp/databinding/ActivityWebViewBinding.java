/*
 * Binds the web view screen layout: a WebView with a PulsingLoader, an error panel with title and
 * body texts, and a navigation bar with back and forward images and a separator, under a toolbar.
 * inflate builds the layout and hands its root to bind, which can also be used on a tree that is
 * already inflated. bind resolves every child before the binding is built, and throws on the first
 * one it cannot find. Unlike the ConstraintLayout-rooted bindings, the root here is a
 * RelativeLayout, and it is also exposed publicly as activityRoot.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, so getRoot() and activityRoot are one instance.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final TextView errorBodyTv;

  @NonNull
  public final RelativeLayout errorLl;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final ImageView policyNavBackBtn;

  @NonNull
  public final ImageView policyNavForwardBtn;

  /**
   * Typed as plain View, so any view class with this ID is accepted; bind does no cast for it.
   */
  @NonNull
  public final View policyNavSeparator;

  @NonNull
  public final WebView settingsWv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PulsingLoader webviewPb;

  @NonNull
  public final RelativeLayout wvNavRl;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull TextView errorBodyTv,
      @NonNull RelativeLayout errorLl, @NonNull TextView errorTitleTv,
      @NonNull ImageView policyNavBackBtn, @NonNull ImageView policyNavForwardBtn,
      @NonNull View policyNavSeparator, @NonNull WebView settingsWv, @NonNull Toolbar toolbar,
      @NonNull PulsingLoader webviewPb, @NonNull RelativeLayout wvNavRl) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.errorBodyTv = errorBodyTv;
    this.errorLl = errorLl;
    this.errorTitleTv = errorTitleTv;
    this.policyNavBackBtn = policyNavBackBtn;
    this.policyNavForwardBtn = policyNavForwardBtn;
    this.policyNavSeparator = policyNavSeparator;
    this.settingsWv = settingsWv;
    this.toolbar = toolbar;
    this.webviewPb = webviewPb;
    this.wvNavRl = wvNavRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id naming the missing view; the constructor runs only when
    // all ten lookups succeed.
    missingId: {
      // Taken first and without a lookup: if the root is not a RelativeLayout, the
      // ClassCastException happens here, ahead of any missing-view error.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.error_body_tv;
      TextView errorBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorBodyTv == null) {
        break missingId;
      }

      id = R.id.error_ll;
      RelativeLayout errorLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLl == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.policy_nav_back_btn;
      ImageView policyNavBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (policyNavBackBtn == null) {
        break missingId;
      }

      id = R.id.policy_nav_forward_btn;
      ImageView policyNavForwardBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (policyNavForwardBtn == null) {
        break missingId;
      }

      id = R.id.policy_nav_separator;
      View policyNavSeparator = ViewBindings.findChildViewById(rootView, id);
      if (policyNavSeparator == null) {
        break missingId;
      }

      id = R.id.settings_wv;
      WebView settingsWv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (settingsWv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      PulsingLoader webviewPb = (PulsingLoader) ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      id = R.id.wv_nav_rl;
      RelativeLayout wvNavRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (wvNavRl == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as activityRoot.
      return new ActivityWebViewBinding((RelativeLayout) rootView, activityRoot, errorBodyTv,
          errorLl, errorTitleTv, policyNavBackBtn, policyNavForwardBtn, policyNavSeparator,
          settingsWv, toolbar, webviewPb, wvNavRl);
    }
    // With both error_ll and wv_nav_rl absent, only error_ll is reported, because checking stops
    // at the first failure in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
