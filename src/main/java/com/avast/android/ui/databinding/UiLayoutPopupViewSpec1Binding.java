/*
 * Builds a typed holder for the views of one popup layout, so that callers get each child view
 * from a final field instead of looking it up by ID. Both inflate overloads parse the layout
 * resource and pass the result to bind. bind searches the tree for each required child, stops at
 * the first one that is absent, and otherwise hands them all to the private constructor. Because
 * only bind reaches the constructor, an existing instance has every field set. The root must be a
 * ConstraintLayout, and popUpDialog refers to that same root object, not to a separate child.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiLayoutPopupViewSpec1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind stores in
   * popUpDialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAppDescription;

  @NonNull
  public final TextView cardAppTitle;

  @NonNull
  public final ImageView cardBadgeIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button horizontalButton1;

  @NonNull
  public final Button horizontalButton2;

  @NonNull
  public final LinearLayout horizontalButtons;

  /**
   * bind fills this by casting the root view itself instead of searching by ID, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout popUpDialog;

  @NonNull
  public final Button verticalButton1;

  @NonNull
  public final Button verticalButton2;

  @NonNull
  public final Button verticalButton3;

  @NonNull
  public final LinearLayout verticalButtons;

  /**
   * Only bind calls this, after checking each looked-up view for null, so the fields are stored
   * without further checks.
   */
  private UiLayoutPopupViewSpec1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAppDescription, @NonNull TextView cardAppTitle,
      @NonNull ImageView cardBadgeIcon, @NonNull ImageView cardIcon, @NonNull CheckBox checkBox,
      @NonNull Button horizontalButton1, @NonNull Button horizontalButton2,
      @NonNull LinearLayout horizontalButtons, @NonNull ConstraintLayout popUpDialog,
      @NonNull Button verticalButton1, @NonNull Button verticalButton2,
      @NonNull Button verticalButton3, @NonNull LinearLayout verticalButtons) {
    this.rootView = rootView;
    this.cardAppDescription = cardAppDescription;
    this.cardAppTitle = cardAppTitle;
    this.cardBadgeIcon = cardBadgeIcon;
    this.cardIcon = cardIcon;
    this.checkBox = checkBox;
    this.horizontalButton1 = horizontalButton1;
    this.horizontalButton2 = horizontalButton2;
    this.horizontalButtons = horizontalButtons;
    this.popUpDialog = popUpDialog;
    this.verticalButton1 = verticalButton1;
    this.verticalButton2 = verticalButton2;
    this.verticalButton3 = verticalButton3;
    this.verticalButtons = verticalButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPopupViewSpec1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopupViewSpec1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout parameters while
    // inflate still returns the layout root rather than the parent; the attachment itself happens
    // just below.
    View root = inflater.inflate(R.layout.ui_layout_popup_view_spec1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopupViewSpec1Binding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the view
    // that was not found; only the return at the end skips the error path. Lookups run in a fixed
    // order, so if card_icon and checkBox are both absent, card_icon is reported.
    missingId: {
      id = R.id.card_app_description;
      // The generic result is cast to TextView on assignment, so a view with this ID but a
      // different type throws ClassCastException instead of taking the missing-view path.
      TextView cardAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardAppDescription == null) {
        break missingId;
      }

      id = R.id.card_app_title;
      TextView cardAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAppTitle == null) {
        break missingId;
      }

      id = R.id.card_badge_icon;
      ImageView cardBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardBadgeIcon == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.horizontal_button_1;
      Button horizontalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButton1 == null) {
        break missingId;
      }

      id = R.id.horizontal_button_2;
      Button horizontalButton2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButton2 == null) {
        break missingId;
      }

      id = R.id.horizontal_buttons;
      LinearLayout horizontalButtons = ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtons == null) {
        break missingId;
      }

      // This cast runs only after the eight lookups above succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException and not with the missing-view message.
      ConstraintLayout popUpDialog = (ConstraintLayout) rootView;

      id = R.id.vertical_button_1;
      Button verticalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton1 == null) {
        break missingId;
      }

      id = R.id.vertical_button_2;
      Button verticalButton2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton2 == null) {
        break missingId;
      }

      id = R.id.vertical_button_3;
      Button verticalButton3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalButton3 == null) {
        break missingId;
      }

      id = R.id.vertical_buttons;
      LinearLayout verticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtons == null) {
        break missingId;
      }

      return new UiLayoutPopupViewSpec1Binding((ConstraintLayout) rootView, cardAppDescription,
          cardAppTitle, cardBadgeIcon, cardIcon, checkBox, horizontalButton1, horizontalButton2,
          horizontalButtons, popUpDialog, verticalButton1, verticalButton2, verticalButton3,
          verticalButtons);
    }
    // getResourceName turns the numeric ID into its full name, so a missing card_icon yields a
    // message ending in a name of the form package:id/card_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
