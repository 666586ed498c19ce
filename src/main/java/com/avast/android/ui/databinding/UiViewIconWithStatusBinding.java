/*
 * Binds the icon-with-status layout, whose root must be a ConstraintLayout containing two
 * CircleImageView children. Unlike the merge-style bindings, inflate creates a standalone root,
 * adds it to the parent only when asked, and then binds that new root. The one-argument form
 * passes no parent and never attaches. bind finds both children by ID, stops at the first one
 * missing, and casts the root.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.CircleImageView;

/**
 * A view binding class for the {@code R.layout.ui_view_icon_with_status} resource, providing type safe access to views in the view tree.
 */
public final class UiViewIconWithStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView uiViewIconWithStatusCircleView;

  @NonNull
  public final CircleImageView uiViewIconWithStatusImage;

  private UiViewIconWithStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView uiViewIconWithStatusCircleView,
      @NonNull CircleImageView uiViewIconWithStatusImage) {
    this.rootView = rootView;
    this.uiViewIconWithStatusCircleView = uiViewIconWithStatusCircleView;
    this.uiViewIconWithStatusImage = uiViewIconWithStatusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewIconWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewIconWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params shape the root
    // without attaching it, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.ui_view_icon_with_status, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true; otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewIconWithStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Tries the circle view and then the image; if the circle view is missing, id stays at its ID
    // and the image lookup is skipped.
    missingId: {
      id = R.id.ui_view_icon_with_status_circleView;
      CircleImageView uiViewIconWithStatusCircleView = ViewBindings.findChildViewById(rootView, id);
      if (uiViewIconWithStatusCircleView == null) {
        break missingId;
      }

      id = R.id.ui_view_icon_with_status_image;
      CircleImageView uiViewIconWithStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (uiViewIconWithStatusImage == null) {
        break missingId;
      }

      // Runs only after both children are found; if rootView is not a ConstraintLayout, the cast
      // throws ClassCastException.
      return new UiViewIconWithStatusBinding((ConstraintLayout) rootView,
          uiViewIconWithStatusCircleView, uiViewIconWithStatusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
