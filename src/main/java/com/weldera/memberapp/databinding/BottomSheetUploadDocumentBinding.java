/*
 * Gives typed access to the upload-source bottom sheet: an inner ConstraintLayout, camera and
 * file-picker labels each with an icon, a divider and an upload-from heading, all under a CardView
 * root. The inflate overloads load the layout and pass the root to bind. bind checks seven
 * children in a fixed order and throws naming the first one missing, so a returned binding has
 * every field set.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class BottomSheetUploadDocumentBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot hands out the card itself, while bottomSheetContentLl is a
   * ConstraintLayout found below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContentLl;

  @NonNull
  public final TextView cameraTv;

  /**
   * Looked up by R.id.divider, the same id AllTransactionDetailsItemBinding uses; each lookup
   * searches only under its own root, so the two layouts do not collide.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filePickerTv;

  @NonNull
  public final ImageView icChooseCamera;

  @NonNull
  public final ImageView icChooseFilePicker;

  @NonNull
  public final TextView uploadFromTv;

  private BottomSheetUploadDocumentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bottomSheetContentLl, @NonNull TextView cameraTv,
      @NonNull View divider, @NonNull TextView filePickerTv, @NonNull ImageView icChooseCamera,
      @NonNull ImageView icChooseFilePicker, @NonNull TextView uploadFromTv) {
    this.rootView = rootView;
    this.bottomSheetContentLl = bottomSheetContentLl;
    this.cameraTv = cameraTv;
    this.divider = divider;
    this.filePickerTv = filePickerTv;
    this.icChooseCamera = icChooseCamera;
    this.icChooseFilePicker = icChooseFilePicker;
    this.uploadFromTv = uploadFromTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadDocumentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. For example, if ic_choose_camera is absent, id stays at
    // ic_choose_camera and the two later children are not checked.
    missingId: {
      id = R.id.bottom_sheet_content_ll;
      ConstraintLayout bottomSheetContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentLl == null) {
        break missingId;
      }

      id = R.id.camera_tv;
      TextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_picker_tv;
      TextView filePickerTv = ViewBindings.findChildViewById(rootView, id);
      if (filePickerTv == null) {
        break missingId;
      }

      id = R.id.ic_choose_camera;
      ImageView icChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (icChooseCamera == null) {
        break missingId;
      }

      id = R.id.ic_choose_file_picker;
      ImageView icChooseFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (icChooseFilePicker == null) {
        break missingId;
      }

      id = R.id.upload_from_tv;
      TextView uploadFromTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadFromTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all seven lookups have
      // passed.
      return new BottomSheetUploadDocumentBinding((CardView) rootView, bottomSheetContentLl, cameraTv,
          divider, filePickerTv, icChooseCamera, icChooseFilePicker, uploadFromTv);
    }
    // Turns the numeric id of the missing child into its "package:id/name" form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
