package com.pritario.feature.privacymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.privacymonitor.R;

/**
 * A view binding object for an XML layout file.
 * <p>
 * An instance of this class holds a direct reference to each view that has an ID
 * in the corresponding layout and simplifies finding views
 * in the view hierarchy.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pmProgressbar;

  @NonNull
  public final WebView pmWebView;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pmProgressbar, @NonNull WebView pmWebView) {
    this.rootView = rootView;
    this.pmProgressbar = pmProgressbar;
    this.pmWebView = pmWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      // The progress bar is checked before the web view. If both are missing, only the progress
      // bar ID is reported.
      ProgressBar pmProgressbar = ViewBindings.findChildViewById(rootView, R.id.pm_progressbar);
      if (pmProgressbar == null) {
        id = R.id.pm_progressbar;
        break missingId;
      }

      WebView pmWebView = ViewBindings.findChildViewById(rootView, R.id.pm_webView);
      if (pmWebView == null) {
        id = R.id.pm_webView;
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException after both children
      // were found.
      return new FragmentWebviewBinding((FrameLayout) rootView, pmProgressbar, pmWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
