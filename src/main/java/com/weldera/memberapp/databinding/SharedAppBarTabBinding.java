/*
 * Binds the shared screen frame: app bar, tabs, pager, refresh layout, loader, report button and
 * an embedded API-error view. inflate builds shared_app_bar_tab, and bind resolves each required
 * child under the root CoordinatorLayout. A missing child stops binding at once with a
 * NullPointerException naming its resource, so callers receive either a fully populated binding or
 * none. The error view is wrapped in its own ViewApiErrorBinding, and the root is exposed both
 * through getRoot and as mainContent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class SharedAppBarTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton downloadReportFab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final PulsingLoader progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewApiErrorBinding viewApiError;

  private SharedAppBarTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull FloatingActionButton downloadReportFab, @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout mainContent, @NonNull PulsingLoader progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.downloadReportFab = downloadReportFab;
    this.fragmentContainer = fragmentContainer;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedAppBarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedAppBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the CoordinatorLayout itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.shared_app_bar_tab, parent, false);
    // The explicit addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedAppBarTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id set
    // to the view being sought. Lookups run appbar, container, download_report_fab,
    // fragment_container, progressBar, swipe_refresh_layout, tabs, toolbar, view_api_error, so the
    // first one absent in that order is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_report_fab;
      FloatingActionButton downloadReportFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportFab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // mainContent is the root, taken by cast because findChildViewById looks only at
      // descendants. Its position among the lookups does not change which ID is reported.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      PulsingLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // This is kept as a plain View because it is only handed to ViewApiErrorBinding.bind, which
      // builds the nested binding for the error layout.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      return new SharedAppBarTabBinding((CoordinatorLayout) rootView, appbar, container,
          downloadReportFab, fragmentContainer, mainContent, progressBar, swipeRefreshLayout, tabs,
          toolbar, binding_viewApiError);
    }
    // This line is reached only through a break. getResourceName expands the stored ID to its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
