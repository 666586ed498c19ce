/*
 * Wraps the horizontal simple custom dialog button layout: a ConstraintLayout root with negative
 * and positive buttons. Both inflation paths end in bind, which finds both buttons and throws
 * naming the first missing one, otherwise building the binding. The buttonContainer field is the
 * root itself, so it and getRoot return the same object.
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
import com.google.android.material.button.MaterialButton;

/**
 * {@link ViewBinding} implementation for ui_simple_custom_dialog_buttons_horizontal.xml
 */
@SuppressWarnings("unused")
public final class UiSimpleCustomDialogButtonsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Set in bind to the root view itself, not to a looked-up child, so changes made through it
   * affect the root.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  private UiSimpleCustomDialogButtonsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull ConstraintLayout buttonContainer) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_simple_custom_dialog_buttons_horizontal, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks btn_negative before btn_positive. findChildViewById looks only below rootView, so the
    // root itself is never matched.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      return new UiSimpleCustomDialogButtonsHorizontalBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, buttonContainer);
    }
    // For example, if only btn_positive is absent, id equals R.id.btn_positive and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
