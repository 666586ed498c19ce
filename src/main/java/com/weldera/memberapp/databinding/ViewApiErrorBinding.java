/*
 * Binds the API error layout, a LinearLayout holding an icon, a title, a message and a button, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind resolves each child
 * by ID in a fixed order and throws, naming the first one missing. errorLl is not looked up: it is
 * the root itself, so errorLl and getRoot() return the same object.
 */
package com.weldera.memberapp.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ViewApiErrorBinding implements ViewBinding {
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

  private ViewApiErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton errorButton,
      @NonNull ImageView errorIcon, @NonNull LinearLayout errorLl, @NonNull TextView errorMessageTv,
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
  public static ViewApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApiErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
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

      // The root fills the errorLl role, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here, before the message and title lookups
      // run.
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

      return new ViewApiErrorBinding((LinearLayout) rootView, errorButton, errorIcon, errorLl,
          errorMessageTv, errorTitleTv);
    }
    // The resource name of the last ID tried points the message at the exact missing child, e.g.
    // error_message_tv when the button and icon were found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
