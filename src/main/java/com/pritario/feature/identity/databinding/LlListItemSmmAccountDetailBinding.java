/*
 * Binds the account detail row: two image views (more and status icon) and two text views (title
 * and status indicator), kept in final fields. inflate adds the layout's views directly into the
 * caller's parent and binds that parent, so the parent becomes the root. bind can also be called
 * on an existing view tree. Any missing child stops binding with a NullPointerException naming
 * that child's resource.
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

public final class LlListItemSmmAccountDetailBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final AppCompatImageView llSmmAccountMore;
   @NonNull
   public final AppCompatImageView llSmmAccountStatusIv;
   @NonNull
   public final AppCompatTextView llSmmAccountTitle;
   @NonNull
   public final AppCompatTextView llSmmStatusIndicator;

   private LlListItemSmmAccountDetailBinding(@NonNull View rootView, @NonNull AppCompatImageView llSmmAccountMore, @NonNull AppCompatImageView llSmmAccountStatusIv, @NonNull AppCompatTextView llSmmAccountTitle, @NonNull AppCompatTextView llSmmStatusIndicator) {
      this.rootView = rootView;
      this.llSmmAccountMore = llSmmAccountMore;
      this.llSmmAccountStatusIv = llSmmAccountStatusIv;
      this.llSmmAccountTitle = llSmmAccountTitle;
      this.llSmmStatusIndicator = llSmmStatusIndicator;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemSmmAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // The explicit null check turns a null parent into a NullPointerException with the message
      // "parent" before any inflation happens.
      if (parent != null) {
         inflater.inflate(R.layout.ll_list_item_smm_account_detail, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlListItemSmmAccountDetailBinding bind(@NonNull View rootView) {
      // The four lookups are nested in a fixed order, and id is reassigned before each. If
      // ll_smm_account_more is found but ll_smm_account_status_iv is not, the chain stops at the
      // second lookup. The message then names ll_smm_account_status_iv, and the title and
      // indicator are never searched.
      int id = R.id.ll_smm_account_more;
      AppCompatImageView llSmmAccountMore = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (llSmmAccountMore != null) {
         id = R.id.ll_smm_account_status_iv;
         AppCompatImageView llSmmAccountStatusIv = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (llSmmAccountStatusIv != null) {
            id = R.id.ll_smm_account_title;
            AppCompatTextView llSmmAccountTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (llSmmAccountTitle != null) {
               id = R.id.ll_smm_status_indicator;
               AppCompatTextView llSmmStatusIndicator = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (llSmmStatusIndicator != null) {
                  // Reached only when all four lookups returned non-null views, so every field of
                  // the binding is set.
                  return new LlListItemSmmAccountDetailBinding(rootView, llSmmAccountMore, llSmmAccountStatusIv, llSmmAccountTitle, llSmmStatusIndicator);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
