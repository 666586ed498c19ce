/*
 * Binds the bullet-list row layout, whose RelativeLayout root holds a bullet TextView and a text
 * TextView. Both inflate overloads end in bind. bind looks up the two children and stores them
 * with the root in final fields, or throws when a child is missing.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlListItemFeatureDescriptionItemsBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final TextView bulletDotTv;
   @NonNull
   public final TextView textTv;

   private LlListItemFeatureDescriptionItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView bulletDotTv, @NonNull TextView textTv) {
      this.rootView = rootView;
      this.bulletDotTv = bulletDotTv;
      this.textTv = textTv;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlListItemFeatureDescriptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LlListItemFeatureDescriptionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false even when attachToParent is true, so here parent only supplies
      // layout params and the view is added by hand below. Passing attachToParent true with a null
      // parent fails with a NullPointerException at addView.
      View v = inflater.inflate(R.layout.ll_list_item_feature_description_items, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }

      return bind(v);
   }

   @NonNull
   public static LlListItemFeatureDescriptionItemsBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so the exception names the first child not found. For
      // example, if only the bullet is present, the message names text_tv.
      int id = R.id.bullet_dot_tv;
      TextView bDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bDot != null) {
         id = R.id.text_tv;
         TextView textTv = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (textTv != null) {
            // The cast requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new LlListItemFeatureDescriptionItemsBinding((RelativeLayout)rootView, bDot, textTv);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
