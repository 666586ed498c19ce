/*
 * Wraps the horizontal tile separator layout, which has no views looked up by id, so the binding
 * holds only its root.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.R;

/**
 * {@link ViewBinding} implementation for ui_tile_view_separator_horizontal.xml
 */
@SuppressWarnings("unused")
public final class UiTileViewSeparatorHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UiTileViewSeparatorHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTileViewSeparatorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTileViewSeparatorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_tile_view_separator_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTileViewSeparatorHorizontalBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails at once with the message rootView, and
    // any non-null view of any type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiTileViewSeparatorHorizontalBinding(rootView);
  }
}
