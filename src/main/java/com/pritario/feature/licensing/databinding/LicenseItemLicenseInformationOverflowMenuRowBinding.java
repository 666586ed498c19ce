/*
 * Binds the license_item_license_information_overflow_menu_row layout, whose root is one
 * MaterialTextView. inflate inflates the layout and calls bind. bind checks the root for null,
 * casts it and stores it as both the root and title.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseItemLicenseInformationOverflowMenuRowBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as rootView, so any text set through title is shown by the root itself.
   */
  @NonNull
  public final MaterialTextView title;

  private LicenseItemLicenseInformationOverflowMenuRowBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemLicenseInformationOverflowMenuRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemLicenseInformationOverflowMenuRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the layout root is returned. Attaching, when requested, is
    // done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.license_item_license_information_overflow_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemLicenseInformationOverflowMenuRowBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below silently and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException here.
    MaterialTextView title = (MaterialTextView) rootView;

    return new LicenseItemLicenseInformationOverflowMenuRowBinding((MaterialTextView) rootView,
        title);
  }
}
