/*
 * Binds the vertical rich card button layout: a ConstraintLayout root with primary and secondary
 * MaterialButtons under the same ids the horizontal binding uses. inflate builds the hierarchy,
 * can add it to a parent, and passes its root to bind, which looks up both buttons or throws.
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

public final class UiViewRichCardButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton richCardButtonPrimary;

  @NonNull
  public final MaterialButton richCardButtonSecondary;

  private UiViewRichCardButtonsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton richCardButtonPrimary,
      @NonNull MaterialButton richCardButtonSecondary) {
    this.rootView = rootView;
    this.richCardButtonPrimary = richCardButtonPrimary;
    this.richCardButtonSecondary = richCardButtonSecondary;
  }

  /**
   * The return type is ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewRichCardButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent provide layout parameters while this method
   * decides on attachment. Requesting attachment with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static UiViewRichCardButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_view_rich_card_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Primary is checked before secondary, so if only the secondary is absent the message names
   * rich_card_button_secondary. The root must be a ConstraintLayout or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static UiViewRichCardButtonsVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rich_card_button_primary;
      MaterialButton richCardButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (richCardButtonPrimary == null) {
        break missingId;
      }

      id = R.id.rich_card_button_secondary;
      MaterialButton richCardButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (richCardButtonSecondary == null) {
        break missingId;
      }

      return new UiViewRichCardButtonsVerticalBinding((ConstraintLayout) rootView,
          richCardButtonPrimary, richCardButtonSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
