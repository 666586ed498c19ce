/*
 * Gives typed access to the views of the ll_fragment_alert layout, whose root is a
 * CoordinatorLayout holding a collapsing toolbar, a swipe-to-refresh list, a pulsing loader, a
 * zero-state view and two included layouts wrapped in their own bindings. Both inflate overloads
 * end in bind, which finds all eight children by id before the private constructor runs. An
 * instance therefore exists only when every field is non-null. Callers read the public final
 * fields and hand getRoot to the host.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pritario.feature.identity.R;
import com.pritario.feature.identity.screens.customview.PulsingLoader;
import com.pritario.feature.identity.screens.customview.ZeroStateView;

@SuppressWarnings("all")
public final class LlFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This field is a binding rather than a view, so the included toolbar's children are reached
   * through it and not as fields of this class.
   */
  @NonNull
  public final LlAlertToolbarBinding llAlertToolbarView;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LlViewApiErrorBinding viewApiError;

  @NonNull
  public final ZeroStateView viewZeroState;

  private LlFragmentAlertBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LlAlertToolbarBinding llAlertToolbarView, @NonNull PulsingLoader pulsingLoader,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull LlViewApiErrorBinding viewApiError,
      @NonNull ZeroStateView viewZeroState) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llAlertToolbarView = llAlertToolbarView;
    this.pulsingLoader = pulsingLoader;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
    this.viewZeroState = viewZeroState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to produce layout params,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent can shape the root's
    // layout params, and addView then attaches it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ll_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LlFragmentAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Checks
    // run in field order: with both recycler_view and toolbar absent, the message names
    // recycler_view.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_alert_toolbar_view;
      View llAlertToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (llAlertToolbarView == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind. Anything that bind throws
      // surfaces before the later ids here are checked.
      LlAlertToolbarBinding binding_llAlertToolbarView = LlAlertToolbarBinding.bind(llAlertToolbarView);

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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      LlViewApiErrorBinding binding_viewApiError = LlViewApiErrorBinding.bind(viewApiError);

      id = R.id.view_zero_state;
      ZeroStateView viewZeroState = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException, and this happens only after all child lookups succeed.
      return new LlFragmentAlertBinding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          binding_llAlertToolbarView, pulsingLoader, recyclerView, swipeRefreshLayout, toolbar,
          binding_viewApiError, viewZeroState);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
