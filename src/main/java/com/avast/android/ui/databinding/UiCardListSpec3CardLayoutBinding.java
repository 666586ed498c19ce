/*
 * Binds the CardListSpec3 card layout to typed view fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id. bind either returns a binding or throws,
 * naming the first id it could not find. The binding only keeps references, so callers read and
 * change the views through the public fields and getRoot.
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
 * Holds the views of ui_card_list_spec3_card_layout, the card of CardListSpec3: its header
 * (end_image, header_text) and the rows_view the rows are added to. Instances come only from bind,
 * so no field is ever null.
 */
public final class UiCardListSpec3CardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout rowsView;

  /**
   * Private, so every instance has first passed all three lookups in bind.
   */
  private UiCardListSpec3CardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView endImage, @NonNull TextView headerText, @NonNull LinearLayout rowsView) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.headerText = headerText;
    this.rowsView = rowsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCardListSpec3CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets default layout params and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCardListSpec3CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachToRoot is false, so the inflater can build layout
    // params from it. Attaching happens only through the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_card_list_spec3_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCardListSpec3CardLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each step sets id before its search, so a break leaves id on the view that was missing. If
    // end_image and rows_view are both absent, the message names end_image, the first one checked.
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

      id = R.id.rows_view;
      LinearLayout rowsView = ViewBindings.findChildViewById(rootView, id);
      if (rowsView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new UiCardListSpec3CardLayoutBinding((LinearLayout) rootView, endImage, headerText, rowsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
