/*
 * Wraps the divider layout in a typed binding whose only named view is the layout root itself, so
 * itemSeparator and getRoot() return the same view. Both inflate overloads end in bind(), which
 * does no child lookup and so fails only on a null root.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemSeparator;

  private ViewDividerBinding(@NonNull View rootView, @NonNull View itemSeparator) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching happens once below, only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View never fails: itemSeparator is simply rootView under another name.
    View itemSeparator = (View) rootView;

    return new ViewDividerBinding(rootView, itemSeparator);
  }
}
