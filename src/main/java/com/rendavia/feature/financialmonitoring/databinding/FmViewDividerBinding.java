/*
 * Wraps the inflated fm_view_divider layout, whose root view is itself the separator, so
 * itemSeparator and getRoot() return the same view. A binding comes either from inflating through
 * a LayoutInflater, optionally attaching to a parent, or from binding a root view that already
 * exists.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.financialmonitoring.R;

public final class FmViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemSeparator;

  private FmViewDividerBinding(@NonNull View rootView, @NonNull View itemSeparator) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; it is added to the
    // parent next, only when asked. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fm_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmViewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the separator, so no child lookup is needed.
    View itemSeparator = rootView;

    return new FmViewDividerBinding(rootView, itemSeparator);
  }
}
