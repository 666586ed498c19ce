/*
 * Wraps a view for a layout with no named children: inflate adds the layout's views into the
 * parent and binds the parent, and bind simply stores the view it receives as the root.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

/**
 * A view binding class for the {@code R.layout.ui_view_header_row_start} resource, providing type safe access to views in the view tree.
 */
public final class UiViewHeaderRowStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiViewHeaderRowStartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewHeaderRowStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception, because the @NonNull annotation does not stop a null parent at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_header_row_start, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewHeaderRowStartBinding bind(@NonNull View rootView) {
    // No child lookups follow this check, so any non-null view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UiViewHeaderRowStartBinding(rootView);
  }
}
