/*
 * Binds the address row layout. inflate builds recycler_item_personal_info_address, and bind looks
 * up the divider, header icon, header text and both address lines under the root, throwing with
 * the resource name of the first one that is absent. The divider view is wrapped in its own
 * ViewDividerBinding, so callers reach its parts through divider. The root ConstraintLayout fills
 * both rootView and personalAddressRow.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class RecyclerItemPersonalInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewDividerBinding divider;

  @NonNull
  public final ImageView headerIconIv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView line1Tv;

  @NonNull
  public final TextView line2Tv;

  @NonNull
  public final ConstraintLayout personalAddressRow;

  private RecyclerItemPersonalInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDividerBinding divider, @NonNull ImageView headerIconIv,
      @NonNull TextView headerTv, @NonNull TextView line1Tv, @NonNull TextView line2Tv,
      @NonNull ConstraintLayout personalAddressRow) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerIconIv = headerIconIv;
    this.headerTv = headerTv;
    this.line1Tv = line1Tv;
    this.line2Tv = line2Tv;
    this.personalAddressRow = personalAddressRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_personal_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPersonalInfoAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the code after the block reports exactly that view. Lookups run in the order
    // below, so if header_tv and line1_tv were both absent, only header_tv would be named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      ViewDividerBinding binding_divider = ViewDividerBinding.bind(divider);

      id = R.id.header_icon_iv;
      ImageView headerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIconIv == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.line1_tv;
      TextView line1Tv = ViewBindings.findChildViewById(rootView, id);
      if (line1Tv == null) {
        break missingId;
      }

      id = R.id.line2_tv;
      TextView line2Tv = ViewBindings.findChildViewById(rootView, id);
      if (line2Tv == null) {
        break missingId;
      }

      // The row is taken by cast rather than by lookup because findChildViewById searches only the
      // root's descendants, not the root itself.
      ConstraintLayout personalAddressRow = (ConstraintLayout) rootView;

      return new RecyclerItemPersonalInfoAddressBinding((ConstraintLayout) rootView, binding_divider,
          headerIconIv, headerTv, line1Tv, line2Tv, personalAddressRow);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example a name ending in id/line2_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
