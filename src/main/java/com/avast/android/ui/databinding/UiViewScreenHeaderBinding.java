/*
 * Binds the screen header layout to typed references for seven children: an action button, a
 * bottom divider, a title and two subtitle text views, a ButtonsGroup and an image. inflate adds
 * the layout to a required parent and binds that parent, so the parent is what getRoot returns.
 * bind on its own wraps an existing hierarchy and either returns a binding with every field set or
 * throws, naming the first missing child.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.ButtonsGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton headerActionButton;

  /**
   * This field is held as a plain View, so bind accepts any view class under
   * header_bottom_divider.
   */
  @NonNull
  public final View headerBottomDivider;

  @NonNull
  public final MaterialTextView headerSecondSubtitle;

  @NonNull
  public final MaterialTextView headerSubtitle;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ButtonsGroup screenHeaderButtonsGroup;

  @NonNull
  public final ImageView screenHeaderImage;

  private UiViewScreenHeaderBinding(@NonNull View rootView,
      @NonNull MaterialButton headerActionButton, @NonNull View headerBottomDivider,
      @NonNull MaterialTextView headerSecondSubtitle, @NonNull MaterialTextView headerSubtitle,
      @NonNull MaterialTextView headerTitle, @NonNull ButtonsGroup screenHeaderButtonsGroup,
      @NonNull ImageView screenHeaderImage) {
    this.rootView = rootView;
    this.headerActionButton = headerActionButton;
    this.headerBottomDivider = headerBottomDivider;
    this.headerSecondSubtitle = headerSecondSubtitle;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.screenHeaderButtonsGroup = screenHeaderButtonsGroup;
    this.screenHeaderImage = screenHeaderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_screen_header, parent);
    return bind(parent);
  }

  /**
   * Seven lookups run in field order, from header_action_button to screen_header_image. Each one
   * overwrites id first, so the labelled break leaves id pointing at the failed child. Example:
   * with the action button, divider and second subtitle present but header_subtitle absent, the
   * message names header_subtitle and the last three ids go unchecked.
   */
  @NonNull
  public static UiViewScreenHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.header_action_button;
      MaterialButton headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.header_bottom_divider;
      View headerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      id = R.id.header_second_subtitle;
      MaterialTextView headerSecondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSecondSubtitle == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      MaterialTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.screen_header_buttons_group;
      ButtonsGroup screenHeaderButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderButtonsGroup == null) {
        break missingId;
      }

      id = R.id.screen_header_image;
      ImageView screenHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (screenHeaderImage == null) {
        break missingId;
      }

      return new UiViewScreenHeaderBinding(rootView, headerActionButton, headerBottomDivider,
          headerSecondSubtitle, headerSubtitle, headerTitle, screenHeaderButtonsGroup,
          screenHeaderImage);
    }
    // This line runs only after a break, since the block's only normal exit is the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
