/*
 * Wraps the ui_view_buttons_row_start layout, which exposes no child views here, so the binding
 * keeps only a root. inflate adds the layout's contents into the given parent and returns a
 * binding rooted at that parent.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

public final class UiViewButtonsRowStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiViewButtonsRowStartBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewButtonsRowStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent receives the inflated views and becomes the root, so it cannot be absent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_buttons_row_start, parent);
    return UiViewButtonsRowStartBinding.bind(parent);
  }

  @NonNull
  public static UiViewButtonsRowStartBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check on rootView is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiViewButtonsRowStartBinding(rootView);
  }
}
