/*
 * Binds a ConstraintLayout screen for setting a device PIN, with a title, a subtitle, an image, a
 * set-PIN button and a no-thanks text view. Each inflate overload creates the tree and calls
 * bind(), which resolves all five children by id before building the object, so a binding never
 * holds a null field. The two actions differ in type: setPinBtn is a MaterialButton, while
 * noThanksBtn is an AppCompatTextView.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ViewSetupDeviceSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noThanksBtn;

  @NonNull
  public final MaterialButton setPinBtn;

  @NonNull
  public final AppCompatImageView setupDevicePinImage;

  @NonNull
  public final AppCompatTextView setupDevicePinSubtitle;

  @NonNull
  public final AppCompatTextView setupDevicePinTitle;

  /**
   * The constructor is private, so bindings come only from inflate() or bind(), which have already
   * checked every argument.
   */
  private ViewSetupDeviceSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noThanksBtn, @NonNull MaterialButton setPinBtn,
      @NonNull AppCompatImageView setupDevicePinImage,
      @NonNull AppCompatTextView setupDevicePinSubtitle,
      @NonNull AppCompatTextView setupDevicePinTitle) {
    this.rootView = rootView;
    this.noThanksBtn = noThanksBtn;
    this.setPinBtn = setPinBtn;
    this.setupDevicePinImage = setupDevicePinImage;
    this.setupDevicePinSubtitle = setupDevicePinSubtitle;
    this.setupDevicePinTitle = setupDevicePinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetupDeviceSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetupDeviceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own ConstraintLayout
    // whether or not a parent is given; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_setup_device_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetupDeviceSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is no_thanks_btn, set_pin_btn, image, subtitle, title; a layout lacking both
      // buttons reports no_thanks_btn, and one lacking only the title passes four checks before
      // failing.
      id = R.id.no_thanks_btn;
      AppCompatTextView noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.set_pin_btn;
      MaterialButton setPinBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPinBtn == null) {
        break missingId;
      }

      id = R.id.setup_device_pin_image;
      AppCompatImageView setupDevicePinImage = ViewBindings.findChildViewById(rootView, id);
      if (setupDevicePinImage == null) {
        break missingId;
      }

      id = R.id.setup_device_pin_subtitle;
      AppCompatTextView setupDevicePinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (setupDevicePinSubtitle == null) {
        break missingId;
      }

      id = R.id.setup_device_pin_title;
      AppCompatTextView setupDevicePinTitle = ViewBindings.findChildViewById(rootView, id);
      if (setupDevicePinTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of another ViewGroup type
      // that holds all five children fails with ClassCastException instead of a missing-id
      // message.
      return new ViewSetupDeviceSecurityBinding((ConstraintLayout) rootView, noThanksBtn, setPinBtn,
          setupDevicePinImage, setupDevicePinSubtitle, setupDevicePinTitle);
    }
    // id still holds the value set just before the failed check, which is why every lookup writes
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
