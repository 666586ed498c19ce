/*
 * Gives typed access to the views of the PIN authentication layout. Both inflate overloads load
 * the layout resource and hand its root to bind. bind looks up the header text, the image and the
 * PINInputLayout by ID, then passes them with the root to the private constructor. Since every
 * path ends in bind, a fresh tree and an already inflated one fail the same way when an ID is
 * absent. The object only keeps references, so the views stay owned by the hierarchy that holds
 * the root.
 */
package com.evtevo.authenticator.databinding;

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

import com.evtevo.authenticator.R;
import com.evtevo.authenticator.authentication.PINInputLayout;

public final class FragmentPinAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authenticatorPinAuthenticationHeader;

  @NonNull
  public final ImageView authenticatorPinAuthenticationImage;

  @NonNull
  public final PINInputLayout pinAuthenticationInput;

  private FragmentPinAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authenticatorPinAuthenticationHeader,
      @NonNull ImageView authenticatorPinAuthenticationImage,
      @NonNull PINInputLayout pinAuthenticationInput) {
    this.rootView = rootView;
    this.authenticatorPinAuthenticationHeader = authenticatorPinAuthenticationHeader;
    this.authenticatorPinAuthenticationImage = authenticatorPinAuthenticationImage;
    this.pinAuthenticationInput = pinAuthenticationInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is left to addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the message names the first missing view in lookup order. For example, if the
    // header is found but the image is not, the image's resource name is reported.
    missingId: {
      id = R.id.authenticator_pin_authentication_header;
      TextView authenticatorPinAuthenticationHeader = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorPinAuthenticationHeader == null) {
        break missingId;
      }

      id = R.id.authenticator_pin_authentication_image;
      ImageView authenticatorPinAuthenticationImage = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorPinAuthenticationImage == null) {
        break missingId;
      }

      id = R.id.pin_authentication_input;
      PINInputLayout pinAuthenticationInput = ViewBindings.findChildViewById(rootView, id);
      if (pinAuthenticationInput == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing view is reported before a root
      // that is not a LinearLayout, which throws ClassCastException here.
      return new FragmentPinAuthenticationBinding((LinearLayout) rootView,
          authenticatorPinAuthenticationHeader, authenticatorPinAuthenticationImage,
          pinAuthenticationInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
