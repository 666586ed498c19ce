/*
 * Keeps typed references to a general-purpose list screen: a RecyclerView, a sticky header
 * container, an error text and a loading indicator, all inside a ConstraintLayout root that is
 * also exposed as rootCl. inflate creates that root unattached, optionally adds it to a parent,
 * and passes it to bind. bind looks up the four child views in order and throws with the name of
 * the first one that is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class LayoutGenericRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RelativeLayout stickyHeaderRl;

  private LayoutGenericRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTv, @NonNull PulsingLoader pulsingLoader,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootCl,
      @NonNull RelativeLayout stickyHeaderRl) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
    this.rootCl = rootCl;
    this.stickyHeaderRl = stickyHeaderRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, and not the parent, is what gets bound.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_generic_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootCl is the root itself, obtained by a cast because the child search does not match the
      // root view. A root of another type fails here with a ClassCastException.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.sticky_header_rl;
      RelativeLayout stickyHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderRl == null) {
        break missingId;
      }

      // The root is passed as both rootView and rootCl, so getRoot and rootCl return the same
      // layout.
      return new LayoutGenericRecyclerBinding((ConstraintLayout) rootView, errorTv, pulsingLoader,
          recyclerView, rootCl, stickyHeaderRl);
    }
    // For example, if sticky_header_rl is missing, the three earlier lookups and the cast have
    // already succeeded, and id names the sticky header for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
