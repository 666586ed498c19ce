/*
 * Binds the authentication error screen to typed fields. The root is a ConstraintLayout holding an
 * error image and texts, a pulsing loader, retry and try-again buttons, a switch-account text and
 * a WebView for a subscription error list. Both inflate overloads build the tree and hand it to
 * bind. bind checks ten children by ID in declaration order, and the first absent one ends the
 * search, with its resource name put into a NullPointerException. The root also fills
 * viewAuthenticationError, so that field and getRoot() refer to the same view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ViewAuthenticationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorIv;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final AppCompatTextView signInDifferentAccount;

  @NonNull
  public final WebView subscriptionErrorList;

  @NonNull
  public final TextView subscriptionErrorListSubtitle;

  @NonNull
  public final TextView subscriptionErrorListTitle;

  @NonNull
  public final MaterialButton tryAgainBtn;

  /**
   * Refers to the same object as rootView, because bind fills it from the root by cast rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewAuthenticationError;

  private ViewAuthenticationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIv, @NonNull TextView errorTitleTv,
      @NonNull TextView errorTv, @NonNull PulsingLoader progressBar,
      @NonNull MaterialButton retryButton, @NonNull AppCompatTextView signInDifferentAccount,
      @NonNull WebView subscriptionErrorList, @NonNull TextView subscriptionErrorListSubtitle,
      @NonNull TextView subscriptionErrorListTitle, @NonNull MaterialButton tryAgainBtn,
      @NonNull ConstraintLayout viewAuthenticationError) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.errorTitleTv = errorTitleTv;
    this.errorTv = errorTv;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.signInDifferentAccount = signInDifferentAccount;
    this.subscriptionErrorList = subscriptionErrorList;
    this.subscriptionErrorListSubtitle = subscriptionErrorListSubtitle;
    this.subscriptionErrorListTitle = subscriptionErrorListTitle;
    this.tryAgainBtn = tryAgainBtn;
    this.viewAuthenticationError = viewAuthenticationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching is a separate step below, and
    // asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_authentication_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // Each found child is kept in a local so the constructor receives all ten at once; no binding
    // is built until every lookup succeeds.
    missingId: {
      id = R.id.error_iv;
      AppCompatImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sign_in_different_account;
      AppCompatTextView signInDifferentAccount = ViewBindings.findChildViewById(rootView, id);
      if (signInDifferentAccount == null) {
        break missingId;
      }

      id = R.id.subscription_error_list;
      WebView subscriptionErrorList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionErrorList == null) {
        break missingId;
      }

      id = R.id.subscription_error_list_subtitle;
      TextView subscriptionErrorListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionErrorListSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_error_list_title;
      TextView subscriptionErrorListTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionErrorListTitle == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // viewAuthenticationError is taken from the root by cast, not by ID search, so a root that
      // is not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout viewAuthenticationError = (ConstraintLayout) rootView;

      return new ViewAuthenticationErrorBinding((ConstraintLayout) rootView, errorIv, errorTitleTv,
          errorTv, progressBar, retryButton, signInDifferentAccount, subscriptionErrorList,
          subscriptionErrorListSubtitle, subscriptionErrorListTitle, tryAgainBtn,
          viewAuthenticationError);
    }
    // Only reached through a break, so id names the first missing child in lookup order; if
    // error_tv and progress_bar were both absent, the message names error_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
