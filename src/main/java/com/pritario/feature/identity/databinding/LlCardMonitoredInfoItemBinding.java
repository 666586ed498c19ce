/*
 * Binds five child views of the ll_card_monitored_info_item layout: two AppCompatImageView icons,
 * two TextViews and a LinearLayout container. inflate inflates the layout into the given parent
 * and binds that parent, so the binding's root is the caller's ViewGroup. bind looks the children
 * up in a fixed order and throws a NullPointerException carrying the resource name of the first
 * one it does not find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlCardMonitoredInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView llIcon;

  @NonNull
  public final TextView llMonitoredItemName;

  @NonNull
  public final TextView llMonitoredItemPrimaryData;

  @NonNull
  public final AppCompatImageView llMonitoredItemRightIcon;

  /**
   * Only the container itself is bound; its children are not looked up here.
   */
  @NonNull
  public final LinearLayout llMonitoredItemsOtherDataContainer;

  private LlCardMonitoredInfoItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView llIcon, @NonNull TextView llMonitoredItemName,
      @NonNull TextView llMonitoredItemPrimaryData,
      @NonNull AppCompatImageView llMonitoredItemRightIcon,
      @NonNull LinearLayout llMonitoredItemsOtherDataContainer) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.llMonitoredItemName = llMonitoredItemName;
    this.llMonitoredItemPrimaryData = llMonitoredItemPrimaryData;
    this.llMonitoredItemRightIcon = llMonitoredItemRightIcon;
    this.llMonitoredItemsOtherDataContainer = llMonitoredItemsOtherDataContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardMonitoredInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ll_card_monitored_info_item, parent);
    // Passing parent rather than the inflated result makes the root the parent, which may also
    // hold unrelated views.
    return bind(parent);
  }

  @NonNull
  public static LlCardMonitoredInfoItemBinding bind(@NonNull View rootView) {
    // Lookup order is ll_icon, name, primary data, right icon, container; a missing earlier view
    // hides any later gap.
    int id;
    missingId: {
      id = R.id.ll_icon;
      AppCompatImageView llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_monitored_item_name;
      TextView llMonitoredItemName = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredItemName == null) {
        break missingId;
      }

      id = R.id.ll_monitored_item_primary_data;
      TextView llMonitoredItemPrimaryData = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredItemPrimaryData == null) {
        break missingId;
      }

      id = R.id.ll_monitored_item_right_icon;
      AppCompatImageView llMonitoredItemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredItemRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_monitored_items_other_data_container;
      LinearLayout llMonitoredItemsOtherDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredItemsOtherDataContainer == null) {
        break missingId;
      }

      return new LlCardMonitoredInfoItemBinding(rootView, llIcon, llMonitoredItemName,
          llMonitoredItemPrimaryData, llMonitoredItemRightIcon, llMonitoredItemsOtherDataContainer);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the message reads
    // like a resource reference rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
