/*
 * Binds the llDwmMonitoredItemCount and llDwmMonitoredItemName TextViews of the
 * ll_card_dwm_monitored_info_item layout. inflate adds the layout's views directly into the parent
 * and binds the parent, so getRoot returns that parent rather than a view created here. Lookup
 * stops at the first absent ID and throws NullPointerException with its resource name.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlCardDwmMonitoredInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView llDwmMonitoredItemCount;

  @NonNull
  public final TextView llDwmMonitoredItemName;

  private LlCardDwmMonitoredInfoItemBinding(@NonNull View rootView,
      @NonNull TextView llDwmMonitoredItemCount, @NonNull TextView llDwmMonitoredItemName) {
    this.rootView = rootView;
    this.llDwmMonitoredItemCount = llDwmMonitoredItemCount;
    this.llDwmMonitoredItemName = llDwmMonitoredItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardDwmMonitoredInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches immediately because a parent is passed without an attach flag; calling this twice
    // on one parent adds the views twice.
    inflater.inflate(R.layout.ll_card_dwm_monitored_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LlCardDwmMonitoredInfoItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the block names the ID that failed, for example
    // R.id.ll_dwm_monitored_item_name when only the count view exists.
    int id;
    missingId: {
      id = R.id.ll_dwm_monitored_item_count;
      TextView llDwmMonitoredItemCount = ViewBindings.findChildViewById(rootView, id);
      if (llDwmMonitoredItemCount == null) {
        break missingId;
      }

      id = R.id.ll_dwm_monitored_item_name;
      TextView llDwmMonitoredItemName = ViewBindings.findChildViewById(rootView, id);
      if (llDwmMonitoredItemName == null) {
        break missingId;
      }

      return new LlCardDwmMonitoredInfoItemBinding(rootView, llDwmMonitoredItemCount,
          llDwmMonitoredItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
