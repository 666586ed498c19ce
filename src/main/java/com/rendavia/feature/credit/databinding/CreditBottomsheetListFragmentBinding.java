/*
 * Binds the credit_bottomsheet_list_fragment layout, exposing its app bar, toolbar, title text,
 * the custom BottomSheetListView, and the root itself as bottomSheet. inflate builds the tree and
 * attaches it if asked, then bind finds each child by id in a fixed order and stops at the first
 * one that is absent. The root is held twice, privately as rootView for getRoot and publicly as
 * bottomSheet, and both refer to one object.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.rendavia.itps.ui.BottomSheetListView;
import com.google.android.material.appbar.AppBarLayout;

public final class CreditBottomsheetListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final BottomSheetListView listView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private CreditBottomsheetListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout bottomSheet,
      @NonNull BottomSheetListView listView, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheet = bottomSheet;
    this.listView = listView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the caller's flag decide; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_bottomsheet_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBottomsheetListFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id tracks the lookup in progress, so the thrown message names the first missing view in the
    // order appbar, listView, title_tv, toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is the bottom sheet itself, so it needs no lookup and can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.listView;
      BottomSheetListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreditBottomsheetListFragmentBinding((ConstraintLayout) rootView, appbar,
          bottomSheet, listView, titleTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
