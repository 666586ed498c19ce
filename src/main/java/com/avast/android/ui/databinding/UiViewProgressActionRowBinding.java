/*
 * Binds the progress action-row layout by merging its views into a given parent and binding that
 * parent, then exposes thirteen required children through public final fields. These children are
 * text views for the badge, label, subtitle, title and title badge, plus spacers, an overlay, a
 * progress bar, containers and two ViewStubs. bind checks them in declaration order and throws a
 * NullPointerException naming the first missing ID, so a binding only exists when every child was
 * found.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.AnimatedProgressBar;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the {@code R.layout.ui_view_progress_action_row} resource, providing type safe access to views in the view tree.
 */
public final class UiViewProgressActionRowBinding implements ViewBinding {
  /**
   * Root passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView actionRowBadge;

  @NonNull
  public final Space actionRowEndMarginSpace;

  @NonNull
  public final FrameLayout actionRowFocusedOverlay;

  @NonNull
  public final MaterialTextView actionRowLabel;

  /**
   * Typed as AnimatedProgressBar, so the view under this ID must be of that class.
   */
  @NonNull
  public final AnimatedProgressBar actionRowProgressBar;

  /**
   * Refers to the stub itself; after the stub is inflated it leaves the view tree, so the inflated
   * view must be taken from the stub's inflate() result.
   */
  @NonNull
  public final ViewStub actionRowSecondaryActionContainer;

  @NonNull
  public final View actionRowSeparator;

  @NonNull
  public final MaterialTextView actionRowSubtitle;

  @NonNull
  public final MaterialTextView actionRowTitle;

  @NonNull
  public final MaterialTextView actionRowTitleBadge;

  @NonNull
  public final ConstraintLayout actionRowTitleContainer;

  @NonNull
  public final FrameLayout uiViewActionRowEndContainer;

  /**
   * The same stub rule applies: this field does not follow the view the stub is replaced by.
   */
  @NonNull
  public final ViewStub uiViewActionRowIcons;

  /**
   * Private, so instances only come from bind, which has already checked all thirteen arguments.
   */
  private UiViewProgressActionRowBinding(@NonNull View rootView,
      @NonNull MaterialTextView actionRowBadge, @NonNull Space actionRowEndMarginSpace,
      @NonNull FrameLayout actionRowFocusedOverlay, @NonNull MaterialTextView actionRowLabel,
      @NonNull AnimatedProgressBar actionRowProgressBar,
      @NonNull ViewStub actionRowSecondaryActionContainer, @NonNull View actionRowSeparator,
      @NonNull MaterialTextView actionRowSubtitle, @NonNull MaterialTextView actionRowTitle,
      @NonNull MaterialTextView actionRowTitleBadge,
      @NonNull ConstraintLayout actionRowTitleContainer,
      @NonNull FrameLayout uiViewActionRowEndContainer, @NonNull ViewStub uiViewActionRowIcons) {
    this.rootView = rootView;
    this.actionRowBadge = actionRowBadge;
    this.actionRowEndMarginSpace = actionRowEndMarginSpace;
    this.actionRowFocusedOverlay = actionRowFocusedOverlay;
    this.actionRowLabel = actionRowLabel;
    this.actionRowProgressBar = actionRowProgressBar;
    this.actionRowSecondaryActionContainer = actionRowSecondaryActionContainer;
    this.actionRowSeparator = actionRowSeparator;
    this.actionRowSubtitle = actionRowSubtitle;
    this.actionRowTitle = actionRowTitle;
    this.actionRowTitleBadge = actionRowTitleBadge;
    this.actionRowTitleContainer = actionRowTitleContainer;
    this.uiViewActionRowEndContainer = uiViewActionRowEndContainer;
    this.uiViewActionRowIcons = uiViewActionRowIcons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewProgressActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named exception, since @NonNull is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent itself becomes the root that bind searches.
    inflater.inflate(R.layout.ui_view_progress_action_row, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewProgressActionRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, so a row missing both the label and the subtitle reports
    // only action_row_label, which comes first.
    missingId: {
      id = R.id.action_row_badge;
      MaterialTextView actionRowBadge = ViewBindings.findChildViewById(rootView, id);
      if (actionRowBadge == null) {
        break missingId;
      }

      id = R.id.action_row_end_margin_space;
      Space actionRowEndMarginSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionRowEndMarginSpace == null) {
        break missingId;
      }

      id = R.id.action_row_focused_overlay;
      FrameLayout actionRowFocusedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionRowFocusedOverlay == null) {
        break missingId;
      }

      id = R.id.action_row_label;
      MaterialTextView actionRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionRowLabel == null) {
        break missingId;
      }

      id = R.id.action_row_progress_bar;
      // Each result is assigned to a typed local, so a view of a different class under this ID
      // would throw ClassCastException here instead of being treated as missing.
      AnimatedProgressBar actionRowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actionRowProgressBar == null) {
        break missingId;
      }

      id = R.id.action_row_secondary_action_container;
      ViewStub actionRowSecondaryActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionContainer == null) {
        break missingId;
      }

      id = R.id.action_row_separator;
      View actionRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSeparator == null) {
        break missingId;
      }

      id = R.id.action_row_subtitle;
      MaterialTextView actionRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSubtitle == null) {
        break missingId;
      }

      id = R.id.action_row_title;
      MaterialTextView actionRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionRowTitle == null) {
        break missingId;
      }

      id = R.id.action_row_title_badge;
      MaterialTextView actionRowTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (actionRowTitleBadge == null) {
        break missingId;
      }

      id = R.id.action_row_title_container;
      // A title container of a layout type other than ConstraintLayout fails in the same way when
      // it is assigned.
      ConstraintLayout actionRowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowTitleContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_end_container;
      FrameLayout uiViewActionRowEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowEndContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_icons;
      // This is the last lookup; passing it means every required child is present.
      ViewStub uiViewActionRowIcons = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowIcons == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new UiViewProgressActionRowBinding((View) rootView, actionRowBadge,
          actionRowEndMarginSpace, actionRowFocusedOverlay, actionRowLabel, actionRowProgressBar,
          actionRowSecondaryActionContainer, actionRowSeparator, actionRowSubtitle, actionRowTitle,
          actionRowTitleBadge, actionRowTitleContainer, uiViewActionRowEndContainer,
          uiViewActionRowIcons);
    }
    // Looks up the name of whichever ID was last assigned, which is the one that failed, and
    // builds the exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
