/*
 * Binds seven views of the ll_card_not_monitored_info_item layout: a ConstraintLayout Barrier, an
 * add button and icon, an item icon, name and status texts, and a plain View. inflate puts the
 * layout's views into the caller's parent and binds the parent itself, so the returned root is
 * that parent. bind resolves the seven IDs one after another and throws on the first that is
 * absent; callers then work through the public fields.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlCardNotMonitoredInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier positions other views in a ConstraintLayout and draws nothing, yet bind requires it
   * like the visible views, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Barrier llBarrier;

  @NonNull
  public final TextView llNotMonitoredAddBtn;

  @NonNull
  public final ImageView llNotMonitoredAddIcon;

  @NonNull
  public final AppCompatImageView llNotMonitoredItemIcon;

  @NonNull
  public final TextView llNotMonitoredItemName;

  @NonNull
  public final TextView llNotMonitoredItemStatus;

  /**
   * Typed only as View, so any kind of view with ID ll_view satisfies the lookup.
   */
  @NonNull
  public final View llView;

  private LlCardNotMonitoredInfoItemBinding(@NonNull View rootView, @NonNull Barrier llBarrier,
      @NonNull TextView llNotMonitoredAddBtn, @NonNull ImageView llNotMonitoredAddIcon,
      @NonNull AppCompatImageView llNotMonitoredItemIcon,
      @NonNull TextView llNotMonitoredItemName, @NonNull TextView llNotMonitoredItemStatus,
      @NonNull View llView) {
    this.rootView = rootView;
    this.llBarrier = llBarrier;
    this.llNotMonitoredAddBtn = llNotMonitoredAddBtn;
    this.llNotMonitoredAddIcon = llNotMonitoredAddIcon;
    this.llNotMonitoredItemIcon = llNotMonitoredItemIcon;
    this.llNotMonitoredItemName = llNotMonitoredItemName;
    this.llNotMonitoredItemStatus = llNotMonitoredItemStatus;
    this.llView = llView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardNotMonitoredInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are added to parent at once; the following bind searches every descendant of parent
    // for the seven IDs.
    inflater.inflate(R.layout.ll_card_not_monitored_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LlCardNotMonitoredInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first so a break leaves the failing ID behind: if
    // ll_not_monitored_item_status is missing, id equals R.id.ll_not_monitored_item_status and
    // ll_view is never looked up.
    int id;
    missingId: {
      id = R.id.ll_barrier;
      Barrier llBarrier = ViewBindings.findChildViewById(rootView, id);
      if (llBarrier == null) {
        break missingId;
      }

      id = R.id.ll_not_monitored_add_btn;
      TextView llNotMonitoredAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNotMonitoredAddBtn == null) {
        break missingId;
      }

      id = R.id.ll_not_monitored_add_icon;
      ImageView llNotMonitoredAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotMonitoredAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_not_monitored_item_icon;
      AppCompatImageView llNotMonitoredItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotMonitoredItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_not_monitored_item_name;
      TextView llNotMonitoredItemName = ViewBindings.findChildViewById(rootView, id);
      if (llNotMonitoredItemName == null) {
        break missingId;
      }

      id = R.id.ll_not_monitored_item_status;
      TextView llNotMonitoredItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNotMonitoredItemStatus == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields.
      return new LlCardNotMonitoredInfoItemBinding(rootView, llBarrier, llNotMonitoredAddBtn,
          llNotMonitoredAddIcon, llNotMonitoredItemIcon, llNotMonitoredItemName,
          llNotMonitoredItemStatus, llView);
    }
    // Thrown as NullPointerException, so code catching only other exception types will not
    // intercept binding failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
