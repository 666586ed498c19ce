/*
 * Binds the connected-account row layout: an accounts LinearLayout, an account image, a divider
 * typed as plain View, count and title texts, a next image and a status indicator text. inflate
 * places the layout's views into the caller's parent and binds that parent as the root. bind walks
 * the seven children in a fixed order and stops at the first one missing. Only when all seven are
 * found does it build the holder.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlListItemSmmConnectedBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final LinearLayout llAccountsLl;
   @NonNull
   public final AppCompatImageView llSmmAccountImage;
   @NonNull
   public final View llSmmDivider;
   @NonNull
   public final AppCompatTextView llSmmItemCount;
   @NonNull
   public final AppCompatTextView llSmmItemTitle;
   @NonNull
   public final AppCompatImageView llSmmNext;
   @NonNull
   public final AppCompatTextView llSmmStatusIndicator;

   private LlListItemSmmConnectedBinding(@NonNull View rootView, @NonNull LinearLayout llAccountsLl, @NonNull AppCompatImageView llSmmAccountImage, @NonNull View llSmmDivider, @NonNull AppCompatTextView llSmmItemCount, @NonNull AppCompatTextView llSmmItemTitle, @NonNull AppCompatImageView llSmmNext, @NonNull AppCompatTextView llSmmStatusIndicator) {
      this.rootView = rootView;
      this.llAccountsLl = llAccountsLl;
      this.llSmmAccountImage = llSmmAccountImage;
      this.llSmmDivider = llSmmDivider;
      this.llSmmItemCount = llSmmItemCount;
      this.llSmmItemTitle = llSmmItemTitle;
      this.llSmmNext = llSmmNext;
      this.llSmmStatusIndicator = llSmmStatusIndicator;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemSmmConnectedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // parent must be non-null, because the layout is attached to it and it is then the view that
      // bind searches.
      if (parent != null) {
         inflater.inflate(R.layout.ll_list_item_smm_connected, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlListItemSmmConnectedBinding bind(@NonNull View rootView) {
      // Each nested step reassigns id before its lookup, so the value left in id when the chain
      // breaks is the missing one. For example, if the first three children are found but
      // ll_smm_item_count is absent, the fourth check fails and control drops to the throw. The
      // message then names ll_smm_item_count.
      int id = R.id.ll_accounts_ll;
      LinearLayout llAccountsLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llAccountsLl != null) {
         id = R.id.ll_smm_account_image;
         AppCompatImageView llSmmAccountImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (llSmmAccountImage != null) {
            id = R.id.ll_smm_divider;
            // The divider is taken as a plain View with no cast, so any view type under that ID is
            // accepted.
            View llSmmDivider = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDivider != null) {
               id = R.id.ll_smm_item_count;
               AppCompatTextView llSmmItemCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (llSmmItemCount != null) {
                  id = R.id.ll_smm_item_title;
                  AppCompatTextView llSmmItemTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  if (llSmmItemTitle != null) {
                     id = R.id.ll_smm_next;
                     AppCompatImageView llSmmNext = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                     if (llSmmNext != null) {
                        id = R.id.ll_smm_status_indicator;
                        AppCompatTextView llSmmStatusIndicator = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (llSmmStatusIndicator != null) {
                           return new LlListItemSmmConnectedBinding(rootView, llAccountsLl, llSmmAccountImage, llSmmDivider, llSmmItemCount, llSmmItemTitle, llSmmNext, llSmmStatusIndicator);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null. rootView's Resources turn the stored numeric
      // id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
