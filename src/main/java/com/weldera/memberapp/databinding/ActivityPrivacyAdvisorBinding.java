/*
 * Binds the privacy advisor screen. Its FrameLayout root holds an app bar and toolbar, a
 * PulsingLoader, and an error panel made of a ConstraintLayout, a Guideline, an image, and title
 * and description texts. Both inflate overloads end in bind. bind resolves eight ids in order and
 * constructs the binding only if all are present; otherwise it throws a NullPointerException that
 * names the first absent id. The fields are final and set once, so a binding keeps the same view
 * objects for its whole life.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityPrivacyAdvisorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  /**
   * A Guideline is a layout helper, but it is still looked up as a required view, so removing it
   * from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout inside the FrameLayout root, found by id. It is distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout privacyAdvisorError;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivacyAdvisorBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView errorDescription,
      @NonNull ImageView errorImage, @NonNull TextView errorTitle, @NonNull Guideline guideline,
      @NonNull ConstraintLayout privacyAdvisorError, @NonNull PulsingLoader progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.guideline = guideline;
    this.privacyAdvisorError = privacyAdvisorError;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching happens by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAdvisorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // These three ids are camelCase in the layout, unlike privacy_advisor_error. A missing one
      // appears as written, for example id/errorDescription.
      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // A view with this id that is not a Guideline fails with ClassCastException here, not with
      // the missing-view exception.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.privacy_advisor_error;
      ConstraintLayout privacyAdvisorError = ViewBindings.findChildViewById(rootView, id);
      if (privacyAdvisorError == null) {
        break missingId;
      }

      // Checked after privacy_advisor_error. If both were absent, the error would name
      // privacy_advisor_error only.
      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityPrivacyAdvisorBinding((FrameLayout) rootView, appbar, errorDescription,
          errorImage, errorTitle, guideline, privacyAdvisorError, progressBar, toolbar);
    }
    // Converts the id of the first missing view into its resource name, so the message reads as
    // package:id/name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
