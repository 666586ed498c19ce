/*
 * Wraps the inflated API error layout and holds typed references to its button, icon, message text
 * and title text. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id, fails on the first one that is missing, and builds the binding from the views it
 * found. getRoot and errorLl return the same LinearLayout.
 */
package com.rendavia.itps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.itps.core.ui.R;
import com.google.android.material.button.MaterialButton;

public final class ItpsCoreApiErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  private ItpsCoreApiErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorButton, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLl, @NonNull TextView errorMessageTv,
      @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorLl = errorLl;
    this.errorMessageTv = errorMessageTv;
    this.errorTitleTv = errorTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCoreApiErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItpsCoreApiErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself rather than the parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itps_core_api_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItpsCoreApiErrorViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block breaks out it holds the id of the first view that
    // was missing. The message below uses it to name that view.
    int id;
    missingId: {
      id = R.id.error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The layout's root is itself the error LinearLayout, so this cast needs no lookup. A root
      // of any other type throws ClassCastException here.
      LinearLayout errorLl = (LinearLayout) rootView;

      id = R.id.error_message_tv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      return new ItpsCoreApiErrorViewBinding((LinearLayout) rootView, errorButton, errorIcon,
          errorLl, errorMessageTv, errorTitleTv);
    }
    // getResourceName gives the fully qualified name, for example "package:id/error_icon", which
    // makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
