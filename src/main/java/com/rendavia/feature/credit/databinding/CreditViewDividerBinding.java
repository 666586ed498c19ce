/*
 * Binds the divider layout, whose root is the single separator view. itemSeparator and the root
 * are therefore the same object, and bind needs no lookup or cast.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;

public final class CreditViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemSeparator;

  private CreditViewDividerBinding(@NonNull View rootView, @NonNull View itemSeparator) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, so the inflated
    // view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.credit_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so a root of any view type is accepted as the separator.
    View itemSeparator = rootView;

    return new CreditViewDividerBinding(rootView, itemSeparator);
  }
}
