/*
 * Binds the delete-confirmation bottom sheet layout, a ConstraintLayout root with a check image
 * and three TextViews for the removed username, a message and a title. Callers get an instance
 * from either inflate overload, or pass an existing view to bind; every path ends in bind, which
 * resolves the four children by id. If any is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partly filled binding.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlLayoutSmmDeleteConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteCheckIv;

  @NonNull
  public final TextView llRemovedUsernameTv;

  @NonNull
  public final TextView removedMsgTv;

  @NonNull
  public final TextView removedTitleTv;

  /**
   * Private, so every instance comes out of bind with all four references already checked as
   * non-null.
   */
  private LlLayoutSmmDeleteConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteCheckIv, @NonNull TextView llRemovedUsernameTv,
      @NonNull TextView removedMsgTv, @NonNull TextView removedTitleTv) {
    this.rootView = rootView;
    this.deleteCheckIv = deleteCheckIv;
    this.llRemovedUsernameTv = llRemovedUsernameTv;
    this.removedMsgTv = removedMsgTv;
    this.removedTitleTv = removedTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutSmmDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLayoutSmmDeleteConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent as its
    // last child, so parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.ll_layout_smm_delete_confirmation_bottom_sheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLayoutSmmDeleteConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run delete_check_iv, ll_removed_username_tv, removed_msg_tv, removed_title_tv, and
    // the first null stops the chain.
    missingId: {
      id = R.id.delete_check_iv;
      AppCompatImageView deleteCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckIv == null) {
        break missingId;
      }

      id = R.id.ll_removed_username_tv;
      TextView llRemovedUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (llRemovedUsernameTv == null) {
        break missingId;
      }

      id = R.id.removed_msg_tv;
      TextView removedMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (removedMsgTv == null) {
        break missingId;
      }

      id = R.id.removed_title_tv;
      TextView removedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (removedTitleTv == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of the wrong type fails here
      // with ClassCastException.
      return new LlLayoutSmmDeleteConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          deleteCheckIv, llRemovedUsernameTv, removedMsgTv, removedTitleTv);
    }
    // Turns the integer id of the missing view into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
