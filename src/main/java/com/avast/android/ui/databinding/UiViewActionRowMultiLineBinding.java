/*
 * Gives typed access to the multi-line action row: its text views, badges, separator, overlay,
 * spacing, containers, and two ViewStub placeholders. inflate attaches the layout's contents
 * directly into a caller-supplied parent and binds that parent, so the parent becomes the root.
 * bind resolves twenty descendants by id in a fixed order. Two of them are roots of included
 * layouts, and these go through UiViewActionRowEndBinding.bind and
 * UiViewActionRowStartBinding.bind to give nested binding objects instead of raw views. Any absent
 * view aborts with a NullPointerException naming the first missing id.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewActionRowMultiLineBinding implements ViewBinding {
  /**
   * Stored as a plain View because the root is the caller's parent, and no particular layout class
   * is required of it.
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
  public final ImageView actionRowIconBadge;

  @NonNull
  public final MaterialTextView actionRowLabel;

  @NonNull
  public final FrameLayout actionRowMiddleActionContainer;

  /**
   * Holds the ViewStub itself. Inflating a stub replaces it in the hierarchy, so views produced
   * that way are not reachable through this field.
   */
  @NonNull
  public final ViewStub actionRowSecondaryActionContainer;

  @NonNull
  public final View actionRowSeparator;

  @NonNull
  public final MaterialTextView actionRowSubtitle;

  @NonNull
  public final ImageView actionRowSubtitleImage;

  @NonNull
  public final LinearLayout actionRowSubtitleLayout;

  @NonNull
  public final MaterialTextView actionRowTitle;

  @NonNull
  public final MaterialTextView actionRowTitleBadge;

  @NonNull
  public final ConstraintLayout actionRowTitleContainer;

  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * Nested binding built from the included view with id ui_view_action_row_end; its ImageView is
   * reached as uiViewActionRowEnd.actionRowEnd.
   */
  @NonNull
  public final UiViewActionRowEndBinding uiViewActionRowEnd;

  @NonNull
  public final FrameLayout uiViewActionRowEndContainer;

  /**
   * A second ViewStub, kept unexpanded in the same way as the secondary action stub.
   */
  @NonNull
  public final ViewStub uiViewActionRowIcons;

  @NonNull
  public final UiViewActionRowStartBinding uiViewActionRowStart;

  @NonNull
  public final FrameLayout uiViewActionRowStartContainer;

  private UiViewActionRowMultiLineBinding(@NonNull View rootView,
      @NonNull MaterialTextView actionRowBadge, @NonNull Space actionRowEndMarginSpace,
      @NonNull FrameLayout actionRowFocusedOverlay, @NonNull ImageView actionRowIconBadge,
      @NonNull MaterialTextView actionRowLabel, @NonNull FrameLayout actionRowMiddleActionContainer,
      @NonNull ViewStub actionRowSecondaryActionContainer, @NonNull View actionRowSeparator,
      @NonNull MaterialTextView actionRowSubtitle, @NonNull ImageView actionRowSubtitleImage,
      @NonNull LinearLayout actionRowSubtitleLayout, @NonNull MaterialTextView actionRowTitle,
      @NonNull MaterialTextView actionRowTitleBadge,
      @NonNull ConstraintLayout actionRowTitleContainer, @NonNull LinearLayout badgeContainer,
      @NonNull UiViewActionRowEndBinding uiViewActionRowEnd,
      @NonNull FrameLayout uiViewActionRowEndContainer, @NonNull ViewStub uiViewActionRowIcons,
      @NonNull UiViewActionRowStartBinding uiViewActionRowStart,
      @NonNull FrameLayout uiViewActionRowStartContainer) {
    this.rootView = rootView;
    this.actionRowBadge = actionRowBadge;
    this.actionRowEndMarginSpace = actionRowEndMarginSpace;
    this.actionRowFocusedOverlay = actionRowFocusedOverlay;
    this.actionRowIconBadge = actionRowIconBadge;
    this.actionRowLabel = actionRowLabel;
    this.actionRowMiddleActionContainer = actionRowMiddleActionContainer;
    this.actionRowSecondaryActionContainer = actionRowSecondaryActionContainer;
    this.actionRowSeparator = actionRowSeparator;
    this.actionRowSubtitle = actionRowSubtitle;
    this.actionRowSubtitleImage = actionRowSubtitleImage;
    this.actionRowSubtitleLayout = actionRowSubtitleLayout;
    this.actionRowTitle = actionRowTitle;
    this.actionRowTitleBadge = actionRowTitleBadge;
    this.actionRowTitleContainer = actionRowTitleContainer;
    this.badgeContainer = badgeContainer;
    this.uiViewActionRowEnd = uiViewActionRowEnd;
    this.uiViewActionRowEndContainer = uiViewActionRowEndContainer;
    this.uiViewActionRowIcons = uiViewActionRowIcons;
    this.uiViewActionRowStart = uiViewActionRowStart;
    this.uiViewActionRowStartContainer = uiViewActionRowStartContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewActionRowMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before the inflater is called. A parent is required because
    // inflate attaches the contents to it and bind uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Contents are attached under parent, and parent is then bound as the root, so getRoot returns
    // the caller's own container.
    inflater.inflate(R.layout.ui_view_action_row_multi_line, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewActionRowMultiLineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its check, so a break leaves id at the first unresolved view;
    // success returns from inside the block.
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

      id = R.id.action_row_icon_badge;
      ImageView actionRowIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (actionRowIconBadge == null) {
        break missingId;
      }

      id = R.id.action_row_label;
      MaterialTextView actionRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionRowLabel == null) {
        break missingId;
      }

      id = R.id.action_row_middle_action_container;
      FrameLayout actionRowMiddleActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowMiddleActionContainer == null) {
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

      id = R.id.action_row_subtitle_image;
      ImageView actionRowSubtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSubtitleImage == null) {
        break missingId;
      }

      id = R.id.action_row_subtitle_layout;
      LinearLayout actionRowSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSubtitleLayout == null) {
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
      ConstraintLayout actionRowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowTitleContainer == null) {
        break missingId;
      }

      id = R.id.badge_container;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_end;
      // The included layout's root is found by its include id, and then its own bind searches
      // beneath it for action_row_end. If that inner view is absent,
      // UiViewActionRowEndBinding.bind throws its own exception naming action_row_end, not the
      // outer id.
      View uiViewActionRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowEnd == null) {
        break missingId;
      }
      UiViewActionRowEndBinding binduiViewActionRowEnd = UiViewActionRowEndBinding.bind(uiViewActionRowEnd);

      id = R.id.ui_view_action_row_end_container;
      FrameLayout uiViewActionRowEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowEndContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_icons;
      ViewStub uiViewActionRowIcons = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowIcons == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_start;
      View uiViewActionRowStart = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowStart == null) {
        break missingId;
      }
      // Same pattern for the start slot: the found view goes to UiViewActionRowStartBinding.bind,
      // and any exception raised there propagates directly, bypassing this block's message.
      UiViewActionRowStartBinding binduiViewActionRowStart = UiViewActionRowStartBinding.bind(uiViewActionRowStart);

      id = R.id.ui_view_action_row_start_container;
      FrameLayout uiViewActionRowStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowStartContainer == null) {
        break missingId;
      }

      // Receives the nested binding objects, not the raw included views, for the end and start
      // slots. rootView is passed uncast.
      return new UiViewActionRowMultiLineBinding(rootView, actionRowBadge, actionRowEndMarginSpace,
          actionRowFocusedOverlay, actionRowIconBadge, actionRowLabel, actionRowMiddleActionContainer,
          actionRowSecondaryActionContainer, actionRowSeparator, actionRowSubtitle,
          actionRowSubtitleImage, actionRowSubtitleLayout, actionRowTitle, actionRowTitleBadge,
          actionRowTitleContainer, badgeContainer, binduiViewActionRowEnd, uiViewActionRowEndContainer,
          uiViewActionRowIcons, binduiViewActionRowStart, uiViewActionRowStartContainer);
    }
    // Reached only through a break, with id holding the first unresolved lookup in the order
    // above. For example, if both the title and the separator are absent, the separator is
    // reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
