/*
 * Binds the personal address row: a ConstraintLayout root holding a nested divider binding, a
 * header icon and title, and two address lines. inflate builds the tree and defers to bind, which
 * looks up each required child in a fixed order and throws naming the first one not found. The
 * root is exposed both through getRoot and as personalAddressRow.
 */
package com.rendavia.feature.credit.databinding;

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

import com.rendavia.feature.credit.R;

public final class CreditRecyclerItemPersonalInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditViewDividerBinding divider;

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

  private CreditRecyclerItemPersonalInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditViewDividerBinding divider, @NonNull ImageView headerIconIv,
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
  public static CreditRecyclerItemPersonalInfoAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemPersonalInfoAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.credit_recycler_item_personal_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemPersonalInfoAddressBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in field order, which decides which id gets reported: if both line1_tv and
      // line2_tv are absent, only line1_tv is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider binding is built as soon as its view is found, so any exception it throws
      // escapes before the later ids are checked.
      CreditViewDividerBinding binding_divider = CreditViewDividerBinding.bind(divider);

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

      ConstraintLayout personalAddressRow = (ConstraintLayout) rootView;

      return new CreditRecyclerItemPersonalInfoAddressBinding((ConstraintLayout) rootView,
          binding_divider, headerIconIv, headerTv, line1Tv, line2Tv, personalAddressRow);
    }
    // id was set just before the failed lookup, so the name reported, in the package:type/entry
    // form getResourceName returns, is the missing child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
