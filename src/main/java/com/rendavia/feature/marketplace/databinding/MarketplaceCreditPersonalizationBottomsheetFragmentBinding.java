/*
 * Binds the credit personalization bottom sheet layout, whose FrameLayout root holds a title, body
 * text, an info card with an icon and text, and a continue button. The two inflate overloads
 * differ only in whether a parent is supplied; both inflate without attaching and then call bind.
 * bind checks the six required children one at a time, in alphabetical order of their ids, and
 * builds the binding only if all are present, so callers can use every field without null checks.
 */
package com.rendavia.feature.marketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.marketplace.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MarketplaceCreditPersonalizationBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView personalizationBody;

  @NonNull
  public final MaterialButton personalizationContinueBtn;

  @NonNull
  public final MaterialCardView personalizationInfoBox;

  @NonNull
  public final ImageView personalizationInfoIcon;

  @NonNull
  public final TextView personalizationInfoText;

  @NonNull
  public final TextView personalizationTitle;

  private MarketplaceCreditPersonalizationBottomsheetFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView personalizationBody, @NonNull MaterialButton personalizationContinueBtn,
      @NonNull MaterialCardView personalizationInfoBox, @NonNull ImageView personalizationInfoIcon,
      @NonNull TextView personalizationInfoText, @NonNull TextView personalizationTitle) {
    this.rootView = rootView;
    this.personalizationBody = personalizationBody;
    this.personalizationContinueBtn = personalizationContinueBtn;
    this.personalizationInfoBox = personalizationInfoBox;
    this.personalizationInfoIcon = personalizationInfoIcon;
    this.personalizationInfoText = personalizationInfoText;
    this.personalizationTitle = personalizationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCreditPersonalizationBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent, and no parent applies the
    // root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCreditPersonalizationBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, and bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.marketplace_credit_personalization_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as that tree is a FrameLayout and contains
   * the six ids below.
   */
  @NonNull
  public static MarketplaceCreditPersonalizationBottomsheetFragmentBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.personalization_body;
      TextView personalizationBody = ViewBindings.findChildViewById(rootView, id);
      if (personalizationBody == null) {
        break missingId;
      }

      id = R.id.personalization_continue_btn;
      MaterialButton personalizationContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalizationContinueBtn == null) {
        break missingId;
      }

      id = R.id.personalization_info_box;
      // The icon and text inside this card are also looked up from the root, since
      // findChildViewById searches the whole sub-tree below the root, not only its direct
      // children.
      MaterialCardView personalizationInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (personalizationInfoBox == null) {
        break missingId;
      }

      id = R.id.personalization_info_icon;
      ImageView personalizationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalizationInfoIcon == null) {
        break missingId;
      }

      id = R.id.personalization_info_text;
      TextView personalizationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (personalizationInfoText == null) {
        break missingId;
      }

      id = R.id.personalization_title;
      TextView personalizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizationTitle == null) {
        break missingId;
      }

      return new MarketplaceCreditPersonalizationBottomsheetFragmentBinding((FrameLayout) rootView,
          personalizationBody, personalizationContinueBtn, personalizationInfoBox,
          personalizationInfoIcon, personalizationInfoText, personalizationTitle);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
