/*
 * Binds the add-monitored-item success bottom sheet layout to typed references of its views.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by ID
 * and either returns an immutable binding or throws an exception that names the first ID it could
 * not find. The root ConstraintLayout is held twice, as the private rootView and as the public
 * llIdentityDashboardFeatureListPersonalInfo, and both refer to the same view.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.identity.R;

public final class LlPiiAddSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root to get it instead of searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout llIdentityDashboardFeatureListPersonalInfo;

  @NonNull
  public final MaterialButton llPiiAddMonitoredItemButton;

  @NonNull
  public final MaterialButton llPiiAddSuccessDoneButton;

  @NonNull
  public final AppCompatImageView llPiiAddSuccessIv;

  @NonNull
  public final AppCompatTextView llPiiAddSuccessMonitoredItem;

  @NonNull
  public final AppCompatTextView llPiiAddSuccessSubText;

  @NonNull
  public final AppCompatTextView llPiiAddSuccessTv;

  @NonNull
  public final Space llSpace;

  @NonNull
  public final Space llSpaceBottom;

  private LlPiiAddSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llIdentityDashboardFeatureListPersonalInfo,
      @NonNull MaterialButton llPiiAddMonitoredItemButton,
      @NonNull MaterialButton llPiiAddSuccessDoneButton, @NonNull AppCompatImageView llPiiAddSuccessIv,
      @NonNull AppCompatTextView llPiiAddSuccessMonitoredItem,
      @NonNull AppCompatTextView llPiiAddSuccessSubText, @NonNull AppCompatTextView llPiiAddSuccessTv,
      @NonNull Space llSpace, @NonNull Space llSpaceBottom) {
    this.rootView = rootView;
    this.llIdentityDashboardFeatureListPersonalInfo = llIdentityDashboardFeatureListPersonalInfo;
    this.llPiiAddMonitoredItemButton = llPiiAddMonitoredItemButton;
    this.llPiiAddSuccessDoneButton = llPiiAddSuccessDoneButton;
    this.llPiiAddSuccessIv = llPiiAddSuccessIv;
    this.llPiiAddSuccessMonitoredItem = llPiiAddSuccessMonitoredItem;
    this.llPiiAddSuccessSubText = llPiiAddSuccessSubText;
    this.llPiiAddSuccessTv = llPiiAddSuccessTv;
    this.llSpace = llSpace;
    this.llSpaceBottom = llSpaceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LlPiiAddSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPiiAddSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view to it. The call therefore returns the layout's own root, not parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.ll_pii_add_success_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPiiAddSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and would never find an ID on the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout llIdentityDashboardFeatureListPersonalInfo = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, which leaves id set to that
      // view's ID. For example, if the done button is absent, the monitored-item button is found
      // first and id ends as ll_pii_add_success_done_button.
      id = R.id.ll_pii_add_monitored_item_button;
      MaterialButton llPiiAddMonitoredItemButton = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddMonitoredItemButton == null) {
        break missingId;
      }

      id = R.id.ll_pii_add_success_done_button;
      MaterialButton llPiiAddSuccessDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddSuccessDoneButton == null) {
        break missingId;
      }

      id = R.id.ll_pii_add_success_iv;
      AppCompatImageView llPiiAddSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddSuccessIv == null) {
        break missingId;
      }

      id = R.id.ll_pii_add_success_monitored_item;
      AppCompatTextView llPiiAddSuccessMonitoredItem = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddSuccessMonitoredItem == null) {
        break missingId;
      }

      id = R.id.ll_pii_add_success_sub_text;
      AppCompatTextView llPiiAddSuccessSubText = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddSuccessSubText == null) {
        break missingId;
      }

      id = R.id.ll_pii_add_success_tv;
      AppCompatTextView llPiiAddSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (llPiiAddSuccessTv == null) {
        break missingId;
      }

      id = R.id.ll_space;
      Space llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_space_bottom;
      Space llSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceBottom == null) {
        break missingId;
      }

      return new LlPiiAddSuccessBottomSheetBinding((ConstraintLayout) rootView,
          llIdentityDashboardFeatureListPersonalInfo, llPiiAddMonitoredItemButton,
          llPiiAddSuccessDoneButton, llPiiAddSuccessIv, llPiiAddSuccessMonitoredItem,
          llPiiAddSuccessSubText, llPiiAddSuccessTv, llSpace, llSpaceBottom);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName turns
    // that ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
