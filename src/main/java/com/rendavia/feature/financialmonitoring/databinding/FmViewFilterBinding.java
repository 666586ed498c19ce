/*
 * Binds the fm_view_filter layout by inflating its content straight into a required parent, which
 * then acts as the binding root. The layout's ChipGroup is exposed as chipsContainer. Binding
 * fails with a NullPointerException naming the resource when that view is missing.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.chip.ChipGroup;

public final class FmViewFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipsContainer;

  private FmViewFilterBinding(@NonNull View rootView, @NonNull ChipGroup chipsContainer) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent, not a new root, is what
    // bind searches.
    inflater.inflate(R.layout.fm_view_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static FmViewFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chips_container;
      // Looks among rootView's descendants for chips_container and yields null when no view has
      // that id.
      ChipGroup chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      return new FmViewFilterBinding(rootView, chipsContainer);
    }
    // Reached only after a failed lookup; the resource name of the id that failed makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
