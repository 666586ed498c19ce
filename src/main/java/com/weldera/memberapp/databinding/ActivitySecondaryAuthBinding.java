package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivitySecondaryAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorBg;

  @NonNull
  public final ImageView llLogoIv;

  @NonNull
  public final PulsingLoader progressBar;

  /**
   * Nested binding for the view_attempts_error view, built by ActivityResumeFailureBinding.bind,
   * so its four required children are reachable as fields of this object.
   */
  @NonNull
  public final ActivityResumeFailureBinding viewAttemptsError;

  @NonNull
  public final ViewAuthenticationErrorBinding viewAuthError;

  private ActivitySecondaryAuthBinding(@NonNull ConstraintLayout rootView, @NonNull View errorBg,
      @NonNull ImageView llLogoIv, @NonNull PulsingLoader progressBar,
      @NonNull ActivityResumeFailureBinding viewAttemptsError,
      @NonNull ViewAuthenticationErrorBinding viewAuthError) {
    this.rootView = rootView;
    this.errorBg = errorBg;
    this.llLogoIv = llLogoIv;
    this.progressBar = progressBar;
    this.viewAttemptsError = viewAttemptsError;
    this.viewAuthError = viewAuthError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondaryAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondaryAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_secondary_auth, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondaryAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_bg;
      View errorBg = ViewBindings.findChildViewById(rootView, id);
      if (errorBg == null) {
        break missingId;
      }

      // ll_logo_iv is also required inside view_attempts_error, so which of the two views this
      // lookup returns depends on their order in the tree.
      id = R.id.ll_logo_iv;
      ImageView llLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (llLogoIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_attempts_error;
      View viewAttemptsError = ViewBindings.findChildViewById(rootView, id);
      if (viewAttemptsError == null) {
        break missingId;
      }
      // Requires the view_attempts_error view itself to be a ConstraintLayout holding error_tv,
      // ll_logo_iv, pin_block_ok_btn and pin_block_view_title; a missing inner view throws from
      // that bind with the inner id, and view_auth_error is then never looked up.
      ActivityResumeFailureBinding binding_viewAttemptsError = ActivityResumeFailureBinding.bind(viewAttemptsError);

      id = R.id.view_auth_error;
      View viewAuthError = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthError == null) {
        break missingId;
      }
      // Delegates to ViewAuthenticationErrorBinding.bind; anything it throws leaves this method
      // before the outer binding is created.
      ViewAuthenticationErrorBinding binding_viewAuthError = ViewAuthenticationErrorBinding.bind(viewAuthError);

      // The cast needs a ConstraintLayout root; it runs only after both nested bindings succeed.
      return new ActivitySecondaryAuthBinding((ConstraintLayout) rootView, errorBg, llLogoIv,
          progressBar, binding_viewAttemptsError, binding_viewAuthError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
