/*
 * Binds the webview fragment layout to typed fields. The inflate methods turn the layout into a
 * view tree and pass its root to bind. bind finds the loader and the web view by ID under that
 * root and stores them in final fields. Callers reach the root through getRoot and the two
 * children through the public fields.
 */
package com.rendavia.itps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.itps.core.ui.R;
import com.rendavia.itps.ui.PulsingLoader;

public final class ItpsCoreWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final WebView webView;

  private ItpsCoreWebviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PulsingLoader pulsingLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pulsingLoader = pulsingLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCoreWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItpsCoreWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, and the root is added to the parent
    // afterward. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.itps_core_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItpsCoreWebviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    // The loader is checked before the web view.
    missingId: {
      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItpsCoreWebviewFragmentBinding((FrameLayout) rootView, pulsingLoader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
