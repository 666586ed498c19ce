/*
 * Adds the dark card layout's views into a caller-supplied parent and binds them as a group of
 * typed references. The card has a buttons group, two barriers, a close button, an icon and its
 * container, a title and two subtitles. Unlike bindings that build their own root, inflate here
 * always needs a parent: the inflated views go directly into it, and that same parent becomes the
 * binding's root. bind then finds each of the nine children by ID, in declaration order, before
 * constructing. If any child is missing, no instance is created.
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

public final class UiViewCardDarkBinding implements ViewBinding {
  /**
   * The caller's parent, not a newly built view, when the binding comes from inflate. That is why
   * it is typed as a plain View with no cast in bind.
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

  private UiViewCardDarkBinding(@NonNull View rootView, @NonNull ButtonsGroup cardButtonsGroup,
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

  /**
   * No overload without a parent exists, since the layout's views have to be added into an
   * existing group.
   */
  @NonNull
  public static UiViewCardDarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception before inflation begins, even though the parameter is
    // marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. The
    // binding therefore works on views already living in the caller's hierarchy.
    inflater.inflate(R.layout.ui_view_card_dark, parent);
    // bind receives parent, not the inflate result, so every lookup searches the caller's group. A
    // parent that already held views with these IDs could match those first.
    return bind(parent);
  }

  @NonNull
  public static UiViewCardDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of lookups decides which ID is reported. With the title and close button both
      // absent, the close button's ID is reported because it is checked first.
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

      // rootView is passed through uncast because the root can be any view that holds these
      // children.
      return new UiViewCardDarkBinding(rootView, cardButtonsGroup, genericCardBarrierContent,
          genericCardBarrierIcons, genericCardClose, genericCardIcon, genericCardIconContainer,
          genericCardSubtitleFirst, genericCardSubtitleSecond, genericCardTitle);
    }
    // The numeric ID left by the break is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
