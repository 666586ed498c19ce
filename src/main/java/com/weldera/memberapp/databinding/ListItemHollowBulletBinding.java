/*
 * Holds the two TextViews of the list_item_hollow_bullet layout, whose contents are placed
 * straight into a caller-supplied parent rather than under a root of their own. inflate adds the
 * layout to parent and then binds parent itself, so getRoot returns that parent. bind throws a
 * NullPointerException naming the first required id it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemHollowBulletBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bulletDotTv;

  @NonNull
  public final TextView itemText;

  private ListItemHollowBulletBinding(@NonNull View rootView, @NonNull TextView bulletDotTv,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.bulletDotTv = bulletDotTv;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHollowBulletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early with a message naming parent, since this layout can only be
    // inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so the result is
    // ignored and the lookups below search parent's children.
    inflater.inflate(R.layout.list_item_hollow_bullet, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemHollowBulletBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // Each null lookup jumps past the return with id left on the view that was missing.
    missingId: {
      id = R.id.bullet_dot_tv;
      TextView bulletDotTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletDotTv == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ListItemHollowBulletBinding(rootView, bulletDotTv, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
