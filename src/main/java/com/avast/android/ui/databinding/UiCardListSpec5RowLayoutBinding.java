/*
 * Wraps one CardListSpec5 row, its title and subtitle text, in typed fields so the code filling a
 * row sets both texts directly. inflate creates the layout and passes it to bind. bind checks both
 * ids and either returns the binding or throws, naming the missing id.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

/**
 * Holds the views of ui_card_list_spec5_row_layout, one row of a CardListSpec5 card: title and
 * subtitle. Instances come only from bind, so no field is ever null.
 */
public final class UiCardListSpec5RowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, with both text views already found.
   */
  private UiCardListSpec5RowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCardListSpec5RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCardListSpec5RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is attached by the addView below when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ui_card_list_spec5_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCardListSpec5RowLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // subtitle_text is checked first, so if both views are missing the message names
    // subtitle_text.
    missingId: {
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new UiCardListSpec5RowLayoutBinding((LinearLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
