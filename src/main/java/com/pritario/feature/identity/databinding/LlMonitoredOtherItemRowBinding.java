/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed. Both
 * inflate overloads end in bind, which casts the root and uses that same view as both the root and
 * llMonitoredItemData.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.identity.R;

public final class LlMonitoredOtherItemRowBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;
   @NonNull
   public final TextView llMonitoredItemData;

   private LlMonitoredOtherItemRowBinding(@NonNull TextView rootView, @NonNull TextView llMonitoredItemData) {
      this.rootView = rootView;
      this.llMonitoredItemData = llMonitoredItemData;
   }

   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LlMonitoredOtherItemRowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LlMonitoredOtherItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so parent only provides layout params. The view is added by hand
      // when attachToParent is true, which needs a non-null parent.
      View v = inflater.inflate(R.layout.ll_monitored_other_item_row, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }

      return bind(v);
   }

   @NonNull
   public static LlMonitoredOtherItemRowBinding bind(@NonNull View rootView) {
      // A null rootView throws NullPointerException("rootView"), and a root that is not a TextView
      // throws ClassCastException at the cast.
      if (rootView != null) {
         TextView textView = (TextView)rootView;
         return new LlMonitoredOtherItemRowBinding(textView, textView);
      } else {
         throw new NullPointerException("rootView");
      }
   }
}
