/*
 * Binds the activity_cctlogin layout: a ConstraintLayout root with an app bar, a toolbar, a web
 * view, a pulsing loader and an included error section that gets its own
 * ViewAuthenticationErrorBinding. bind looks up five ids in order, creates the nested error
 * binding as soon as its container is found, and throws NullPointerException naming the first
 * missing id. inflate only creates the view tree and then calls bind.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityCctloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the included error view, built by ViewAuthenticationErrorBinding.bind from
   * the error_cl container.
   */
  @NonNull
  public final ViewAuthenticationErrorBinding errorCl;

  @NonNull
  public final PulsingLoader pulsingLoader;

  /**
   * The same object as the root view, also exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCctloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewAuthenticationErrorBinding errorCl,
      @NonNull PulsingLoader pulsingLoader, @NonNull ConstraintLayout rootCl,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorCl = errorCl;
    this.pulsingLoader = pulsingLoader;
    this.rootCl = rootCl;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCctloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCctloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cctlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCctloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.error_cl;
      // error_cl is looked up as a plain View because only the nested binding, not the container
      // itself, is stored.
      View errorCl = rootView.findViewById(id);
      if (errorCl == null) {
        break missingId;
      }
      ViewAuthenticationErrorBinding binding_errorCl = ViewAuthenticationErrorBinding.bind(errorCl);

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      // No lookup is needed for rootCl, since it is the root view cast directly; no id is assigned
      // for it, so it can never be the one named in the error.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCctloginBinding((ConstraintLayout) rootView, appbar, binding_errorCl,
          pulsingLoader, rootCl, toolbar, webView);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
