/*
 * Gives typed access to the icon area of an action row: an ImageWithBadge, a FrameLayout and three
 * ImageViews. The inflate overloads build a fresh root from R.layout.ui_view_action_row_icons and
 * pass it to bind. bind resolves each of the five children by id in a fixed order and stops at the
 * first one that is absent. The root must be a ConstraintLayout, and getRoot returns it with that
 * type.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.ImageWithBadge;

public final class UiViewActionRowIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageWithBadge actionRowIcon;

  @NonNull
  public final FrameLayout actionRowIconContainer;

  @NonNull
  public final ImageView actionRowLargeThumbnail;

  @NonNull
  public final ImageView actionRowSmallIcon;

  @NonNull
  public final ImageView actionRowSmallThumbnail;

  private UiViewActionRowIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageWithBadge actionRowIcon, @NonNull FrameLayout actionRowIconContainer,
      @NonNull ImageView actionRowLargeThumbnail, @NonNull ImageView actionRowSmallIcon,
      @NonNull ImageView actionRowSmallThumbnail) {
    this.rootView = rootView;
    this.actionRowIcon = actionRowIcon;
    this.actionRowIconContainer = actionRowIconContainer;
    this.actionRowLargeThumbnail = actionRowLargeThumbnail;
    this.actionRowSmallIcon = actionRowSmallIcon;
    this.actionRowSmallThumbnail = actionRowSmallThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewActionRowIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so any layout_ attributes on the root are
    // ignored until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewActionRowIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is the layout root that bind expects. A parent, when
    // given, only supplies LayoutParams until the optional addView, and that addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_view_action_row_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewActionRowIconsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each check so that, after a break, it names the first missing child.
    // Success returns from inside the block.
    missingId: {
      id = R.id.action_row_icon;
      ImageWithBadge actionRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionRowIcon == null) {
        break missingId;
      }

      id = R.id.action_row_icon_container;
      FrameLayout actionRowIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRowIconContainer == null) {
        break missingId;
      }

      id = R.id.action_row_large_thumbnail;
      ImageView actionRowLargeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (actionRowLargeThumbnail == null) {
        break missingId;
      }

      id = R.id.action_row_small_icon;
      ImageView actionRowSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSmallIcon == null) {
        break missingId;
      }

      id = R.id.action_row_small_thumbnail;
      ImageView actionRowSmallThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSmallThumbnail == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type in this method; a root of another class
      // throws ClassCastException here, after all children have resolved.
      return new UiViewActionRowIconsBinding((ConstraintLayout) rootView, actionRowIcon,
          actionRowIconContainer, actionRowLargeThumbnail, actionRowSmallIcon,
          actionRowSmallThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
