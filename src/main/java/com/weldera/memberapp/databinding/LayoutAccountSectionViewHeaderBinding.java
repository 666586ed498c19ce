/*
 * Keeps typed references to the header's action row and call-to-action button, taken from a layout
 * that is inflated directly into a caller-supplied parent. inflate attaches the layout to the
 * parent and binds the parent, so getRoot returns that parent. bind requires both views to exist
 * below the root and throws with the first missing id's name otherwise.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class LayoutAccountSectionViewHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ActionRow accountSectionViewHeaderActionRow;

  @NonNull
  public final MaterialButton accountSectionViewHeaderCtaBtn;

  private LayoutAccountSectionViewHeaderBinding(@NonNull View rootView,
      @NonNull ActionRow accountSectionViewHeaderActionRow,
      @NonNull MaterialButton accountSectionViewHeaderCtaBtn) {
    this.rootView = rootView;
    this.accountSectionViewHeaderActionRow = accountSectionViewHeaderActionRow;
    this.accountSectionViewHeaderCtaBtn = accountSectionViewHeaderCtaBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountSectionViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: it receives the inflated views and is the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_account_section_view_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountSectionViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the view that was not found.
    missingId: {
      id = R.id.account_section_view_header_action_row;
      ActionRow accountSectionViewHeaderActionRow = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionViewHeaderActionRow == null) {
        break missingId;
      }

      id = R.id.account_section_view_header_cta_btn;
      MaterialButton accountSectionViewHeaderCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionViewHeaderCtaBtn == null) {
        break missingId;
      }

      return new LayoutAccountSectionViewHeaderBinding(rootView, accountSectionViewHeaderActionRow,
          accountSectionViewHeaderCtaBtn);
    }
    // For example, if the action row is found but the button is not, id is
    // R.id.account_section_view_header_cta_btn and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
