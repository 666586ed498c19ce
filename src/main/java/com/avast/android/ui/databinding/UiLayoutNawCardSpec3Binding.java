/*
 * Wraps the card layout's view tree in one holder with typed references to its two buttons, card,
 * texts, icon and triangle view, so callers don't repeat lookups. Both inflate overloads end in
 * bind. bind resolves each required child id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The root itself doubles as
 * setupRequiredCardContainer, so those two references point at the same view.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.card.MaterialCardView;

public final class UiLayoutNawCardSpec3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final Button cardSecondaryBtn;

  @NonNull
  public final MaterialCardView cardspec3Card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout setupRequiredCardContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View triangleShape;

  private UiLayoutNawCardSpec3Binding(@NonNull ConstraintLayout rootView, @NonNull Button cardBtn,
      @NonNull Button cardSecondaryBtn, @NonNull MaterialCardView cardspec3Card,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ConstraintLayout setupRequiredCardContainer, @NonNull TextView title,
      @NonNull View triangleShape) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.cardSecondaryBtn = cardSecondaryBtn;
    this.cardspec3Card = cardspec3Card;
    this.description = description;
    this.icon = icon;
    this.setupRequiredCardContainer = setupRequiredCardContainer;
    this.title = title;
    this.triangleShape = triangleShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutNawCardSpec3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no parent-derived layout params and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutNawCardSpec3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater build layout params from parent while
    // still returning the layout's own top view, which bind needs. Attaching manually afterwards
    // keeps that. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_layout_naw_card_spec3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutNawCardSpec3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the
    // constructor is reached only when every view was found.
    missingId: {
      id = R.id.card_btn;
      Button cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.card_secondary_btn;
      Button cardSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.cardspec3_card;
      MaterialCardView cardspec3Card = ViewBindings.findChildViewById(rootView, id);
      if (cardspec3Card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused here rather than looked up; the cast throws ClassCastException when
      // bind gets a root that is not a ConstraintLayout.
      ConstraintLayout setupRequiredCardContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.triangle_shape;
      View triangleShape = ViewBindings.findChildViewById(rootView, id);
      if (triangleShape == null) {
        break missingId;
      }

      return new UiLayoutNawCardSpec3Binding((ConstraintLayout) rootView, cardBtn,
          cardSecondaryBtn, cardspec3Card, description, icon, setupRequiredCardContainer, title,
          triangleShape);
    }
    // Turns the numeric id into its package:type/name resource string, so the exception names the
    // view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
