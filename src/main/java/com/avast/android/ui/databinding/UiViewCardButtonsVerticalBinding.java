/*
 * Builds the vertical card-buttons layout, or binds an existing one, and keeps typed references to
 * its menu, primary and secondary buttons. inflate builds the tree and always finishes in bind,
 * which resolves the three children in a fixed order. The private constructor runs only after
 * every lookup has succeeded, so callers never see a partly filled binding. The references are
 * final and stay fixed for the life of the instance.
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

public final class UiViewCardButtonsVerticalBinding implements ViewBinding {
  /**
   * Root returned by getRoot, reached only through the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton genericCardButtonMenu;

  @NonNull
  public final MaterialButton genericCardButtonPrimary;

  @NonNull
  public final MaterialButton genericCardButtonSecondary;

  private UiViewCardButtonsVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static UiViewCardButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewCardButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies layout params;
    // addView below does the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_view_card_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewCardButtonsVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run menu, primary, then secondary; a break leaves id on the first one missing, and
      // later lookups are skipped.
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

      return new UiViewCardButtonsVerticalBinding((ConstraintLayout) rootView,
          genericCardButtonMenu, genericCardButtonPrimary, genericCardButtonSecondary);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
