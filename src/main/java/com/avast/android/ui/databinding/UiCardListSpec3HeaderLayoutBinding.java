/*
 * Wraps the header of a CardListSpec3 card, its end image and header text, in typed fields.
 * inflate creates the header layout on its own and passes it to bind. bind accepts any
 * LinearLayout root holding both ids and fails on the first one it cannot find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

/**
 * Holds the views of ui_card_list_spec3_header_layout, a CardListSpec3 card's header; the card
 * layout includes it, so it also binds the card's root. Instances come only from bind, so no field
 * is ever null.
 */
public final class UiCardListSpec3HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView headerText;

  /**
   * Reached only from bind, after both children were found.
   */
  private UiCardListSpec3HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView endImage, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCardListSpec3HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the header detached, with default layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCardListSpec3HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The view is added by addView only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_card_list_spec3_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCardListSpec3HeaderLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A break leaves id at the failed lookup, so header_text is reported only when end_image was
    // found.
    missingId: {
      id = R.id.end_image;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new UiCardListSpec3HeaderLayoutBinding((LinearLayout) rootView, endImage, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
