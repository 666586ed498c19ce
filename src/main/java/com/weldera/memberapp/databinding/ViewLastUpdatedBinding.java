/*
 * Binds the last-updated row, a LinearLayout root holding two TextViews, one for the update time
 * and one for the provider. Inflation passes through bind(), which finds each child by id in a
 * fixed order and fails with the resource name of the first missing one. The row field is the root
 * itself, not a child.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewLastUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastUpdatedTv;

  @NonNull
  public final TextView providerTv;

  @NonNull
  public final LinearLayout viewLastUpdatedRow;

  private ViewLastUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastUpdatedTv, @NonNull TextView providerTv,
      @NonNull LinearLayout viewLastUpdatedRow) {
    this.rootView = rootView;
    this.lastUpdatedTv = lastUpdatedTv;
    this.providerTv = providerTv;
    this.viewLastUpdatedRow = viewLastUpdatedRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards ends with the same tree as attaching directly, but
    // attaching directly would make inflate return parent, and bind() would then receive the
    // container instead of this row.
    View root = inflater.inflate(R.layout.view_last_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastUpdatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search stops at the first null, so a row missing both text views reports
      // last_updated_tv, never provider_tv.
      id = R.id.last_updated_tv;
      TextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.provider_tv;
      TextView providerTv = ViewBindings.findChildViewById(rootView, id);
      if (providerTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another ViewGroup type
      // holding both children fails with ClassCastException, not a missing-id message.
      LinearLayout viewLastUpdatedRow = (LinearLayout) rootView;

      return new ViewLastUpdatedBinding((LinearLayout) rootView, lastUpdatedTv, providerTv,
          viewLastUpdatedRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
