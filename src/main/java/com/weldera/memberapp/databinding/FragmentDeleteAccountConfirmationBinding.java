/*
 * Binds the delete account confirmation layout to typed references for its cancel button, three
 * numbered rows, submit text and header. inflate builds the tree and passes its root to bind. bind
 * looks up the six required ids in order and throws, naming the first one absent.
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

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.NumberedRowView;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final NumberedRowView row1ListItem;

  @NonNull
  public final NumberedRowView row2ListItem;

  @NonNull
  public final NumberedRowView row3ListItem;

  @NonNull
  public final TextView submitRequest;

  @NonNull
  public final TextView titleHeader;

  /**
   * Called only from bind once all six views are found, so every public field is non-null.
   */
  private FragmentDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull NumberedRowView row1ListItem,
      @NonNull NumberedRowView row2ListItem, @NonNull NumberedRowView row3ListItem,
      @NonNull TextView submitRequest, @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.row1ListItem = row1ListItem;
    this.row2ListItem = row2ListItem;
    this.row3ListItem = row3ListItem;
    this.submitRequest = submitRequest;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view; if
    // row_2_list_item and title_header are both absent, row_2_list_item is reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.row_1_list_item;
      NumberedRowView row1ListItem = ViewBindings.findChildViewById(rootView, id);
      if (row1ListItem == null) {
        break missingId;
      }

      id = R.id.row_2_list_item;
      NumberedRowView row2ListItem = ViewBindings.findChildViewById(rootView, id);
      if (row2ListItem == null) {
        break missingId;
      }

      id = R.id.row_3_list_item;
      NumberedRowView row3ListItem = ViewBindings.findChildViewById(rootView, id);
      if (row3ListItem == null) {
        break missingId;
      }

      id = R.id.submit_request;
      TextView submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDeleteAccountConfirmationBinding((ConstraintLayout) rootView, cancel,
          row1ListItem, row2ListItem, row3ListItem, submitRequest, titleHeader);
    }
    // Converts the leftover id into a readable name such as package:id/cancel for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
