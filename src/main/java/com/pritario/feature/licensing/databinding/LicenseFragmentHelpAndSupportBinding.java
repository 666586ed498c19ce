/*
 * Inflates or wraps the help-and-support layout, whose root view is itself an ActionRow, and gives
 * callers typed access to it. Both inflate overloads end in bind, so every route goes through the
 * same null check and cast.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.list.ActionRow;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ActionRow rootView;

  /**
   * Holds the same object as rootView, because the layout's root is the row itself; there are no
   * child lookups that could fail.
   */
  @NonNull
  public final ActionRow row;

  private LicenseFragmentHelpAndSupportBinding(@NonNull ActionRow rootView,
      @NonNull ActionRow row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public ActionRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters, and attaching happens
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.license_fragment_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ActionRow fails here with ClassCastException.
    ActionRow row = (ActionRow) rootView;

    return new LicenseFragmentHelpAndSupportBinding((ActionRow) rootView, row);
  }
}
