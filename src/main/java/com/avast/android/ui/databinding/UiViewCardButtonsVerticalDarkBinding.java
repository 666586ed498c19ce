/*
 * Builds the vertical dark card-buttons layout, or binds an existing one, and holds its menu,
 * primary and secondary buttons as typed fields. Both inflate overloads end in bind, which
 * searches the root's tree for each required ID in turn. Construction happens only after all three
 * buttons are found, and the fields never change afterward.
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

public final class UiViewCardButtonsVerticalDarkBinding implements ViewBinding {
  /**
   * Root returned by getRoot, set from the view given to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton genericCardButtonMenu;

  @NonNull
  public final MaterialButton genericCardButtonPrimary;

  @NonNull
  public final MaterialButton genericCardButtonSecondary;

  private UiViewCardButtonsVerticalDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton genericCardButtonMenu,
      @NonNull MaterialButton genericCardButtonPrimary,
      @NonNull MaterialButton genericCardButtonSecondary) {
    this.rootView = rootView;
    this.genericCardButtonMenu = genericCardButtonMenu;
    this.genericCardButtonPrimary = genericCardButtonPrimary;
    this.genericCardButtonSecondary = genericCardButtonSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewCardButtonsVerticalDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewCardButtonsVerticalDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_card_buttons_vertical_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewCardButtonsVerticalDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so the error path can report exactly which required view was
      // absent.
      id = R.id.generic_card_button_menu;
      MaterialButton genericCardButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (genericCardButtonMenu == null) {
        break missingId;
      }

      id = R.id.generic_card_button_primary;
      MaterialButton genericCardButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (genericCardButtonPrimary == null) {
        break missingId;
      }

      id = R.id.generic_card_button_secondary;
      MaterialButton genericCardButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (genericCardButtonSecondary == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups, so a root that is not a ConstraintLayout
      // but holds all three buttons fails with a ClassCastException instead of the missing-view
      // error.
      return new UiViewCardButtonsVerticalDarkBinding((ConstraintLayout) rootView,
          genericCardButtonMenu, genericCardButtonPrimary, genericCardButtonSecondary);
    }
    // Converts the numeric ID left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
