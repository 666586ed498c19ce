/*
 * Wraps a layout that exposes no view IDs, so the binding holds only its root. inflate adds the
 * layout into a parent and returns that parent as the root.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

public final class UiViewActionRowStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiViewActionRowStartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewActionRowStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_action_row_start, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewActionRowStartBinding bind(@NonNull View rootView) {
    // bind performs no child lookups, so this null check is its only way to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiViewActionRowStartBinding(rootView);
  }
}
