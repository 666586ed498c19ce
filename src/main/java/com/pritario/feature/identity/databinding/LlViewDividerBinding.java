/*
 * Binds the divider layout, whose only view is its root, so bind wraps the given view without
 * looking up any child.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

public final class LlViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View llItemSeparator;

  private LlViewDividerBinding(@NonNull View rootView, @NonNull View llItemSeparator) {
    this.rootView = rootView;
    this.llItemSeparator = llItemSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached, with no parent to supply layout params.
   */
  @NonNull
  public static LlViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlViewDividerBinding bind(@NonNull View rootView) {
    // A null rootView is the only failure case. No resource IDs are checked, so bind accepts any
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and llItemSeparator are the same view object, so any change made through either field
    // affects the one divider.
    return new LlViewDividerBinding(rootView, rootView);
  }
}
