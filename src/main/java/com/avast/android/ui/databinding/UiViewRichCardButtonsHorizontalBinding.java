/*
 * Binds the horizontal rich card button layout, whose root is a ConstraintLayout, to its primary
 * and secondary MaterialButtons. Either inflate overload creates the hierarchy and hands its root
 * to bind, which finds both buttons by id or throws, naming the first one missing.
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

public final class UiViewRichCardButtonsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton richCardButtonPrimary;

  @NonNull
  public final MaterialButton richCardButtonSecondary;

  private UiViewRichCardButtonsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton richCardButtonPrimary,
      @NonNull MaterialButton richCardButtonSecondary) {
    this.rootView = rootView;
    this.richCardButtonPrimary = richCardButtonPrimary;
    this.richCardButtonSecondary = richCardButtonSecondary;
  }

  /**
   * The return type is ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewRichCardButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters and never attaches the view. addView
   * does that when attachToParent is true, which then needs a non-null parent or a
   * NullPointerException follows.
   */
  @NonNull
  public static UiViewRichCardButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_view_rich_card_buttons_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Primary is looked up before secondary, so a layout missing both buttons reports
   * rich_card_button_primary. The final cast throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static UiViewRichCardButtonsHorizontalBinding bind(@NonNull View rootView) {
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

      return new UiViewRichCardButtonsHorizontalBinding((ConstraintLayout) rootView,
          richCardButtonPrimary, richCardButtonSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
