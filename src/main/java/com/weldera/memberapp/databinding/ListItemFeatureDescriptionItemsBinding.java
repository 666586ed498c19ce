/*
 * Wraps one inflated list_item_feature_description_items layout and keeps direct references to its
 * bullet and text TextViews, so callers skip repeated view lookups. Both inflate overloads end in
 * bind. bind finds each required child by id and casts the root to RelativeLayout. If either child
 * is absent, it throws a NullPointerException naming that id instead of returning a partly filled
 * object.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemFeatureDescriptionItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bulletDotTv;

  @NonNull
  public final TextView textTv;

  private ListItemFeatureDescriptionItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bulletDotTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.bulletDotTv = bulletDotTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureDescriptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureDescriptionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // without being added to it, and the call returns the layout's own top view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_feature_description_items, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureDescriptionItemsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, so every check shares the
    // one throw below.
    missingId: {
      id = R.id.bullet_dot_tv;
      TextView bulletDotTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletDotTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new ListItemFeatureDescriptionItemsBinding((RelativeLayout) rootView, bulletDotTv,
          textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
