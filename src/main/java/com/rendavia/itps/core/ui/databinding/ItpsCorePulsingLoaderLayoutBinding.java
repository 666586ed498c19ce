/*
 * Binds the pulsing loader layout, which has a central icon and two image views. Unlike the other
 * bindings, inflate always attaches the layout into a required parent. It then binds against that
 * parent, so getRoot() returns the caller's container rather than a view created by this binding.
 */
package com.rendavia.itps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.itps.core.ui.R;

public final class ItpsCorePulsingLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  private ItpsCorePulsingLoaderLayoutBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCorePulsingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached into it and the parent then becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. This is why bind is called
    // with parent rather than with the returned view.
    inflater.inflate(R.layout.itps_core_pulsing_loader_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItpsCorePulsingLoaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception names the first of icon, imageView1 or
    // imageView2 that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new ItpsCorePulsingLoaderLayoutBinding(rootView, icon, imageView1, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
