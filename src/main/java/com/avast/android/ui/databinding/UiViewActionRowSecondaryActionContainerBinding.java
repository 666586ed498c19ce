/*
 * Binds a layout whose root is a FrameLayout holding three MaterialButtons and one ImageView. Its
 * inflate creates a fresh root view and either attaches it to a parent or leaves it detached,
 * rather than binding the parent itself. bind then finds the four required children beneath that
 * root and casts the root to FrameLayout.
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

public final class UiViewActionRowSecondaryActionContainerBinding implements ViewBinding {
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

  private UiViewActionRowSecondaryActionContainerBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller must add
   * getRoot() somewhere itself.
   */
  @NonNull
  public static UiViewActionRowSecondaryActionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewActionRowSecondaryActionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters
    // suited to parent without adding the view yet; the view is added separately below.
    View root = inflater.inflate(R.layout.ui_view_action_row_secondary_action_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups are mandatory; the first missing one stops the search and becomes an
   * exception naming that ID.
   */
  @NonNull
  public static UiViewActionRowSecondaryActionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The cast runs only after all four lookups succeed, so a root that is not a FrameLayout
      // fails with a ClassCastException rather than the missing-view error.
      return new UiViewActionRowSecondaryActionContainerBinding((FrameLayout) rootView,
          actionRowSecondaryActionCriticalText, actionRowSecondaryActionIcon,
          actionRowSecondaryActionSecondaryText, actionRowSecondaryActionText);
    }
    // Resources.getResourceName turns the ID left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
