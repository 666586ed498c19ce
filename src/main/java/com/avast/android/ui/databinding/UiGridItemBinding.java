/*
 * Binds the grid item layout's eleven views to typed fields, so callers need no repeated lookups.
 * The two-argument inflate adds the layout's views directly into the given parent and then hands
 * that parent to bind, so the parent itself becomes the root. bind looks up every required view
 * under the root in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding is
 * obtained only through inflate or bind.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.grid.SquareLayout;
import com.google.android.material.textview.MaterialTextView;

public final class UiGridItemBinding implements ViewBinding {
  /**
   * Held as a plain View because bind accepts any view as root and never casts it; after inflate
   * this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CheckBox gridCheck;

  @NonNull
  public final ImageView gridIcon;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final MaterialTextView gridInfo;

  @NonNull
  public final RelativeLayout gridLayoutBottom;

  @NonNull
  public final FrameLayout gridOverlay;

  @NonNull
  public final MaterialTextView gridTitle;

  @NonNull
  public final SquareLayout layoutImage;

  @NonNull
  public final FrameLayout overlayState;

  @NonNull
  public final RelativeLayout subtitleContainer;

  private UiGridItemBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull CheckBox gridCheck, @NonNull ImageView gridIcon, @NonNull ImageView gridImage,
      @NonNull MaterialTextView gridInfo, @NonNull RelativeLayout gridLayoutBottom,
      @NonNull FrameLayout gridOverlay, @NonNull MaterialTextView gridTitle,
      @NonNull SquareLayout layoutImage, @NonNull FrameLayout overlayState,
      @NonNull RelativeLayout subtitleContainer) {
    this.rootView = rootView;
    this.content = content;
    this.gridCheck = gridCheck;
    this.gridIcon = gridIcon;
    this.gridImage = gridImage;
    this.gridInfo = gridInfo;
    this.gridLayoutBottom = gridLayoutBottom;
    this.gridOverlay = gridOverlay;
    this.gridTitle = gridTitle;
    this.layoutImage = layoutImage;
    this.overlayState = overlayState;
    this.subtitleContainer = subtitleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent": the views are inflated into it and it becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it. The returned
    // view is dropped because parent is what gets bound. Calling this twice on one parent adds a
    // second copy of the views.
    inflater.inflate(R.layout.ui_grid_item, parent);
    return bind(parent);
  }

  @NonNull
  public static UiGridItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id that failed. For example, if grid_icon is absent, content and grid_check are found,
    // id ends as R.id.grid_icon, and the message names that resource.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grid_check;
      CheckBox gridCheck = ViewBindings.findChildViewById(rootView, id);
      if (gridCheck == null) {
        break missingId;
      }

      id = R.id.grid_icon;
      ImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.grid_image;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_info;
      MaterialTextView gridInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridInfo == null) {
        break missingId;
      }

      id = R.id.grid_layout_bottom;
      RelativeLayout gridLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutBottom == null) {
        break missingId;
      }

      id = R.id.grid_overlay;
      FrameLayout gridOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gridOverlay == null) {
        break missingId;
      }

      id = R.id.grid_title;
      MaterialTextView gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.layout_image;
      SquareLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.overlay_state;
      FrameLayout overlayState = ViewBindings.findChildViewById(rootView, id);
      if (overlayState == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      RelativeLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new UiGridItemBinding(rootView, content, gridCheck, gridIcon, gridImage, gridInfo,
          gridLayoutBottom, gridOverlay, gridTitle, layoutImage, overlayState, subtitleContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
