/*
 * Binds a bottom-sheet list screen rooted in a RelativeLayout, exposing six children found by id
 * plus the root itself. Callers inflate through either inflate method or pass an existing view to
 * bind. Both paths run the same lookups in a fixed order, and the first missing child aborts
 * binding with a NullPointerException that names its resource id.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.BottomSheetListView;
import com.google.android.material.appbar.AppBarLayout;

public final class FmBottomsheetListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fmBottomSheet;

  @NonNull
  public final AppBarLayout fmBottomsheetAppbar;

  @NonNull
  public final ImageButton fmBottomsheetCloseButton;

  @NonNull
  public final View fmBottomsheetItemSeparator;

  @NonNull
  public final BottomSheetListView fmBottomsheetListView;

  @NonNull
  public final TextView fmBottomsheetTitleTv;

  @NonNull
  public final Toolbar fmBottomsheetToolbar;

  private FmBottomsheetListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fmBottomSheet, @NonNull AppBarLayout fmBottomsheetAppbar,
      @NonNull ImageButton fmBottomsheetCloseButton, @NonNull View fmBottomsheetItemSeparator,
      @NonNull BottomSheetListView fmBottomsheetListView, @NonNull TextView fmBottomsheetTitleTv,
      @NonNull Toolbar fmBottomsheetToolbar) {
    this.rootView = rootView;
    this.fmBottomSheet = fmBottomSheet;
    this.fmBottomsheetAppbar = fmBottomsheetAppbar;
    this.fmBottomsheetCloseButton = fmBottomsheetCloseButton;
    this.fmBottomsheetItemSeparator = fmBottomsheetItemSeparator;
    this.fmBottomsheetListView = fmBottomsheetListView;
    this.fmBottomsheetTitleTv = fmBottomsheetTitleTv;
    this.fmBottomsheetToolbar = fmBottomsheetToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the sheet is returned detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmBottomsheetListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout. The attach step below
    // adds it to parent only when asked.
    View root = inflater.inflate(R.layout.fm_bottomsheet_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmBottomsheetListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked and before id is assigned.
      RelativeLayout fmBottomSheet = (RelativeLayout) rootView;

      id = R.id.fm_bottomsheet_appbar;
      // The lookups search below the root rather than at the root itself, so a child may sit
      // inside another child and still be found.
      AppBarLayout fmBottomsheetAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetAppbar == null) {
        break missingId;
      }

      id = R.id.fm_bottomsheet_close_button;
      ImageButton fmBottomsheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetCloseButton == null) {
        break missingId;
      }

      id = R.id.fm_bottomsheet_item_separator;
      View fmBottomsheetItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetItemSeparator == null) {
        break missingId;
      }

      // The resource name mixes case (listView), and the layout's id must match it exactly for
      // this lookup to succeed.
      id = R.id.fm_bottomsheet_listView;
      BottomSheetListView fmBottomsheetListView = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetListView == null) {
        break missingId;
      }

      id = R.id.fm_bottomsheet_title_tv;
      TextView fmBottomsheetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetTitleTv == null) {
        break missingId;
      }

      id = R.id.fm_bottomsheet_toolbar;
      Toolbar fmBottomsheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomsheetToolbar == null) {
        break missingId;
      }

      // rootView and fmBottomSheet are the same object, passed twice: once as the binding's root
      // and once as a public field.
      return new FmBottomsheetListFragmentBinding((RelativeLayout) rootView, fmBottomSheet,
          fmBottomsheetAppbar, fmBottomsheetCloseButton, fmBottomsheetItemSeparator,
          fmBottomsheetListView, fmBottomsheetTitleTv, fmBottomsheetToolbar);
    }
    // Reached only from a failed lookup, so id is always assigned here. For example, a missing
    // toolbar yields a message ending in fm_bottomsheet_toolbar after the five earlier lookups
    // have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
