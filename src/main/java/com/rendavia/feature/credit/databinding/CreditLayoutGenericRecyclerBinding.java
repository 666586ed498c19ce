/*
 * Gives typed, final references to the views of the credit_layout_generic_recycler layout: a
 * download FloatingActionButton, an error text, a PulsingLoader, the RecyclerView, a sticky header
 * RelativeLayout, and a nested error view wrapped in its own CreditViewApiErrorBinding. Both
 * inflate overloads pass the inflated root to bind. bind looks up each child by id and hands the
 * nested view to CreditViewApiErrorBinding.bind. It then either returns the holder or throws for
 * the first id it does not find.
 */
package com.rendavia.feature.credit.databinding;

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

import com.rendavia.feature.credit.R;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreditLayoutGenericRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton downloadReportFab;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root view; bind gets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RelativeLayout stickyHeaderRl;

  /**
   * A holder for the nested error layout, not a View; its views are reached through that holder's
   * own fields.
   */
  @NonNull
  public final CreditViewApiErrorBinding viewError;

  private CreditLayoutGenericRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton downloadReportFab, @NonNull TextView errorTv,
      @NonNull PulsingLoader pulsingLoader, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootCl, @NonNull RelativeLayout stickyHeaderRl,
      @NonNull CreditViewApiErrorBinding viewError) {
    this.rootView = rootView;
    this.downloadReportFab = downloadReportFab;
    this.errorTv = errorTv;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
    this.rootCl = rootCl;
    this.stickyHeaderRl = stickyHeaderRl;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutGenericRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not the parent, is what bind receives and
    // what getRoot returns.
    View root = inflater.inflate(R.layout.credit_layout_generic_recycler, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutGenericRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_report_fab;
      FloatingActionButton downloadReportFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportFab == null) {
        break missingId;
      }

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

      // No lookup and no break here, because the root itself fills this role; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.sticky_header_rl;
      RelativeLayout stickyHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderRl == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Found as a plain View because only the nested binding needs its type; a missing view_error
      // is reported like any other id.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Runs only after view_error is found, so the nested bind works on that subtree rather than
      // on the whole root.
      CreditViewApiErrorBinding binding_viewError = CreditViewApiErrorBinding.bind(viewError);

      return new CreditLayoutGenericRecyclerBinding((ConstraintLayout) rootView, downloadReportFab,
          errorTv, pulsingLoader, recyclerView, rootCl, stickyHeaderRl, binding_viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
