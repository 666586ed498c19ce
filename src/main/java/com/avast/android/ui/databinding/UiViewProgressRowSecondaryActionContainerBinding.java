/*
 * Binds the secondary action container layout, whose root is a FrameLayout, to typed references
 * for three MaterialButtons and an ImageView. The one-argument inflate creates a detached
 * hierarchy, and the three-argument form can also add it to a parent. Both forms pass the new root
 * to bind, which finds each child by id and either builds the binding or throws.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

public final class UiViewProgressRowSecondaryActionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionRowSecondaryActionCriticalText;

  @NonNull
  public final ImageView actionRowSecondaryActionIcon;

  @NonNull
  public final MaterialButton actionRowSecondaryActionSecondaryText;

  @NonNull
  public final MaterialButton actionRowSecondaryActionText;

  private UiViewProgressRowSecondaryActionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionRowSecondaryActionCriticalText,
      @NonNull ImageView actionRowSecondaryActionIcon,
      @NonNull MaterialButton actionRowSecondaryActionSecondaryText,
      @NonNull MaterialButton actionRowSecondaryActionText) {
    this.rootView = rootView;
    this.actionRowSecondaryActionCriticalText = actionRowSecondaryActionCriticalText;
    this.actionRowSecondaryActionIcon = actionRowSecondaryActionIcon;
    this.actionRowSecondaryActionSecondaryText = actionRowSecondaryActionSecondaryText;
    this.actionRowSecondaryActionText = actionRowSecondaryActionText;
  }

  /**
   * The return type is FrameLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewProgressRowSecondaryActionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it only supplies layout
   * parameters and the view is not added; addView attaches it when asked. If attachToParent is
   * true and parent is null, addView throws NullPointerException. With a null parent, the root
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static UiViewProgressRowSecondaryActionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_view_progress_row_secondary_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: critical text, icon, secondary text, then text. If the critical
   * text button is found but the icon is missing, the message names
   * action_row_secondary_action_icon and the remaining two ids are never checked.
   */
  @NonNull
  public static UiViewProgressRowSecondaryActionContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.action_row_secondary_action_critical_text;
      MaterialButton actionRowSecondaryActionCriticalText = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionCriticalText == null) {
        break missingId;
      }

      id = R.id.action_row_secondary_action_icon;
      ImageView actionRowSecondaryActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionIcon == null) {
        break missingId;
      }

      id = R.id.action_row_secondary_action_secondary_text;
      MaterialButton actionRowSecondaryActionSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionSecondaryText == null) {
        break missingId;
      }

      id = R.id.action_row_secondary_action_text;
      MaterialButton actionRowSecondaryActionText = ViewBindings.findChildViewById(rootView, id);
      if (actionRowSecondaryActionText == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a FrameLayout; any other root type throws
      // ClassCastException even after all four children were found.
      return new UiViewProgressRowSecondaryActionContainerBinding((FrameLayout) rootView,
          actionRowSecondaryActionCriticalText, actionRowSecondaryActionIcon,
          actionRowSecondaryActionSecondaryText, actionRowSecondaryActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
