/*
 * Builds the horizontal dark card-buttons layout, or binds an existing one, and keeps typed
 * references to its three buttons and its Flow helper. Callers enter through inflate, which builds
 * the view tree and passes its root to bind, or call bind directly on a tree they already have.
 * bind looks up every required child before the private constructor runs, so an instance exists
 * only when all four references are non-null. Nothing in an instance changes after construction.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;

public final class UiViewCardButtonsHorizontalDarkBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it gets to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton genericCardButtonMenu;

  @NonNull
  public final MaterialButton genericCardButtonPrimary;

  @NonNull
  public final MaterialButton genericCardButtonSecondary;

  @NonNull
  public final Flow horizontalFlow;

  private UiViewCardButtonsHorizontalDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton genericCardButtonMenu,
      @NonNull MaterialButton genericCardButtonPrimary,
      @NonNull MaterialButton genericCardButtonSecondary, @NonNull Flow horizontalFlow) {
    this.rootView = rootView;
    this.genericCardButtonMenu = genericCardButtonMenu;
    this.genericCardButtonPrimary = genericCardButtonPrimary;
    this.genericCardButtonSecondary = genericCardButtonSecondary;
    this.horizontalFlow = horizontalFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewCardButtonsHorizontalDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewCardButtonsHorizontalDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view. Attaching happens below only when requested, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.ui_view_card_buttons_horizontal_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewCardButtonsHorizontalDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break out of the block, it still
      // holds the first ID that was not found.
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

      id = R.id.horizontal_flow;
      Flow horizontalFlow = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFlow == null) {
        break missingId;
      }

      return new UiViewCardButtonsHorizontalDarkBinding((ConstraintLayout) rootView,
          genericCardButtonMenu, genericCardButtonPrimary, genericCardButtonSecondary,
          horizontalFlow);
    }
    // If the menu button is present but the primary one is not, id holds the primary button's ID
    // here. getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
