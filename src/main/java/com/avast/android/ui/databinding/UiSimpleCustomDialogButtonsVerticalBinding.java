/*
 * Binds the vertical simple custom dialog button layout, whose root is a LinearLayout, to its
 * negative and positive buttons. Inflation goes through bind, which checks that both buttons exist
 * under the root before constructing the binding. If one is missing, bind throws with the id that
 * failed. buttonContainer and getRoot refer to one LinearLayout instance.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

/**
 * {@link ViewBinding} implementation for ui_simple_custom_dialog_buttons_vertical.xml
 */
@SuppressWarnings("unused")
public final class UiSimpleCustomDialogButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  private UiSimpleCustomDialogButtonsVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the new layout's root. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_simple_custom_dialog_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSimpleCustomDialogButtonsVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_negative is looked up first, so it is the one reported when both are missing.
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

      // The root doubles as the container, so a root of another type throws ClassCastException.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      return new UiSimpleCustomDialogButtonsVerticalBinding((LinearLayout) rootView, btnNegative,
          btnPositive, buttonContainer);
    }
    // getResourceName gives the full package:type/entry name for id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
