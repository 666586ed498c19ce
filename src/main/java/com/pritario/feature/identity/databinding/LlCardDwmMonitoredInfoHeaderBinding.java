/*
 * Gives typed access to two AppCompatTextView children of the ll_card_dwm_monitored_info_header
 * layout. inflate puts the layout's views straight into the given parent and then binds that
 * parent, so the parent itself becomes the root returned by getRoot. bind fails with
 * NullPointerException naming the first child ID it cannot find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlCardDwmMonitoredInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView llDwmMonitoredSectionHeaderCount;

  @NonNull
  public final AppCompatTextView llDwmMonitoredSectionHeaderView;

  private LlCardDwmMonitoredInfoHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView llDwmMonitoredSectionHeaderCount,
      @NonNull AppCompatTextView llDwmMonitoredSectionHeaderView) {
    this.rootView = rootView;
    this.llDwmMonitoredSectionHeaderCount = llDwmMonitoredSectionHeaderCount;
    this.llDwmMonitoredSectionHeaderView = llDwmMonitoredSectionHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardDwmMonitoredInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a null; the message names the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call is
    // needed.
    inflater.inflate(R.layout.ll_card_dwm_monitored_info_header, parent);
    // Lookups search the whole parent, including any views it held before this call, not only the
    // ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static LlCardDwmMonitoredInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_dwm_monitored_section_header_count;
      AppCompatTextView llDwmMonitoredSectionHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (llDwmMonitoredSectionHeaderCount == null) {
        break missingId;
      }

      id = R.id.ll_dwm_monitored_section_header_view;
      AppCompatTextView llDwmMonitoredSectionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llDwmMonitoredSectionHeaderView == null) {
        break missingId;
      }

      return new LlCardDwmMonitoredInfoHeaderBinding(rootView, llDwmMonitoredSectionHeaderCount,
          llDwmMonitoredSectionHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
