/*
 * Binds the row for an account that is not connected, made of an account image, an add text, a
 * divider and a title. inflate puts the layout's views into the given parent and binds that
 * parent, so getRoot returns the parent. bind looks up the four children in order and fails on the
 * first absent one.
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

public final class LlListItemSmmNotConnectedBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final AppCompatImageView llSmmAccountImage;
   @NonNull
   public final AppCompatTextView llSmmAdd;
   @NonNull
   public final View llSmmDivider;
   @NonNull
   public final AppCompatTextView llSmmItemTitle;

   private LlListItemSmmNotConnectedBinding(@NonNull View rootView, @NonNull AppCompatImageView llSmmAccountImage, @NonNull AppCompatTextView llSmmAdd, @NonNull View llSmmDivider, @NonNull AppCompatTextView llSmmItemTitle) {
      this.rootView = rootView;
      this.llSmmAccountImage = llSmmAccountImage;
      this.llSmmAdd = llSmmAdd;
      this.llSmmDivider = llSmmDivider;
      this.llSmmItemTitle = llSmmItemTitle;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemSmmNotConnectedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // A null parent is rejected with NullPointerException("parent") before inflating, since both
      // the attach step and bind use it.
      if (parent != null) {
         inflater.inflate(R.layout.ll_list_item_smm_not_connected, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlListItemSmmNotConnectedBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress. If ll_smm_add is missing, id already holds
      // R.id.ll_smm_add, the exception names it, and the later children are never searched.
      int id = R.id.ll_smm_account_image;
      AppCompatImageView llSmmAccountImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (llSmmAccountImage != null) {
         id = R.id.ll_smm_add;
         AppCompatTextView llSmmAdd = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (llSmmAdd != null) {
            id = R.id.ll_smm_divider;
            // There is no cast here, so the divider can be any View subclass.
            View llSmmDivider = ViewBindings.findChildViewById(rootView, id);
            if (llSmmDivider != null) {
               id = R.id.ll_smm_item_title;
               AppCompatTextView llSmmItemTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (llSmmItemTitle != null) {
                  return new LlListItemSmmNotConnectedBinding(rootView, llSmmAccountImage, llSmmAdd, llSmmDivider, llSmmItemTitle);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
