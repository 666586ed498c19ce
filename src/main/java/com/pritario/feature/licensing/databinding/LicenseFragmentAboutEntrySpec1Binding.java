/*
 * View binding for the license_fragment_about_entry_spec1 layout, whose root is a single
 * ActionRow. Both inflate overloads inflate that layout and pass the result to bind, which wraps
 * the root. The binding's getRoot and settingsCategoryTile both point to the same ActionRow.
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

public final class LicenseFragmentAboutEntrySpec1Binding implements ViewBinding {

  @NonNull
  private final ActionRow rootView;

  @NonNull
  public final ActionRow settingsCategoryTile;

  private LicenseFragmentAboutEntrySpec1Binding(@NonNull ActionRow actionRow,
      @NonNull ActionRow actionRow2) {
    this.rootView = actionRow;
    this.settingsCategoryTile = actionRow2;
  }

  @Override
  @NonNull
  public ActionRow getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec1Binding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec1Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done explicitly below, which needs a non-null viewGroup when z is true.
    View viewInflate = layoutInflater.inflate(R.layout.license_fragment_about_entry_spec1, viewGroup, false);
    if (z) {
      viewGroup.addView(viewInflate);
    }
    return bind(viewInflate);
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec1Binding bind(@NonNull View view) {
    if (view != null) {
      // Throws ClassCastException if the inflated root isn't an ActionRow.
      ActionRow actionRow = (ActionRow) view;
      return new LicenseFragmentAboutEntrySpec1Binding(actionRow, actionRow);
    }
    throw new NullPointerException("rootView");
  }
}
