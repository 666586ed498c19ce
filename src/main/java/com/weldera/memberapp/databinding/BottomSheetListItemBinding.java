/*
 * Gives typed access to the single text view of a bottom-sheet list row, rooted in a
 * ConstraintLayout. inflate loads the layout and defers to bind, which throws if
 * bottom_sheet_item_text is absent, so a returned binding always holds it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class BottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetItemText;

  private BottomSheetListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With only one lookup, a break here always reports bottom_sheet_item_text.
    missingId: {
      id = R.id.bottom_sheet_item_text;
      TextView bottomSheetItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemText == null) {
        break missingId;
      }

      return new BottomSheetListItemBinding((ConstraintLayout) rootView, bottomSheetItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
