/*
 * Binds the account row layout, keeping its name and status AppCompatTextViews alongside the root.
 * inflate writes the layout straight into the given parent and then binds the parent itself. So
 * the root returned by getRoot is that parent, not a newly created view.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlListItemSmmAccountBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final AppCompatTextView smmAccountName;
   @NonNull
   public final AppCompatTextView smmAccountStatus;

   private LlListItemSmmAccountBinding(@NonNull View rootView, @NonNull AppCompatTextView smmAccountName, @NonNull AppCompatTextView smmAccountStatus) {
      this.rootView = rootView;
      this.smmAccountName = smmAccountName;
      this.smmAccountStatus = smmAccountStatus;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemSmmAccountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // A null parent is rejected with the message "parent" before anything is inflated.
      if (parent != null) {
         // The two-argument inflate attaches the layout's views to parent, which is why bind is
         // then called on parent rather than on a returned view.
         inflater.inflate(R.layout.ll_list_item_smm_account, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlListItemSmmAccountBinding bind(@NonNull View rootView) {
      // Lookups run name then status. id holds the one being tried, so the exception message names
      // the missing view.
      int id = R.id.smm_account_name;
      AppCompatTextView smmAccountName = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (smmAccountName != null) {
         id = R.id.smm_account_status;
         AppCompatTextView smmAccountStatus = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (smmAccountStatus != null) {
            return new LlListItemSmmAccountBinding(rootView, smmAccountName, smmAccountStatus);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
