/*
 * Gives typed access to the three views of the fm_transaction_error_view layout. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up fmErrorSupportText,
 * fmTroubleImage and fmWeAreSorry in that order. It returns an immutable holder when all three are
 * found, and otherwise throws naming the first missing id. getRoot returns the ConstraintLayout
 * root.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmTransactionErrorViewBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another type throws ClassCastException once all
   * three lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fmErrorSupportText;

  @NonNull
  public final ImageView fmTroubleImage;

  @NonNull
  public final TextView fmWeAreSorry;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FmTransactionErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fmErrorSupportText, @NonNull ImageView fmTroubleImage,
      @NonNull TextView fmWeAreSorry) {
    this.rootView = rootView;
    this.fmErrorSupportText = fmErrorSupportText;
    this.fmTroubleImage = fmTroubleImage;
    this.fmWeAreSorry = fmWeAreSorry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the root; if attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fm_transaction_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported; for example, if both fm_trouble_image and
      // fm_we_are_sorry are absent, only fm_trouble_image is named.
      id = R.id.fm_error_support_text;
      TextView fmErrorSupportText = ViewBindings.findChildViewById(rootView, id);
      if (fmErrorSupportText == null) {
        break missingId;
      }

      id = R.id.fm_trouble_image;
      ImageView fmTroubleImage = ViewBindings.findChildViewById(rootView, id);
      if (fmTroubleImage == null) {
        break missingId;
      }

      id = R.id.fm_we_are_sorry;
      TextView fmWeAreSorry = ViewBindings.findChildViewById(rootView, id);
      if (fmWeAreSorry == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new FmTransactionErrorViewBinding((ConstraintLayout) rootView, fmErrorSupportText,
          fmTroubleImage, fmWeAreSorry);
    }
    // The full resource name has the form package:id/entry; getResourceName throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
