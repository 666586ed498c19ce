/*
 * Binds a row layout whose content inflate places inside a caller's parent; bind then searches
 * beneath that parent for nineteen required IDs in a fixed order and keeps a typed reference to
 * each one. Two of the entries are ViewStubs, so those fields point at placeholders rather than at
 * any content inflated from them later. The end and start sections are found as plain views and
 * immediately wrapped in their own binding classes, and the constructor receives those bindings in
 * place of the raw views. A missing ID ends the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewActionRowMultiOptionSelectorBinding implements ViewBinding {
  /**
   * On the inflate path this is the parent that received the layout's content, not a view created
   * by this binding.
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
   * A ViewStub removes itself from the view tree when it is inflated, so after that this field
   * still points at the detached stub; the inflated content must be reached through the view the
   * stub returns or through its inflated ID.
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
  public final LinearLayout badgeContainer;

  /**
   * A ConstraintLayout Barrier only positions constrained views and draws nothing, but it is
   * looked up like any other view, so its ID must still be present.
   */
  @NonNull
  public final Barrier badgeContainerBarrier;

  /**
   * Built by UiViewActionRowEndBinding.bind from the view found under R.id.ui_view_action_row_end.
   */
  @NonNull
  public final UiViewActionRowEndBinding uiViewActionRowEnd;

  @NonNull
  public final FrameLayout uiViewActionRowEndContainer;

  /**
   * Same caveat as actionRowSecondaryActionContainer: once the stub is inflated, this reference is
   * no longer in the tree.
   */
  @NonNull
  public final ViewStub uiViewActionRowIcons;

  /**
   * Holds the view found under R.id.ui_view_action_row_start as its root and exposes nothing else.
   */
  @NonNull
  public final UiViewActionRowStartBinding uiViewActionRowStart;

  @NonNull
  public final FrameLayout uiViewActionRowStartContainer;

  /**
   * The argument order must match the final call in bind. Several neighbouring parameters share a
   * type, such as the MaterialTextView ones, so swapping two of them would still compile.
   */
  private UiViewActionRowMultiOptionSelectorBinding(@NonNull View rootView,
      @NonNull MaterialTextView actionRowBadge, @NonNull Space actionRowEndMarginSpace,
      @NonNull FrameLayout actionRowFocusedOverlay, @NonNull ImageView actionRowIconBadge,
      @NonNull MaterialTextView actionRowLabel,
      @NonNull FrameLayout actionRowMiddleActionContainer,
      @NonNull ViewStub actionRowSecondaryActionContainer, @NonNull View actionRowSeparator,
      @NonNull MaterialTextView actionRowSubtitle, @NonNull ImageView actionRowSubtitleImage,
      @NonNull LinearLayout actionRowSubtitleLayout, @NonNull MaterialTextView actionRowTitle,
      @NonNull LinearLayout badgeContainer, @NonNull Barrier badgeContainerBarrier,
      @NonNull UiViewActionRowEndBinding uiViewActionRowEnd,
      @NonNull FrameLayout uiViewActionRowEndContainer,
      @NonNull ViewStub uiViewActionRowIcons,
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
    this.badgeContainer = badgeContainer;
    this.badgeContainerBarrier = badgeContainerBarrier;
    this.uiViewActionRowEnd = uiViewActionRowEnd;
    this.uiViewActionRowEndContainer = uiViewActionRowEndContainer;
    this.uiViewActionRowIcons = uiViewActionRowIcons;
    this.uiViewActionRowStart = uiViewActionRowStart;
    this.uiViewActionRowStartContainer = uiViewActionRowStartContainer;
  }

  /**
   * Returns the view given to bind; after inflate that is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent at once, and the binding searches that parent rather
   * than a newly created root.
   */
  @NonNull
  public static UiViewActionRowMultiOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, so a null parent fails before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root in the two-argument inflate means the inflated content is attached to
    // parent.
    inflater.inflate(R.layout.ui_view_action_row_multi_option_selector, parent);
    return bind(parent);
  }

  /**
   * Performs nineteen mandatory lookups; the first ID that is not found stops the search and
   * becomes an exception, so a partly matching layout never yields a binding.
   */
  @NonNull
  public static UiViewActionRowMultiOptionSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID being searched for, and
    // only a full run of successes reaches the return inside it.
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

      // The result is cast to ImageView on assignment, so a view of an unrelated class under this
      // ID throws ClassCastException rather than the missing-view error.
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

      // A ViewStub leaves the tree once inflated, so this lookup can return the stub only while it
      // has not been inflated; binding the same hierarchy again afterwards does not find a stub
      // here.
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

      id = R.id.badge_container;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // Even though a Barrier draws nothing, this lookup fails like any other if the ID is absent.
      id = R.id.badge_container_barrier;
      Barrier badgeContainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainerBarrier == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_end;
      View uiViewActionRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowEnd == null) {
        break missingId;
      }
      // Built right after the end view is found and before the remaining lookups, so any exception
      // it throws leaves this method before the start section is examined.
      UiViewActionRowEndBinding binding_uiViewActionRowEnd = UiViewActionRowEndBinding.bind(uiViewActionRowEnd);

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
      // UiViewActionRowStartBinding.bind only null-checks and wraps, and the view was just
      // checked, so this cannot fail.
      UiViewActionRowStartBinding binding_uiViewActionRowStart = UiViewActionRowStartBinding.bind(uiViewActionRowStart);

      id = R.id.ui_view_action_row_start_container;
      FrameLayout uiViewActionRowStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowStartContainer == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the two nested bindings go in place of
      // the raw start and end views.
      return new UiViewActionRowMultiOptionSelectorBinding(rootView, actionRowBadge,
          actionRowEndMarginSpace, actionRowFocusedOverlay, actionRowIconBadge, actionRowLabel,
          actionRowMiddleActionContainer, actionRowSecondaryActionContainer, actionRowSeparator,
          actionRowSubtitle, actionRowSubtitleImage, actionRowSubtitleLayout, actionRowTitle,
          badgeContainer, badgeContainerBarrier, binding_uiViewActionRowEnd,
          uiViewActionRowEndContainer, uiViewActionRowIcons, binding_uiViewActionRowStart,
          uiViewActionRowStartContainer);
    }
    // getResourceName converts the numeric ID into its resource name for the message, and it
    // throws its own exception if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
