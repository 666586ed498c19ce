/*
 * Holds the three ImageViews of the pulsing_loader_layout, whose contents are placed straight into
 * a caller-supplied parent. inflate attaches the layout to parent and then binds parent, so
 * getRoot is the caller's container and not a view of this layout. bind checks icon, imageView1
 * and imageView2 in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class PulsingLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  private PulsingLoaderLayoutBinding(@NonNull View rootView, @NonNull ImageView icon,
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
  public static PulsingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check fails early with a message naming parent, as this layout is only ever added into
    // an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent and returns parent, so the lookups below
    // search parent's children.
    inflater.inflate(R.layout.pulsing_loader_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PulsingLoaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // A failed lookup breaks out of this labeled block with id left on the missing image, skipping
    // the return.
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

      // rootView is stored uncast, so the binding works with any container type holding the three
      // images.
      return new PulsingLoaderLayoutBinding(rootView, icon, imageView1, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
