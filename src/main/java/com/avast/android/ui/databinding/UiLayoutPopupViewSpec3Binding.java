/*
 * Binds a third popup layout, rooted in a CardView, whose nine required children are a check box,
 * a close image, header images and texts, a description and two Material buttons. inflate parses
 * the layout and calls bind. bind looks up each child by ID, casting it to the declared widget
 * type, and builds the instance only when none is missing; otherwise it throws naming the first
 * absent ID. The text views and buttons must be the Material component classes or subclasses,
 * because the assignments in bind cast to those types.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UiLayoutPopupViewSpec3Binding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind obtains it by casting its argument, not by
   * searching.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox popupSpec3Checkbox;

  @NonNull
  public final ImageView popupSpec3CloseBtn;

  @NonNull
  public final MaterialTextView popupSpec3Description;

  @NonNull
  public final ImageView popupSpec3HeaderImage;

  @NonNull
  public final ImageView popupSpec3HeaderLogo;

  @NonNull
  public final MaterialTextView popupSpec3HeaderSubtitle;

  @NonNull
  public final MaterialTextView popupSpec3HeaderTitle;

  /**
   * Typed as MaterialButton, so a plain Button with this ID in the layout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton popupSpec3PrimaryBtn;

  @NonNull
  public final MaterialButton popupSpec3SecondaryBtn;

  /**
   * Private and called only from bind, so every instance holds nine non-null children plus the
   * root.
   */
  private UiLayoutPopupViewSpec3Binding(@NonNull CardView rootView,
      @NonNull CheckBox popupSpec3Checkbox, @NonNull ImageView popupSpec3CloseBtn,
      @NonNull MaterialTextView popupSpec3Description, @NonNull ImageView popupSpec3HeaderImage,
      @NonNull ImageView popupSpec3HeaderLogo, @NonNull MaterialTextView popupSpec3HeaderSubtitle,
      @NonNull MaterialTextView popupSpec3HeaderTitle,
      @NonNull MaterialButton popupSpec3PrimaryBtn,
      @NonNull MaterialButton popupSpec3SecondaryBtn) {
    this.rootView = rootView;
    this.popupSpec3Checkbox = popupSpec3Checkbox;
    this.popupSpec3CloseBtn = popupSpec3CloseBtn;
    this.popupSpec3Description = popupSpec3Description;
    this.popupSpec3HeaderImage = popupSpec3HeaderImage;
    this.popupSpec3HeaderLogo = popupSpec3HeaderLogo;
    this.popupSpec3HeaderSubtitle = popupSpec3HeaderSubtitle;
    this.popupSpec3HeaderTitle = popupSpec3HeaderTitle;
    this.popupSpec3PrimaryBtn = popupSpec3PrimaryBtn;
    this.popupSpec3SecondaryBtn = popupSpec3SecondaryBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutPopupViewSpec3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the card without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutPopupViewSpec3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card itself even when a parent is given; attaching is done
    // just after so that bind still receives the card root.
    View root = inflater.inflate(R.layout.ui_layout_popup_view_spec3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutPopupViewSpec3Binding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step records its ID in id before searching, so on a break id names the first missing
    // view in this order; if both the header logo and the primary button are absent, the logo's ID
    // is reported.
    missingId: {
      id = R.id.popup_spec_3_checkbox;
      CheckBox popupSpec3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3Checkbox == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_close_btn;
      ImageView popupSpec3CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3CloseBtn == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_description;
      MaterialTextView popupSpec3Description = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3Description == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_header_image;
      ImageView popupSpec3HeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3HeaderImage == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_header_logo;
      ImageView popupSpec3HeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3HeaderLogo == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_header_subtitle;
      MaterialTextView popupSpec3HeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3HeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_header_title;
      MaterialTextView popupSpec3HeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3HeaderTitle == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_primary_btn;
      MaterialButton popupSpec3PrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3PrimaryBtn == null) {
        break missingId;
      }

      id = R.id.popup_spec_3_secondary_btn;
      MaterialButton popupSpec3SecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupSpec3SecondaryBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new UiLayoutPopupViewSpec3Binding((CardView) rootView, popupSpec3Checkbox,
          popupSpec3CloseBtn, popupSpec3Description, popupSpec3HeaderImage, popupSpec3HeaderLogo,
          popupSpec3HeaderSubtitle, popupSpec3HeaderTitle, popupSpec3PrimaryBtn,
          popupSpec3SecondaryBtn);
    }
    // The exception message carries the resource name, not the integer, so a missing close button
    // shows up as id/popup_spec_3_close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
