/*
 * Binds the header-row layout by merging its views into a caller-supplied parent and then binding
 * that parent, so the binding's root is the parent itself rather than a newly created view. bind
 * looks up seven required children by ID and stores them in public final fields, and getRoot
 * returns the view that was passed to bind.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the {@code R.layout.ui_view_header_row} resource, providing type safe access to views in the view tree.
 */
public final class UiViewHeaderRowBinding implements ViewBinding {
  /**
   * With inflate this is the parent, because the layout's views are added directly into it.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds the stub object itself; once inflated, a ViewStub removes itself from its parent, so the
   * inflated view has to come from the stub's inflate() result, not from this field.
   */
  @NonNull
  public final ViewStub actionRowSecondaryActionContainer;

  @NonNull
  public final Space headerRowEndMarginSpace;

  @NonNull
  public final FrameLayout headerRowFocusedOverlay;

  @NonNull
  public final Space headerRowIndent;

  @NonNull
  public final View headerRowSeparator;

  @NonNull
  public final MaterialTextView headerRowSubtitle;

  @NonNull
  public final MaterialTextView headerRowTitle;

  /**
   * Private, so every instance comes from bind, which first confirms that each child exists.
   */
  private UiViewHeaderRowBinding(@NonNull View rootView,
      @NonNull ViewStub actionRowSecondaryActionContainer, @NonNull Space headerRowEndMarginSpace,
      @NonNull FrameLayout headerRowFocusedOverlay, @NonNull Space headerRowIndent,
      @NonNull View headerRowSeparator, @NonNull MaterialTextView headerRowSubtitle,
      @NonNull MaterialTextView headerRowTitle) {
    this.rootView = rootView;
    this.actionRowSecondaryActionContainer = actionRowSecondaryActionContainer;
    this.headerRowEndMarginSpace = headerRowEndMarginSpace;
    this.headerRowFocusedOverlay = headerRowFocusedOverlay;
    this.headerRowIndent = headerRowIndent;
    this.headerRowSeparator = headerRowSeparator;
    this.headerRowSubtitle = headerRowSubtitle;
    this.headerRowTitle = headerRowTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception; without a parent there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null root, so they land in parent and
    // no separate root view is returned.
    inflater.inflate(R.layout.ui_view_header_row, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewHeaderRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is left early by any failed lookup, with id still set to the failing
    // resource; only a complete success reaches the return inside it.
    missingId: {
      id = R.id.action_row_secondary_action_container;
      ViewStub actionRowSecondaryActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionContainer == null) {
        break missingId;
      }

      id = R.id.header_row_end_margin_space;
      Space headerRowEndMarginSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerRowEndMarginSpace == null) {
        break missingId;
      }

      id = R.id.header_row_focused_overlay;
      FrameLayout headerRowFocusedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headerRowFocusedOverlay == null) {
        break missingId;
      }

      id = R.id.header_row_indent;
      Space headerRowIndent = ViewBindings.findChildViewById(rootView, id);
      if (headerRowIndent == null) {
        break missingId;
      }

      id = R.id.header_row_separator;
      View headerRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerRowSeparator == null) {
        break missingId;
      }

      id = R.id.header_row_subtitle;
      MaterialTextView headerRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerRowSubtitle == null) {
        break missingId;
      }

      id = R.id.header_row_title;
      MaterialTextView headerRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerRowTitle == null) {
        break missingId;
      }

      return new UiViewHeaderRowBinding((View) rootView, actionRowSecondaryActionContainer,
          headerRowEndMarginSpace, headerRowFocusedOverlay, headerRowIndent, headerRowSeparator,
          headerRowSubtitle, headerRowTitle);
    }
    // getResourceName turns the numeric ID into a "package:type/name" string, so a missing title
    // produces a message ending in "id/header_row_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
