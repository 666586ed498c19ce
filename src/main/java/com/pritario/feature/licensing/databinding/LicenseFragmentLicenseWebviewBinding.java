/*
 * Binds a layout of a WebView with a circular progress indicator in a ConstraintLayout root. Both
 * inflate overloads feed the new root into bind. bind looks up the indicator and then the web view
 * by id, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentLicenseWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  /**
   * Guaranteed non-null after bind; callers can use it without checks for as long as the binding
   * exists.
   */
  @NonNull
  public final WebView webview;

  private LicenseFragmentLicenseWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentLicenseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentLicenseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.license_fragment_license_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentLicenseWebviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The indicator is checked first, so a layout missing both views reports loading_indicator
      // rather than webview.
      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new LicenseFragmentLicenseWebviewBinding((ConstraintLayout) rootView, loadingIndicator,
          webview);
    }
    // id holds the failed lookup's value. For example, a missing web view gives a message ending
    // in the resource name of webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
