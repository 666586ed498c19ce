/*
 * Adds the tooltip card layout's views into a caller-supplied parent and holds typed references to
 * its buttons group, barriers, close button, icon, icon container, title and two subtitles.
 * inflate requires a parent because it inflates straight into it and then binds that same parent,
 * so the binding's root is the caller's own view group. bind resolves all nine children by ID in a
 * fixed order. It constructs the binding only when every one of them is found, so all fields are
 * non-null from construction on.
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

public final class UiViewCardTooltipBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, which after inflate is the caller's parent. It is left as
   * a plain View since no cast is applied.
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

  /**
   * Title text view, the last child bind looks up. It is reported only when all eight earlier
   * lookups succeeded.
   */
  @NonNull
  public final MaterialTextView genericCardTitle;

  private UiViewCardTooltipBinding(@NonNull View rootView, @NonNull ButtonsGroup cardButtonsGroup,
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
   * The only inflate form takes a parent, because the tooltip card's views are added into it
   * instead of being returned as a standalone tree.
   */
  @NonNull
  public static UiViewCardTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a clear message before the inflater is called,
    // despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent, so
    // they are live in the caller's hierarchy before bind runs.
    inflater.inflate(R.layout.ui_view_card_tooltip, parent);
    // Binds parent, not the inflated return value, so lookups search everything under the caller's
    // group.
    return bind(parent);
  }

  @NonNull
  public static UiViewCardTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so that, after a break, it holds the first missing ID in this
      // sequence.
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

      // Reached only when all nine lookups returned non-null views.
      return new UiViewCardTooltipBinding(rootView, cardButtonsGroup, genericCardBarrierContent,
          genericCardBarrierIcons, genericCardClose, genericCardIcon, genericCardIconContainer,
          genericCardSubtitleFirst, genericCardSubtitleSecond, genericCardTitle);
    }
    // Only a break reaches this point; the ID is turned into its package:type/name form so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
