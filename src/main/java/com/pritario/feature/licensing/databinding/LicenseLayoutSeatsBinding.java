/*
 * Binds a seats row with a ConstraintLayout root: an ImageButton for adding a device, plus a title
 * and a subtitle text. The inflate overloads inflate the row layout and pass its root to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseLayoutSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton licenseAddDevice;

  @NonNull
  public final TextView licenseProtectDeviceSubTitle;

  @NonNull
  public final TextView licenseProtectDeviceTitle;

  /**
   * Only bind constructs this class, after confirming all three views exist.
   */
  private LicenseLayoutSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton licenseAddDevice, @NonNull TextView licenseProtectDeviceSubTitle,
      @NonNull TextView licenseProtectDeviceTitle) {
    this.rootView = rootView;
    this.licenseAddDevice = licenseAddDevice;
    this.licenseProtectDeviceSubTitle = licenseProtectDeviceSubTitle;
    this.licenseProtectDeviceTitle = licenseProtectDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseLayoutSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseLayoutSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the row view that bind expects.
    // Attaching, when requested, happens through parent.addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.license_layout_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseLayoutSeatsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. When one returns null, the break skips the rest and the
    // error path reports that id. For example, if license_protect_device_title alone is missing,
    // the first two lookups succeed and that id is named.
    missingId: {
      id = R.id.license_add_device;
      ImageButton licenseAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (licenseAddDevice == null) {
        break missingId;
      }

      id = R.id.license_protect_device_sub_title;
      TextView licenseProtectDeviceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseProtectDeviceSubTitle == null) {
        break missingId;
      }

      id = R.id.license_protect_device_title;
      TextView licenseProtectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (licenseProtectDeviceTitle == null) {
        break missingId;
      }

      // The row layout's root must be a ConstraintLayout for this cast to succeed.
      return new LicenseLayoutSeatsBinding((ConstraintLayout) rootView, licenseAddDevice,
          licenseProtectDeviceSubTitle, licenseProtectDeviceTitle);
    }
    // Converts the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
