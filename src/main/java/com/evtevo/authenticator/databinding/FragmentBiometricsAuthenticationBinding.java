/*
 * Binds the biometrics authentication layout, a LinearLayout holding a button, an image and a
 * title, to typed fields. inflate builds the view tree and hands its root to bind. bind checks the
 * three children in order and, at the first one that is missing, throws with that view's resource
 * name. A returned binding therefore has every field non-null and tied to the one inflated tree.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class FragmentBiometricsAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button authenticatorBiometricsAuthenticationButton;

  @NonNull
  public final ImageView authenticatorBiometricsAuthenticationImage;

  @NonNull
  public final TextView authenticatorBiometricsAuthenticationTitle;

  /**
   * Only reached through bind, after all three views were found.
   */
  private FragmentBiometricsAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button authenticatorBiometricsAuthenticationButton,
      @NonNull ImageView authenticatorBiometricsAuthenticationImage,
      @NonNull TextView authenticatorBiometricsAuthenticationTitle) {
    this.rootView = rootView;
    this.authenticatorBiometricsAuthenticationButton = authenticatorBiometricsAuthenticationButton;
    this.authenticatorBiometricsAuthenticationImage = authenticatorBiometricsAuthenticationImage;
    this.authenticatorBiometricsAuthenticationTitle = authenticatorBiometricsAuthenticationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricsAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built detached, and the caller must
    // add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biometrics_authentication, parent, false);
    // Attaching here, after a detached inflate, keeps a single code path; passing attachToParent
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricsAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run button, image, title; if several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.authenticator_biometrics_authentication_button;
      Button authenticatorBiometricsAuthenticationButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorBiometricsAuthenticationButton == null) {
        break missingId;
      }

      id = R.id.authenticator_biometrics_authentication_image;
      ImageView authenticatorBiometricsAuthenticationImage = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorBiometricsAuthenticationImage == null) {
        break missingId;
      }

      id = R.id.authenticator_biometrics_authentication_title;
      TextView authenticatorBiometricsAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorBiometricsAuthenticationTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; any other view type fails this cast.
      return new FragmentBiometricsAuthenticationBinding((LinearLayout) rootView,
          authenticatorBiometricsAuthenticationButton, authenticatorBiometricsAuthenticationImage,
          authenticatorBiometricsAuthenticationTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
