/*
 * Wraps the divider layout, whose binding holds only its root view. The root is typed as plain
 * View, so a root of any class is accepted. bind has no children to look up.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.locksfreezes.R;

public final class LfViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LfViewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LfViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the divider root itself, not the parent.
    View root = inflater.inflate(R.layout.lf_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfViewDividerBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation: a null root fails here with the message
    // rootView instead of producing a binding with no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LfViewDividerBinding(rootView);
  }
}
