/*
 * Wraps an inflated row layout and keeps typed references to the views inside it, so callers read
 * fields instead of looking views up. inflate puts the layout's content straight into a
 * caller-supplied parent and then passes that same parent to bind, so the parent becomes the
 * binding's root. bind looks up each required ID beneath the root in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find. The start section is found as a plain
 * view and wrapped at once in its own UiViewActionRowStartBinding.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.ImageWithBadge;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewActionRowMultiLineLoadingBinding implements ViewBinding {
  /**
   * Set by bind to the view it was given; when created through inflate this is the caller's parent
   * ViewGroup, not a view created for this binding.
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
  public final ImageWithBadge actionRowIcon;

  @NonNull
  public final FrameLayout actionRowIconContainer;

  @NonNull
  public final MaterialTextView actionRowLabel;

  @NonNull
  public final FrameLayout actionRowMiddleActionContainer;

  @NonNull
  public final ProgressBar actionRowProgressCircle;

  @NonNull
  public final ImageView actionRowRepeatLoadingImage;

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
   * A nested binding rather than a view; its root is the view found under
   * R.id.ui_view_action_row_start, and that view is reached through getRoot().
   */
  @NonNull
  public final UiViewActionRowStartBinding uiViewActionRowStart;

  @NonNull
  public final FrameLayout uiViewActionRowStartContainer;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private UiViewActionRowMultiLineLoadingBinding(@NonNull View rootView,
      @NonNull MaterialTextView actionRowBadge, @NonNull Space actionRowEndMarginSpace,
      @NonNull FrameLayout actionRowFocusedOverlay, @NonNull ImageWithBadge actionRowIcon,
      @NonNull FrameLayout actionRowIconContainer, @NonNull MaterialTextView actionRowLabel,
      @NonNull FrameLayout actionRowMiddleActionContainer,
      @NonNull ProgressBar actionRowProgressCircle, @NonNull ImageView actionRowRepeatLoadingImage,
      @NonNull View actionRowSeparator, @NonNull MaterialTextView actionRowSubtitle,
      @NonNull MaterialTextView actionRowTitle, @NonNull MaterialTextView actionRowTitleBadge,
      @NonNull ConstraintLayout actionRowTitleContainer,
      @NonNull FrameLayout uiViewActionRowEndContainer,
      @NonNull UiViewActionRowStartBinding uiViewActionRowStart,
      @NonNull FrameLayout uiViewActionRowStartContainer) {
    this.rootView = rootView;
    this.actionRowBadge = actionRowBadge;
    this.actionRowEndMarginSpace = actionRowEndMarginSpace;
    this.actionRowFocusedOverlay = actionRowFocusedOverlay;
    this.actionRowIcon = actionRowIcon;
    this.actionRowIconContainer = actionRowIconContainer;
    this.actionRowLabel = actionRowLabel;
    this.actionRowMiddleActionContainer = actionRowMiddleActionContainer;
    this.actionRowProgressCircle = actionRowProgressCircle;
    this.actionRowRepeatLoadingImage = actionRowRepeatLoadingImage;
    this.actionRowSeparator = actionRowSeparator;
    this.actionRowSubtitle = actionRowSubtitle;
    this.actionRowTitle = actionRowTitle;
    this.actionRowTitleBadge = actionRowTitleBadge;
    this.actionRowTitleContainer = actionRowTitleContainer;
    this.uiViewActionRowEndContainer = uiViewActionRowEndContainer;
    this.uiViewActionRowStart = uiViewActionRowStart;
    this.uiViewActionRowStartContainer = uiViewActionRowStartContainer;
  }

  /**
   * Returns whatever was passed to bind; after inflate that is the caller's own parent rather than
   * a freshly created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout is inflated into it and attached immediately, with
   * no way to defer attachment, and the binding is then built by searching that parent.
   */
  @NonNull
  public static UiViewActionRowMultiLineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail with a message naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent because the
    // root argument is non-null.
    inflater.inflate(R.layout.ui_view_action_row_multi_line_loading, parent);
    return bind(parent);
  }

  /**
   * Every lookup is mandatory: the first absent ID stops the search and becomes an exception, so a
   * layout lacking any one of these views cannot be bound.
   */
  @NonNull
  public static UiViewActionRowMultiLineLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps out of this block with id still holding the ID that failed; the
    // return inside is reached only when every lookup succeeds.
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

      id = R.id.action_row_icon;
      // findChildViewById is generic, so the cast to ImageWithBadge happens on assignment; a view
      // of another class under this ID fails with a ClassCastException instead of the missing-view
      // error.
      ImageWithBadge actionRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionRowIcon == null) {
        break missingId;
      }

      id = R.id.action_row_icon_container;
      FrameLayout actionRowIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowIconContainer == null) {
        break missingId;
      }

      // Example: if action_row_label is absent, the five lookups above succeed, id is left as
      // R.id.action_row_label, and the exception message names that resource.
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

      id = R.id.action_row_progress_circle;
      ProgressBar actionRowProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (actionRowProgressCircle == null) {
        break missingId;
      }

      id = R.id.action_row_repeat_loading_image;
      ImageView actionRowRepeatLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (actionRowRepeatLoadingImage == null) {
        break missingId;
      }

      id = R.id.action_row_separator;
      // Typed as plain View, so any view class under this ID is accepted.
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
      ConstraintLayout actionRowTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowTitleContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_end_container;
      FrameLayout uiViewActionRowEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowEndContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_action_row_start;
      // Kept only long enough to be wrapped; the constructor receives the nested binding, not this
      // raw view.
      View uiViewActionRowStart = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowStart == null) {
        break missingId;
      }
      // UiViewActionRowStartBinding.bind only null-checks and wraps its argument, and the view was
      // just checked, so this step cannot fail.
      UiViewActionRowStartBinding binding_uiViewActionRowStart = UiViewActionRowStartBinding.bind(uiViewActionRowStart);

      id = R.id.ui_view_action_row_start_container;
      FrameLayout uiViewActionRowStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewActionRowStartContainer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is passed unchanged, so getRoot
      // returns exactly the view handed to bind.
      return new UiViewActionRowMultiLineLoadingBinding(rootView, actionRowBadge,
          actionRowEndMarginSpace, actionRowFocusedOverlay, actionRowIcon, actionRowIconContainer,
          actionRowLabel, actionRowMiddleActionContainer, actionRowProgressCircle,
          actionRowRepeatLoadingImage, actionRowSeparator, actionRowSubtitle, actionRowTitle,
          actionRowTitleBadge, actionRowTitleContainer, uiViewActionRowEndContainer,
          binding_uiViewActionRowStart, uiViewActionRowStartContainer);
    }
    // Resources.getResourceName turns the numeric ID back into its resource name for the message,
    // and it throws its own NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
