/*
 * Holds typed references to the views of the error bottom sheet layout: a close control, a warning
 * image and two warning texts under a ConstraintLayout root. inflate creates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind finds each child by ID in a
 * fixed order and returns a binding only when all four exist. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutSmmErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the close control is a text view rather than a Button.
   */
  @NonNull
  public final AppCompatTextView smmCloseBtn;

  @NonNull
  public final AppCompatImageView smmWarningIv;

  @NonNull
  public final AppCompatTextView smmWarningSubtextTv;

  @NonNull
  public final AppCompatTextView smmWarningTv;

  private LayoutSmmErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView smmCloseBtn, @NonNull AppCompatImageView smmWarningIv,
      @NonNull AppCompatTextView smmWarningSubtextTv, @NonNull AppCompatTextView smmWarningTv) {
    this.rootView = rootView;
    this.smmCloseBtn = smmCloseBtn;
    this.smmWarningIv = smmWarningIv;
    this.smmWarningSubtextTv = smmWarningSubtextTv;
    this.smmWarningTv = smmWarningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmmErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmmErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below so the
    // returned root is always the layout's own.
    View root = inflater.inflate(R.layout.layout_smm_error_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmmErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookup order decides which ID is reported when more than one view is missing; smm_close_btn
    // is checked first.
    missingId: {
      id = R.id.smm_close_btn;
      AppCompatTextView smmCloseBtn = rootView.findViewById(id);
      if (smmCloseBtn == null) {
        break missingId;
      }

      id = R.id.smm_warning_iv;
      AppCompatImageView smmWarningIv = rootView.findViewById(id);
      if (smmWarningIv == null) {
        break missingId;
      }

      id = R.id.smm_warning_subtext_tv;
      AppCompatTextView smmWarningSubtextTv = rootView.findViewById(id);
      if (smmWarningSubtextTv == null) {
        break missingId;
      }

      id = R.id.smm_warning_tv;
      AppCompatTextView smmWarningTv = rootView.findViewById(id);
      if (smmWarningTv == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutSmmErrorBottomSheetBinding((ConstraintLayout) rootView, smmCloseBtn,
          smmWarningIv, smmWarningSubtextTv, smmWarningTv);
    }
    // id holds the failed lookup's ID, so for a missing smm_warning_tv the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
