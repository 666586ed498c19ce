/*
 * Binds the rich card layout to typed references for a close button, an image, title and subtitle
 * text views, and two ViewStubs for horizontal and vertical button layouts. inflate adds the
 * layout into a required parent and binds that parent, so getRoot returns the parent. bind on its
 * own works on any view that already contains all six children.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewRichCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so these two fields keep
   * pointing at the stubs, not at the views that replace them.
   */
  @NonNull
  public final ViewStub richCardButtonsHorizontal;

  @NonNull
  public final ViewStub richCardButtonsVertical;

  @NonNull
  public final ImageButton richCardClose;

  @NonNull
  public final ImageView richCardImage;

  @NonNull
  public final MaterialTextView richCardSubtitle;

  @NonNull
  public final MaterialTextView richCardTitle;

  private UiViewRichCardBinding(@NonNull View rootView,
      @NonNull ViewStub richCardButtonsHorizontal, @NonNull ViewStub richCardButtonsVertical,
      @NonNull ImageButton richCardClose, @NonNull ImageView richCardImage,
      @NonNull MaterialTextView richCardSubtitle, @NonNull MaterialTextView richCardTitle) {
    this.rootView = rootView;
    this.richCardButtonsHorizontal = richCardButtonsHorizontal;
    this.richCardButtonsVertical = richCardButtonsVertical;
    this.richCardClose = richCardClose;
    this.richCardImage = richCardImage;
    this.richCardSubtitle = richCardSubtitle;
    this.richCardTitle = richCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewRichCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_rich_card, parent);
    return bind(parent);
  }

  /**
   * Six lookups run in field order, stubs first, and the first null result ends the block with id
   * still set to that child. Example: if both stubs and the close button are found but
   * rich_card_image is absent, the message names that image id.
   */
  @NonNull
  public static UiViewRichCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rich_card_buttons_horizontal;
      ViewStub richCardButtonsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (richCardButtonsHorizontal == null) {
        break missingId;
      }

      id = R.id.rich_card_buttons_vertical;
      ViewStub richCardButtonsVertical = ViewBindings.findChildViewById(rootView, id);
      if (richCardButtonsVertical == null) {
        break missingId;
      }

      id = R.id.rich_card_close;
      ImageButton richCardClose = ViewBindings.findChildViewById(rootView, id);
      if (richCardClose == null) {
        break missingId;
      }

      id = R.id.rich_card_image;
      ImageView richCardImage = ViewBindings.findChildViewById(rootView, id);
      if (richCardImage == null) {
        break missingId;
      }

      id = R.id.rich_card_subtitle;
      MaterialTextView richCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (richCardSubtitle == null) {
        break missingId;
      }

      id = R.id.rich_card_title;
      MaterialTextView richCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (richCardTitle == null) {
        break missingId;
      }

      return new UiViewRichCardBinding(rootView, richCardButtonsHorizontal,
          richCardButtonsVertical, richCardClose, richCardImage, richCardSubtitle, richCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
