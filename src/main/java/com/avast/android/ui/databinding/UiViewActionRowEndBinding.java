/*
 * Wraps the layout that contains one ImageView, action_row_end. inflate adds the layout's contents
 * straight into the supplied parent and then binds that parent, so the parent is the binding root
 * and must not be null.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiViewActionRowEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionRowEnd;

  private UiViewActionRowEndBinding(@NonNull View rootView, @NonNull ImageView actionRowEnd) {
    this.rootView = rootView;
    this.actionRowEnd = actionRowEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewActionRowEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, which is why bind is given
    // parent rather than a separate root.
    inflater.inflate(R.layout.ui_view_action_row_end, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewActionRowEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_row_end;
      ImageView actionRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (actionRowEnd == null) {
        break missingId;
      }

      return new UiViewActionRowEndBinding(rootView, actionRowEnd);
    }
    // Reached only when the lookup fails; the message carries the full resource name of
    // action_row_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
