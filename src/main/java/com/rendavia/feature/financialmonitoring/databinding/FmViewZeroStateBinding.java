/*
 * Binds the fm_view_zero_state layout, whose content is inflated directly into a required parent
 * that then serves as the root. It requires an icon, a subtitle and a title view and exposes each
 * as a field. The views are looked up one at a time, and the first one missing stops the bind with
 * its resource name.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmViewZeroStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView llZeroStateIcon;

  @NonNull
  public final AppCompatTextView llZeroStateSubTitle;

  @NonNull
  public final AppCompatTextView llZeroStateTitle;

  private FmViewZeroStateBinding(@NonNull View rootView,
      @NonNull AppCompatImageView llZeroStateIcon,
      @NonNull AppCompatTextView llZeroStateSubTitle,
      @NonNull AppCompatTextView llZeroStateTitle) {
    this.rootView = rootView;
    this.llZeroStateIcon = llZeroStateIcon;
    this.llZeroStateSubTitle = llZeroStateSubTitle;
    this.llZeroStateTitle = llZeroStateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmViewZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent during inflation, so parent is handed to bind as the root.
    inflater.inflate(R.layout.fm_view_zero_state, parent);
    return bind(parent);
  }

  @NonNull
  public static FmViewZeroStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order icon, subtitle, title. For example, if the icon exists but the
      // subtitle does not, id still holds ll_zero_state_sub_title when the block is left.
      id = R.id.ll_zero_state_icon;
      AppCompatImageView llZeroStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_zero_state_sub_title;
      AppCompatTextView llZeroStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_zero_state_title;
      AppCompatTextView llZeroStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llZeroStateTitle == null) {
        break missingId;
      }

      // Only reached once all three views were found, so every field of the binding is non-null.
      return new FmViewZeroStateBinding(rootView, llZeroStateIcon, llZeroStateSubTitle,
          llZeroStateTitle);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
