/*
 * Gives typed access to the ui_view_card layout: a title, two subtitles, an icon in its container,
 * a close button, two barriers and a ButtonsGroup. inflate merges the layout's contents into a
 * caller-supplied parent and binds that parent, so the parent is the root. bind resolves all nine
 * required children by ID in a fixed order. The private constructor stores them only when every
 * lookup succeeded; otherwise bind throws, naming the first missing ID.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.ButtonsGroup;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewCardBinding implements ViewBinding {
  /**
   * After inflate this is the parent that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonsGroup cardButtonsGroup;

  @NonNull
  public final Barrier genericCardBarrierContent;

  @NonNull
  public final Barrier genericCardBarrierIcons;

  @NonNull
  public final ImageButton genericCardClose;

  @NonNull
  public final ImageView genericCardIcon;

  @NonNull
  public final FrameLayout genericCardIconContainer;

  @NonNull
  public final MaterialTextView genericCardSubtitleFirst;

  @NonNull
  public final MaterialTextView genericCardSubtitleSecond;

  @NonNull
  public final MaterialTextView genericCardTitle;

  /**
   * Private, so instances come only from bind, after each argument was checked for null.
   */
  private UiViewCardBinding(@NonNull View rootView, @NonNull ButtonsGroup cardButtonsGroup,
      @NonNull Barrier genericCardBarrierContent, @NonNull Barrier genericCardBarrierIcons,
      @NonNull ImageButton genericCardClose, @NonNull ImageView genericCardIcon,
      @NonNull FrameLayout genericCardIconContainer,
      @NonNull MaterialTextView genericCardSubtitleFirst,
      @NonNull MaterialTextView genericCardSubtitleSecond,
      @NonNull MaterialTextView genericCardTitle) {
    this.rootView = rootView;
    this.cardButtonsGroup = cardButtonsGroup;
    this.genericCardBarrierContent = genericCardBarrierContent;
    this.genericCardBarrierIcons = genericCardBarrierIcons;
    this.genericCardClose = genericCardClose;
    this.genericCardIcon = genericCardIcon;
    this.genericCardIconContainer = genericCardIconContainer;
    this.genericCardSubtitleFirst = genericCardSubtitleFirst;
    this.genericCardSubtitleSecond = genericCardSubtitleSecond;
    this.genericCardTitle = genericCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and is then used as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this inflate call, so a second call on the same parent would add
    // another set of the card's views to it.
    inflater.inflate(R.layout.ui_view_card, parent);
    return UiViewCardBinding.bind(parent);
  }

  @NonNull
  public static UiViewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its ID into id; on a null result the break leaves id on that ID for
    // the error message after the block.
    missingId: {
      // The order here decides which ID is reported: if both card_buttons_group and
      // generic_card_title are missing, the message names card_buttons_group because it comes
      // first.
      id = R.id.card_buttons_group;
      ButtonsGroup cardButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonsGroup == null) {
        break missingId;
      }

      id = R.id.generic_card_barrier_content;
      Barrier genericCardBarrierContent = ViewBindings.findChildViewById(rootView, id);
      if (genericCardBarrierContent == null) {
        break missingId;
      }

      id = R.id.generic_card_barrier_icons;
      Barrier genericCardBarrierIcons = ViewBindings.findChildViewById(rootView, id);
      if (genericCardBarrierIcons == null) {
        break missingId;
      }

      id = R.id.generic_card_close;
      ImageButton genericCardClose = ViewBindings.findChildViewById(rootView, id);
      if (genericCardClose == null) {
        break missingId;
      }

      id = R.id.generic_card_icon;
      ImageView genericCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (genericCardIcon == null) {
        break missingId;
      }

      id = R.id.generic_card_icon_container;
      FrameLayout genericCardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericCardIconContainer == null) {
        break missingId;
      }

      id = R.id.generic_card_subtitle_first;
      MaterialTextView genericCardSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (genericCardSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.generic_card_subtitle_second;
      MaterialTextView genericCardSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (genericCardSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.generic_card_title;
      MaterialTextView genericCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericCardTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new UiViewCardBinding(rootView, cardButtonsGroup, genericCardBarrierContent,
          genericCardBarrierIcons, genericCardClose, genericCardIcon, genericCardIconContainer,
          genericCardSubtitleFirst, genericCardSubtitleSecond, genericCardTitle);
    }
    // The id is turned into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
