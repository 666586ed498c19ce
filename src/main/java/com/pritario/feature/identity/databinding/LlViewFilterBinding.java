/*
 * Binds the filter layout's chip container after inflating the layout into a parent supplied by
 * the caller, and that parent becomes the binding's root. bind looks up the single ChipGroup by ID
 * and throws an exception naming chips_container if it is absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pritario.feature.identity.R;

public final class LlViewFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipsContainer;

  private LlViewFilterBinding(@NonNull View rootView, @NonNull ChipGroup chipsContainer) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go straight into parent and the return value is unused. parent is what
    // bind searches.
    inflater.inflate(R.layout.ll_view_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LlViewFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chips_container;
      ChipGroup chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      return new LlViewFilterBinding(rootView, chipsContainer);
    }
    // chips_container is the only ID that can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
