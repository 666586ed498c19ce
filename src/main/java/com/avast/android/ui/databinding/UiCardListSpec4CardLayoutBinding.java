/*
 * Binds the CardListSpec4 card to typed fields, including the RecyclerView that holds its rows.
 * inflate creates the tree and bind checks it. bind looks up header_text, image and
 * rows_recycler_view in that order and returns a binding only if all are present. Anything the
 * RecyclerView needs before it shows rows, such as an adapter, is set by the caller on
 * rowsRecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

/**
 * Holds the views of ui_card_list_spec4_card_layout, the card of CardListSpec4: image, header text
 * and the list of bulleted rows. Instances come only from bind, so no field is ever null.
 */
public final class UiCardListSpec4CardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rowsRecyclerView;

  /**
   * Private; only bind constructs it, and only after every lookup succeeded.
   */
  private UiCardListSpec4CardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull ImageView image, @NonNull RecyclerView rowsRecyclerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.image = image;
    this.rowsRecyclerView = rowsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCardListSpec4CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached, and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCardListSpec4CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachToRoot false. The addView below attaches
    // the view only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.ui_card_list_spec4_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCardListSpec4CardLayoutBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when the block is left through break it names the first
    // missing view. For example, a missing image with header_text present reports image.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rows_recycler_view;
      // The found view must really be a RecyclerView; a different view type under this id fails on
      // this assignment with ClassCastException.
      RecyclerView rowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rowsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new UiCardListSpec4CardLayoutBinding((LinearLayout) rootView, headerText, image, rowsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
