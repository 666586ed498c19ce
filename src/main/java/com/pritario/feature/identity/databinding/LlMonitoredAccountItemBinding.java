/*
 * Binds the monitored-account row: an image, a more icon, a title text and a primary indicator
 * text. inflate attaches the layout's views into the caller's parent and binds that parent as
 * root, while bind alone can wrap an existing tree. Binding succeeds only when all four children
 * are present. Otherwise a NullPointerException names the first one missing in the lookup order.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlMonitoredAccountItemBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final AppCompatImageView llMonitoredItemImage;
   @NonNull
   public final AppCompatImageView llMonitoredItemMore;
   @NonNull
   public final AppCompatTextView llMonitoredItemTitle;
   @NonNull
   public final AppCompatTextView llPrimaryIndicator;

   private LlMonitoredAccountItemBinding(@NonNull View rootView, @NonNull AppCompatImageView llMonitoredItemImage, @NonNull AppCompatImageView llMonitoredItemMore, @NonNull AppCompatTextView llMonitoredItemTitle, @NonNull AppCompatTextView llPrimaryIndicator) {
      this.rootView = rootView;
      this.llMonitoredItemImage = llMonitoredItemImage;
      this.llMonitoredItemMore = llMonitoredItemMore;
      this.llMonitoredItemTitle = llMonitoredItemTitle;
      this.llPrimaryIndicator = llPrimaryIndicator;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlMonitoredAccountItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // A null parent fails here with the message "parent" rather than later inside inflation or
      // lookup.
      if (parent != null) {
         inflater.inflate(R.layout.ll_monitored_account_item, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlMonitoredAccountItemBinding bind(@NonNull View rootView) {
      // The lookup order is image, more, title, primary indicator, and id is updated before each.
      // If image and more are present but ll_monitored_item_title is absent, the message names
      // ll_monitored_item_title and ll_primary_indicator is not searched.
      int id = R.id.ll_monitored_item_image;
      AppCompatImageView llMonitoredItemImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredItemImage != null) {
         id = R.id.ll_monitored_item_more;
         AppCompatImageView llMonitoredItemMore = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (llMonitoredItemMore != null) {
            id = R.id.ll_monitored_item_title;
            AppCompatTextView llMonitoredItemTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (llMonitoredItemTitle != null) {
               id = R.id.ll_primary_indicator;
               AppCompatTextView llPrimaryIndicator = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (llPrimaryIndicator != null) {
                  // The binding keeps rootView exactly as passed, so when called from inflate its
                  // root is the parent group.
                  return new LlMonitoredAccountItemBinding(rootView, llMonitoredItemImage, llMonitoredItemMore, llMonitoredItemTitle, llPrimaryIndicator);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
