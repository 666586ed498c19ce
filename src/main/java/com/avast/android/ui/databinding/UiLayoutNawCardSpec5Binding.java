/*
 * Binds the card layout's buttons, title and description into one holder, with the root serving as
 * the card container. inflate builds the tree and hands its top view to bind. bind checks four
 * required children in order and throws for the first one missing. Everything is resolved once at
 * bind time.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiLayoutNawCardSpec5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final Button cardSecondaryBtn;

  /**
   * Not a child view: this holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout cardspec5Card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private UiLayoutNawCardSpec5Binding(@NonNull ConstraintLayout rootView, @NonNull Button cardBtn,
      @NonNull Button cardSecondaryBtn, @NonNull ConstraintLayout cardspec5Card,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.cardSecondaryBtn = cardSecondaryBtn;
    this.cardspec5Card = cardspec5Card;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutNawCardSpec5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutNawCardSpec5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's own
    // top view rather than parent. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ui_layout_naw_card_spec5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutNawCardSpec5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out leaves id on the view that was not found, which is then reported below.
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

      // The cast fails with ClassCastException if bind is handed a root of another type. No lookup
      // is made, so this step cannot trigger the missing-id path.
      ConstraintLayout cardspec5Card = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiLayoutNawCardSpec5Binding((ConstraintLayout) rootView, cardBtn, cardSecondaryBtn,
          cardspec5Card, description, title);
    }
    // The id that stopped the lookups is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
