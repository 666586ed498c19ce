/*
 * Binds the terms-and-conditions layout: a web view, a swipe-refresh container, back and forward
 * navigation images with a separator, an accept button, an error text and a loader, each exposed
 * as a final public field. inflate builds the tree from R.layout.activity_terms_conditions and
 * delegates to bind. bind looks up the eleven children in a fixed order and constructs the binding
 * only when every one is found. The first null lookup leaves the labelled block and becomes a
 * NullPointerException carrying that view's resource name.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView error;

  /**
   * Declared as a TextView, so the view under ll_logo_iv in this layout must be a TextView;
   * findViewById's generic result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView llLogoIv;

  @NonNull
  public final ImageView policyNavBackBtn;

  @NonNull
  public final ImageView policyNavForwardBtn;

  /**
   * Kept as a plain View, so any widget type placed under policy_nav_separator satisfies the
   * lookup.
   */
  @NonNull
  public final View policyNavSeparator;

  @NonNull
  public final PulsingLoader progressBar;

  /**
   * The container is bound like any other child; this class only stores it and sets up no refresh
   * behaviour.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout wvNavRl;

  /**
   * Only bind calls this, after it has confirmed that every one of the twelve arguments is
   * non-null.
   */
  private ActivityTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptBtn, @NonNull RelativeLayout content, @NonNull TextView error,
      @NonNull TextView llLogoIv, @NonNull ImageView policyNavBackBtn,
      @NonNull ImageView policyNavForwardBtn, @NonNull View policyNavSeparator,
      @NonNull PulsingLoader progressBar, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull WebView webView, @NonNull RelativeLayout wvNavRl) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.content = content;
    this.error = error;
    this.llLogoIv = llLogoIv;
    this.policyNavBackBtn = policyNavBackBtn;
    this.policyNavForwardBtn = policyNavForwardBtn;
    this.policyNavSeparator = policyNavSeparator;
    this.progressBar = progressBar;
    this.swiperefresh = swiperefresh;
    this.webView = webView;
    this.wvNavRl = wvNavRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using attachToRoot false lets the inflater build layout params
    // from the parent without adding the view. The manual addView below applies only when
    // attachToParent is true, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order of these lookups decides which id is reported when several views are missing. With
    // both error and webView absent, the block breaks at error, so only error is named.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.ll_logo_iv;
      TextView llLogoIv = rootView.findViewById(id);
      if (llLogoIv == null) {
        break missingId;
      }

      id = R.id.policy_nav_back_btn;
      ImageView policyNavBackBtn = rootView.findViewById(id);
      if (policyNavBackBtn == null) {
        break missingId;
      }

      id = R.id.policy_nav_forward_btn;
      ImageView policyNavForwardBtn = rootView.findViewById(id);
      if (policyNavForwardBtn == null) {
        break missingId;
      }

      id = R.id.policy_nav_separator;
      View policyNavSeparator = rootView.findViewById(id);
      if (policyNavSeparator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PulsingLoader progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wv_nav_rl;
      RelativeLayout wvNavRl = rootView.findViewById(id);
      if (wvNavRl == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. A different root type fails here with
      // ClassCastException, after all eleven lookups have succeeded.
      return new ActivityTermsConditionsBinding((RelativeLayout) rootView, acceptBtn, content,
          error, llLogoIv, policyNavBackBtn, policyNavForwardBtn, policyNavSeparator, progressBar,
          swiperefresh, webView, wvNavRl);
    }
    // Reached only through a break, so id is the last value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
