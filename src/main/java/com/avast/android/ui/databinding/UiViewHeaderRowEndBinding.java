/*
 * Binds a layout that exposes no named children: inflate merges the layout into the given parent
 * and wraps that parent, while bind wraps whatever view it is given, and getRoot returns that
 * view.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

/**
 * A view binding class for the {@code R.layout.ui_view_header_row_end} resource, providing type safe access to views in the view tree.
 */
public final class UiViewHeaderRowEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiViewHeaderRowEndBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewHeaderRowEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent fails here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_header_row_end, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewHeaderRowEndBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; no child lookups follow, so any non-null view is
    // accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UiViewHeaderRowEndBinding(rootView);
  }
}
