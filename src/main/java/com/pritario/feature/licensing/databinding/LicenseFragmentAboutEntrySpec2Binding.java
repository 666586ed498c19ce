/*
 * View binding for the license_fragment_about_entry_spec2 layout, whose root is an ActionRow
 * exposed both through getRoot and as row. inflate builds the view and delegates to bind, so
 * callers that already have the view can call bind directly.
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

public final class LicenseFragmentAboutEntrySpec2Binding implements ViewBinding {

  @NonNull
  private final ActionRow rootView;

  @NonNull
  public final ActionRow row;

  private LicenseFragmentAboutEntrySpec2Binding(@NonNull ActionRow actionRow,
      @NonNull ActionRow actionRow2) {
    this.rootView = actionRow;
    this.row = actionRow2;
  }

  @Override
  @NonNull
  public ActionRow getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec2Binding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec2Binding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean z) {
    // With z true, a null viewGroup fails at addView. With z false, the parent, if given, only
    // shapes the layout params.
    View viewInflate = layoutInflater.inflate(R.layout.license_fragment_about_entry_spec2, viewGroup, false);
    if (z) {
      viewGroup.addView(viewInflate);
    }
    return bind(viewInflate);
  }

  @NonNull
  public static LicenseFragmentAboutEntrySpec2Binding bind(@NonNull View view) {
    // There are no child lookups: the root itself is the only bound view, so a null view throws a
    // NullPointerException with the message rootView.
    if (view != null) {
      ActionRow actionRow = (ActionRow) view;
      return new LicenseFragmentAboutEntrySpec2Binding(actionRow, actionRow);
    }
    throw new NullPointerException("rootView");
  }
}
