/*
 * Binds the views of the layout_whats_changed_factor_row layout after that layout is inflated
 * straight into a caller's parent. inflate adds the layout's views to the parent, and bind then
 * looks up the spacer, the name text and the container among the parent's children. The binding's
 * root is that parent, so getRoot hands back the caller's own ViewGroup rather than a newly made
 * view. bind checks each required ID in turn and stops at the first missing one with an error that
 * names it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutWhatsChangedFactorRowBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when reached through inflate, this is the caller's parent and
   * not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatTextView whatsChangeFactorName;

  @NonNull
  public final LinearLayoutCompat whatsChangedLlContainer;

  private LayoutWhatsChangedFactorRowBinding(@NonNull View rootView, @NonNull Space spacer,
      @NonNull AppCompatTextView whatsChangeFactorName,
      @NonNull LinearLayoutCompat whatsChangedLlContainer) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.whatsChangeFactorName = whatsChangeFactorName;
    this.whatsChangedLlContainer = whatsChangedLlContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsChangedFactorRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // and not the value inflate returns.
    inflater.inflate(R.layout.layout_whats_changed_factor_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWhatsChangedFactorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.whats_change_factor_name;
      AppCompatTextView whatsChangeFactorName = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangeFactorName == null) {
        break missingId;
      }

      id = R.id.whats_changed_ll_container;
      LinearLayoutCompat whatsChangedLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedLlContainer == null) {
        break missingId;
      }

      return new LayoutWhatsChangedFactorRowBinding(rootView, spacer, whatsChangeFactorName,
          whatsChangedLlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
