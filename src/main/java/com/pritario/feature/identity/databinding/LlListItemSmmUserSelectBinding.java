/*
 * Binds the user-select row, which holds one AppCompatRadioButton. inflate attaches the layout
 * into the given parent and binds that parent, so the parent is the root that getRoot returns.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlListItemSmmUserSelectBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final AppCompatRadioButton llSmmUsernameRbtn;

   private LlListItemSmmUserSelectBinding(@NonNull View rootView, @NonNull AppCompatRadioButton llSmmUsernameRbtn) {
      this.rootView = rootView;
      this.llSmmUsernameRbtn = llSmmUsernameRbtn;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemSmmUserSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // A null parent throws with the message "parent" before inflation.
      if (parent != null) {
         inflater.inflate(R.layout.ll_list_item_smm_user_select, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   public static LlListItemSmmUserSelectBinding bind(@NonNull View rootView) {
      int id = R.id.ll_smm_username_rbtn;
      AppCompatRadioButton llSmmUsernameRbtn = (AppCompatRadioButton)ViewBindings.findChildViewById(rootView, id);
      // With only one child to find, the missing case is handled first and throws with that
      // child's resource name. Otherwise the binding wraps rootView and the radio button.
      if (llSmmUsernameRbtn == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         return new LlListItemSmmUserSelectBinding(rootView, llSmmUsernameRbtn);
      }
   }
}
