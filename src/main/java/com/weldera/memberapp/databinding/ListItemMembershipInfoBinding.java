/*
 * Binds a layout that is a single TextView. The root and memberNameTv are the same view, so no
 * child lookup is done and getRoot is typed as TextView.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemMembershipInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView memberNameTv;

  private ListItemMembershipInfoBinding(@NonNull TextView rootView,
      @NonNull TextView memberNameTv) {
    this.rootView = rootView;
    this.memberNameTv = memberNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_membership_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMembershipInfoBinding bind(@NonNull View rootView) {
    // There is no findViewById call here to fail first, so this check gives a null argument a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, and both fields end up
    // pointing to this one view.
    TextView memberNameTv = (TextView) rootView;

    return new ListItemMembershipInfoBinding((TextView) rootView, memberNameTv);
  }
}
