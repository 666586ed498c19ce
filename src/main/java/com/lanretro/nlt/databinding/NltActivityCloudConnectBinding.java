/*
 * Holds typed references to the views of the cloud-connect activity layout: a progress bar, a web
 * view, two view groups, a circular indicator and a text label. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id and constructs the binding only if all
 * six are found; otherwise it throws, naming the first missing id. getRoot returns the root, which
 * bind casts to ConstraintLayout.
 */
package com.lanretro.nlt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanretro.nlt.R;

public final class NltActivityCloudConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar ccEbProgressBar;

  @NonNull
  public final WebView ccEbWebview;

  @NonNull
  public final Group ccLoudView;

  @NonNull
  public final Group ccSilentView;

  @NonNull
  public final CircularProgressIndicator silentLoadingIndicator;

  @NonNull
  public final TextView silentLoadingText;

  private NltActivityCloudConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar ccEbProgressBar, @NonNull WebView ccEbWebview,
      @NonNull Group ccLoudView, @NonNull Group ccSilentView,
      @NonNull CircularProgressIndicator silentLoadingIndicator,
      @NonNull TextView silentLoadingText) {
    this.rootView = rootView;
    this.ccEbProgressBar = ccEbProgressBar;
    this.ccEbWebview = ccEbWebview;
    this.ccLoudView = ccLoudView;
    this.ccSilentView = ccSilentView;
    this.silentLoadingIndicator = silentLoadingIndicator;
    this.silentLoadingText = silentLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NltActivityCloudConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NltActivityCloudConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind gets the
    // layout's own root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.nlt_activity_cloud_connect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NltActivityCloudConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can report it. Because the lookups run in a fixed order,
    // only the first missing view is named.
    missingId: {
      id = R.id.cc_eb_progress_bar;
      ContentLoadingProgressBar ccEbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ccEbProgressBar == null) {
        break missingId;
      }

      id = R.id.cc_eb_webview;
      WebView ccEbWebview = ViewBindings.findChildViewById(rootView, id);
      if (ccEbWebview == null) {
        break missingId;
      }

      id = R.id.cc_loud_view;
      Group ccLoudView = ViewBindings.findChildViewById(rootView, id);
      if (ccLoudView == null) {
        break missingId;
      }

      id = R.id.cc_silent_view;
      Group ccSilentView = ViewBindings.findChildViewById(rootView, id);
      if (ccSilentView == null) {
        break missingId;
      }

      id = R.id.silent_loading_indicator;
      CircularProgressIndicator silentLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (silentLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.silent_loading_text;
      TextView silentLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (silentLoadingText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-view exception.
      return new NltActivityCloudConnectBinding((ConstraintLayout) rootView, ccEbProgressBar,
          ccEbWebview, ccLoudView, ccSilentView, silentLoadingIndicator, silentLoadingText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
