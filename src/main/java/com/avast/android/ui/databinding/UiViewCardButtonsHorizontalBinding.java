/*
 * Gives typed access to the menu, primary and secondary buttons and the Flow that arranges them in
 * the ui_view_card_buttons_horizontal layout, whose root must be a ConstraintLayout. The inflate
 * overloads create the layout as a separate tree and can add it to a parent before passing that
 * new root to bind. bind finds the four required children by ID and either builds the binding or
 * throws naming the first missing one.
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

public final class UiViewCardButtonsHorizontalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers get the layout root from getRoot without casting.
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

  private UiViewCardButtonsHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static UiViewCardButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are generated for the root, so it has none until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewCardButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater produce layout parameters matching parent's type
    // while attachment stays under the flag below.
    View root = inflater.inflate(R.layout.ui_view_card_buttons_horizontal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewCardButtonsHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The cast requires rootView to be a ConstraintLayout and runs only after all four children
      // were found.
      return new UiViewCardButtonsHorizontalBinding((ConstraintLayout) rootView,
          genericCardButtonMenu, genericCardButtonPrimary, genericCardButtonSecondary,
          horizontalFlow);
    }
    // If the Flow is the only missing view, it is checked last, so the message names
    // horizontal_flow after the three buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
