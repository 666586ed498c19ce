/*
 * Binds a ConstraintLayout layout that shows a circular progress indicator with a message text.
 * Inflation always passes through bind. bind looks up both children by id, in a fixed order, and
 * returns a binding only if both are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentLicenseActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, because bind refuses to build the object without it.
   */
  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView loadingIndicatorMessage;

  private LicenseFragmentLicenseActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextView loadingIndicatorMessage) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.loadingIndicatorMessage = loadingIndicatorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentLicenseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentLicenseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.license_fragment_license_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentLicenseActionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is always the first one absent. If both
      // views are missing, the message names loading_indicator.
      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_indicator_message;
      TextView loadingIndicatorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorMessage == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A non-ConstraintLayout root throws
      // ClassCastException even when both children exist.
      return new LicenseFragmentLicenseActionBinding((ConstraintLayout) rootView, loadingIndicator,
          loadingIndicatorMessage);
    }
    // id still holds the value assigned just before the failed lookup. For example, a layout
    // lacking the message view yields a message ending in the resource name of
    // loading_indicator_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
