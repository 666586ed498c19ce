/*
 * Binds a layout that pairs a Chip holding a step number with a TextView holding its description,
 * under a ConstraintLayout root. bind requires both children and checks the description first. It
 * throws naming whichever id is missing first. inflate creates the layout detached and routes it
 * through bind.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentDeleteAccountInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView licenseDeleteAccountTextDescription;

  @NonNull
  public final Chip licenseDeleteAccountTextNumber;

  private LicenseFragmentDeleteAccountInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView licenseDeleteAccountTextDescription,
      @NonNull Chip licenseDeleteAccountTextNumber) {
    this.rootView = rootView;
    this.licenseDeleteAccountTextDescription = licenseDeleteAccountTextDescription;
    this.licenseDeleteAccountTextNumber = licenseDeleteAccountTextNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentDeleteAccountInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentDeleteAccountInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's own root for bind; a parent, if given, only supplies
    // layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.license_fragment_delete_account_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentDeleteAccountInstructionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Checks stop at the first miss. Example: if both children are absent, the description check
    // breaks at once, so only the description id is reported even though the number chip is
    // missing too.
    missingId: {
      id = R.id.license_delete_account_text_description;
      TextView licenseDeleteAccountTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (licenseDeleteAccountTextDescription == null) {
        break missingId;
      }

      id = R.id.license_delete_account_text_number;
      Chip licenseDeleteAccountTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseDeleteAccountTextNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LicenseFragmentDeleteAccountInstructionBinding((ConstraintLayout) rootView,
          licenseDeleteAccountTextDescription, licenseDeleteAccountTextNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
