/*
 * Binds a tour card whose root ConstraintLayout contains a dots row, a close image, a
 * call-to-action text and a message text. inflate builds tour_card_view, and bind resolves those
 * four children, throwing with the resource name of the first one absent. The root is reached both
 * through getRoot and as setupRequiredCardContainer.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TourCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ConstraintLayout setupRequiredCardContainer;

  @NonNull
  public final ImageView tourCloseButton;

  @NonNull
  public final TextView tourCtaButton;

  @NonNull
  public final TextView tourMessage;

  private TourCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsLayout,
      @NonNull ConstraintLayout setupRequiredCardContainer,
      @NonNull ImageView tourCloseButton,
      @NonNull TextView tourCtaButton,
      @NonNull TextView tourMessage) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.setupRequiredCardContainer = setupRequiredCardContainer;
    this.tourCloseButton = tourCloseButton;
    this.tourCtaButton = tourCtaButton;
    this.tourMessage = tourMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while returning
    // the card root itself. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.tour_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dots_layout, tour_close_button, tour_cta_button, tour_message, and the first
    // null breaks out with id still set to it. For example, a card lacking only tour_cta_button
    // throws naming tour_cta_button.
    missingId: {
      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      // The container is the root view, so it is cast rather than looked up, since
      // findChildViewById searches descendants only.
      ConstraintLayout setupRequiredCardContainer = (ConstraintLayout) rootView;

      id = R.id.tour_close_button;
      ImageView tourCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tourCloseButton == null) {
        break missingId;
      }

      id = R.id.tour_cta_button;
      TextView tourCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (tourCtaButton == null) {
        break missingId;
      }

      id = R.id.tour_message;
      TextView tourMessage = ViewBindings.findChildViewById(rootView, id);
      if (tourMessage == null) {
        break missingId;
      }

      return new TourCardViewBinding((ConstraintLayout) rootView, dotsLayout,
          setupRequiredCardContainer, tourCloseButton, tourCtaButton, tourMessage);
    }
    // This line is reached only via a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
