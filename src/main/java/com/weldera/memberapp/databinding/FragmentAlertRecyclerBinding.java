/*
 * Binds a pull-to-refresh alert list screen whose SwipeRefreshLayout root holds a PulsingLoader, a
 * RecyclerView and an included error view. bind resolves these children in order. The error view
 * is handed to ViewApiErrorBinding.bind, so its inner views are reached through the nested
 * viewApiError binding. Both inflate methods create the root and then rely on bind, which throws
 * if any required child is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class FragmentAlertRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewApiErrorBinding viewApiError;

  private FragmentAlertRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PulsingLoader pulsingLoader, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below alone controls attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = (PulsingLoader) rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for and can
      // never be reported missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_api_error;
      View viewApiError = rootView.findViewById(id);
      if (viewApiError == null) {
        break missingId;
      }
      // Only the included root is null-checked here; its inner views are left to
      // ViewApiErrorBinding.bind.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      return new FragmentAlertRecyclerBinding((SwipeRefreshLayout) rootView, pulsingLoader,
          recyclerView, swipeRefreshLayout, binding_viewApiError);
    }
    // id still holds the lookup that broke out, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
