/*
 * Binds the dwm_exposure_list_item row: a ConstraintLayout with two AppCompatTextViews and an
 * ImageView. inflate creates the row either detached or attached, then bind resolves the three ids
 * in order. It builds the binding when all exist and otherwise throws with the name of the first
 * missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class DwmExposureListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exposerAmountText;

  @NonNull
  public final AppCompatTextView exposerTypeText;

  @NonNull
  public final ImageView exposureImage;

  private DwmExposureListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exposerAmountText, @NonNull AppCompatTextView exposerTypeText,
      @NonNull ImageView exposureImage) {
    this.rootView = rootView;
    this.exposerAmountText = exposerAmountText;
    this.exposerTypeText = exposerTypeText;
    this.exposureImage = exposureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwmExposureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the row stays
    // unattached until the caller adds it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwmExposureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dwm_exposure_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwmExposureListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when control breaks out it still names the view that
    // was not found. For example, if both texts exist but exposure_image does not, the message
    // carries the resource name of exposure_image.
    missingId: {
      id = R.id.exposer_amount_text;
      AppCompatTextView exposerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (exposerAmountText == null) {
        break missingId;
      }

      id = R.id.exposer_type_text;
      AppCompatTextView exposerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (exposerTypeText == null) {
        break missingId;
      }

      id = R.id.exposure_image;
      ImageView exposureImage = ViewBindings.findChildViewById(rootView, id);
      if (exposureImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, only
      // after all three children were found.
      return new DwmExposureListItemBinding((ConstraintLayout) rootView, exposerAmountText,
          exposerTypeText, exposureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
