/*
 * Holds typed references to the four views of the delete confirmation bottom sheet layout, whose
 * root is a ConstraintLayout. The inflate overloads create the layout, attach it to a parent only
 * when asked, and pass its root to bind. bind looks up the image and three text views by ID. A
 * binding is returned only if every view is found; otherwise bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutSmmDeleteConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteCheckIv;

  @NonNull
  public final TextView removedMsgTv;

  @NonNull
  public final TextView removedTitleTv;

  @NonNull
  public final TextView removedUsernameTv;

  private LayoutSmmDeleteConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteCheckIv, @NonNull TextView removedMsgTv,
      @NonNull TextView removedTitleTv, @NonNull TextView removedUsernameTv) {
    this.rootView = rootView;
    this.deleteCheckIv = deleteCheckIv;
    this.removedMsgTv = removedMsgTv;
    this.removedTitleTv = removedTitleTv;
    this.removedUsernameTv = removedUsernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmmDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and sized by its
    // own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmmDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.layout_smm_delete_confirmation_bottom_sheet, parent, false);
    // A true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmmDeleteConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each failed lookup breaks out with id left at that lookup's ID, for example
    // R.id.removed_title_tv when only that view is absent.
    missingId: {
      id = R.id.delete_check_iv;
      AppCompatImageView deleteCheckIv = rootView.findViewById(id);
      if (deleteCheckIv == null) {
        break missingId;
      }

      id = R.id.removed_msg_tv;
      TextView removedMsgTv = rootView.findViewById(id);
      if (removedMsgTv == null) {
        break missingId;
      }

      id = R.id.removed_title_tv;
      TextView removedTitleTv = rootView.findViewById(id);
      if (removedTitleTv == null) {
        break missingId;
      }

      id = R.id.removed_username_tv;
      TextView removedUsernameTv = rootView.findViewById(id);
      if (removedUsernameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type causes a ClassCastException here.
      return new LayoutSmmDeleteConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          deleteCheckIv, removedMsgTv, removedTitleTv, removedUsernameTv);
    }
    // Converts the stored ID into its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
