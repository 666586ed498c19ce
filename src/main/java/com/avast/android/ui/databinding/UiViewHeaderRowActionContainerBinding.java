/*
 * Builds the header-row action container layout, or binds an existing one, and keeps typed
 * references to its icon and three text buttons. inflate builds the tree from the layout resource
 * and always finishes in bind. bind casts the root to FrameLayout and fills the fields only after
 * all four children are found. The fields are final, so a binding always refers to the same views
 * it was built with.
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

public final class UiViewHeaderRowActionContainerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its input to FrameLayout, so a root of another type
   * throws ClassCastException once all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept beside the secondary and plain text buttons and the icon; bind requires all four, so none
   * can be omitted from the layout.
   */
  @NonNull
  public final MaterialButton actionRowSecondaryActionCriticalText;

  @NonNull
  public final ImageView actionRowSecondaryActionIcon;

  @NonNull
  public final MaterialButton actionRowSecondaryActionSecondaryText;

  @NonNull
  public final MaterialButton actionRowSecondaryActionText;

  private UiViewHeaderRowActionContainerBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static UiViewHeaderRowActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root is inflated standalone and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewHeaderRowActionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_header_row_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewHeaderRowActionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run critical text, icon, secondary text, then plain text. The first one missing
      // ends the search with id still set to it.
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

      // The FrameLayout cast happens only here, after every child was found.
      return new UiViewHeaderRowActionContainerBinding((FrameLayout) rootView,
          actionRowSecondaryActionCriticalText, actionRowSecondaryActionIcon,
          actionRowSecondaryActionSecondaryText, actionRowSecondaryActionText);
    }
    // Converts the ID left by the break into its resource name, e.g. a layout lacking only the
    // icon reports the icon's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
