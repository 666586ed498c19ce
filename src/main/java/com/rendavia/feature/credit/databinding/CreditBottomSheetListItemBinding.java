/*
 * Binds the credit_bottom_sheet_list_item layout, a ConstraintLayout root holding one required
 * text view. inflate creates the tree, adds it to a parent if asked, and hands it to bind, which
 * finds the text view and throws NullPointerException naming its resource if it is absent.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditBottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetItemText;

  private CreditBottomSheetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetItemText) {
    this.rootView = rootView;
    this.bottomSheetItemText = bottomSheetItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a detached item: with no parent and no attachment, the root's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBottomSheetListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // With a single lookup, the id reported on failure is always bottom_sheet_item_text.
    missingId: {
      id = R.id.bottom_sheet_item_text;
      TextView bottomSheetItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemText == null) {
        break missingId;
      }

      return new CreditBottomSheetListItemBinding((ConstraintLayout) rootView, bottomSheetItemText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
