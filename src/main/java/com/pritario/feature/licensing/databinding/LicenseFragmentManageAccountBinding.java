/*
 * Inflates or wraps the manage-account layout, whose root is a single ActionRow. Every inflate
 * call goes through bind. bind rejects null, casts the root and exposes it as both getRoot and
 * row.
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

public final class LicenseFragmentManageAccountBinding implements ViewBinding {
  @NonNull
  private final ActionRow rootView;

  /**
   * Identical to rootView, because the layout's root is the row and no child lookup is made.
   */
  @NonNull
  public final ActionRow row;

  private LicenseFragmentManageAccountBinding(@NonNull ActionRow rootView,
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
  public static LicenseFragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView. Otherwise
    // the caller owns attaching the root.
    View root = inflater.inflate(R.layout.license_fragment_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentManageAccountBinding bind(@NonNull View rootView) {
    // An explicit null check gives an exception naming rootView instead of a failure inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ActionRow root fails with ClassCastException.
    ActionRow row = (ActionRow) rootView;

    return new LicenseFragmentManageAccountBinding((ActionRow) rootView, row);
  }
}
