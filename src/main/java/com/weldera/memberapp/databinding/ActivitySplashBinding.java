/*
 * Binds the splash screen layout, which holds an error icon, error title and message texts, and a
 * try-again button on a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind, or bind can be called on a tree that is already inflated. bind resolves each child in a
 * fixed order and builds the binding only when all are present.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final TextView errorTv;

  /**
   * Same object as the root view, so rootCl and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorTitleTv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout rootCl, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorTitleTv = errorTitleTv;
    this.errorTv = errorTv;
    this.rootCl = rootCl;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so it can never be the view
      // reported missing. A root of another type throws ClassCastException here, before
      // try_again_btn is checked.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.try_again_btn;
      MaterialButton tryAgainBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, errorIcon, errorTitleTv,
          errorTv, rootCl, tryAgainBtn);
    }
    // Lookups stop at the first failure: if both error_tv and try_again_btn are absent, only
    // error_tv is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
