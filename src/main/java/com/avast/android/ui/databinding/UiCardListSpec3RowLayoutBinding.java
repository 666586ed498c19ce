/*
 * Wraps one row of a CardListSpec3 card, its text and start image, so code filling a card can set
 * each row without searching by id. Inflating and binding are separate steps: inflate makes the
 * tree, and bind checks and wraps it. This means bind can also wrap a row view that was built some
 * other way.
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
 * Holds the views of ui_card_list_spec3_row_layout, one row of a CardListSpec3 card. Instances
 * come only from bind, so no field is ever null.
 */
public final class UiCardListSpec3RowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final ImageView startImage;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private UiCardListSpec3RowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView rowText, @NonNull ImageView startImage) {
    this.rootView = rootView;
    this.rowText = rowText;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCardListSpec3RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached; the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCardListSpec3RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done by the addView below,
    // and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.ui_card_list_spec3_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCardListSpec3RowLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Checks row_text before start_image, so when both are missing the exception names row_text.
    missingId: {
      id = R.id.row_text;
      TextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new UiCardListSpec3RowLayoutBinding((LinearLayout) rootView, rowText, startImage);
    }
    // Turns the numeric id into its resource name so the message is readable; id still holds the
    // lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
