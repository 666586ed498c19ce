/*
 * Binds the license_item_plans_feature_spec1 layout, whose root is a single ActionRow. The inflate
 * overloads inflate the layout and hand its root to bind. bind rejects null, casts the root and
 * stores it both as the root and as supportedDevicesCategoryTile.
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

public final class LicenseItemPlansFeatureSpec1Binding implements ViewBinding {
  @NonNull
  private final ActionRow rootView;

  /**
   * The same object as rootView. The layout has no separate child under this name.
   */
  @NonNull
  public final ActionRow supportedDevicesCategoryTile;

  private LicenseItemPlansFeatureSpec1Binding(@NonNull ActionRow rootView,
      @NonNull ActionRow supportedDevicesCategoryTile) {
    this.rootView = rootView;
    this.supportedDevicesCategoryTile = supportedDevicesCategoryTile;
  }

  @Override
  @NonNull
  public ActionRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.license_item_plans_feature_spec1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec1Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what makes a null root fail with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ActionRow supportedDevicesCategoryTile = (ActionRow) rootView;

    return new LicenseItemPlansFeatureSpec1Binding((ActionRow) rootView,
        supportedDevicesCategoryTile);
  }
}
