/*
 * Binds the pulsing loader layout's icon and two image views into one immutable holder. inflate
 * adds the layout's views into the given parent and then binds that parent, so the parent is the
 * binding's root. bind fetches the three image views by ID and throws an exception naming the
 * first one that is absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlPulsingLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView llIcon;

  @NonNull
  public final ImageView llImageView1;

  @NonNull
  public final ImageView llImageView2;

  private LlPulsingLoaderLayoutBinding(@NonNull View rootView, @NonNull ImageView llIcon,
      @NonNull ImageView llImageView1, @NonNull ImageView llImageView2) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.llImageView1 = llImageView1;
    this.llImageView2 = llImageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPulsingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name, because this layout can only be
    // inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ll_pulsing_loader_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LlPulsingLoaderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The order is ll_icon, ll_imageView1, ll_imageView2. A missing icon ends the search before
      // the other two are tried.
      id = R.id.ll_icon;
      ImageView llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_imageView1;
      ImageView llImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (llImageView1 == null) {
        break missingId;
      }

      id = R.id.ll_imageView2;
      ImageView llImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (llImageView2 == null) {
        break missingId;
      }

      return new LlPulsingLoaderLayoutBinding(rootView, llIcon, llImageView1, llImageView2);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
