/*
 * Binds the navigate-to-dashboard layout: a ConstraintLayout root with a nav host container, a
 * PulsingLoader, a toolbar, a scroll view and an included error section. bind resolves each of
 * these by id in order. The error section is found as a plain View and wrapped in its own
 * ViewAuthenticationErrorBinding, so errorCl is a nested binding rather than a view. Construction
 * happens only after all five lookups succeed, and the first missing id is reported in a
 * NullPointerException.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityNavigateToDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included error section, not the section's view; its child views are
   * reached through that binding.
   */
  @NonNull
  public final ViewAuthenticationErrorBinding errorCl;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ScrollView viewAuthenticationErrorScrollview;

  private ActivityNavigateToDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAuthenticationErrorBinding errorCl,
      @NonNull FragmentContainerView fragmentNavHost, @NonNull PulsingLoader pulsingLoader,
      @NonNull MaterialToolbar toolbar, @NonNull ScrollView viewAuthenticationErrorScrollview) {
    this.rootView = rootView;
    this.errorCl = errorCl;
    this.fragmentNavHost = fragmentNavHost;
    this.pulsingLoader = pulsingLoader;
    this.toolbar = toolbar;
    this.viewAuthenticationErrorScrollview = viewAuthenticationErrorScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigateToDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigateToDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it while
    // still returning the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navigate_to_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigateToDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.error_cl;
      // Found as a plain View because it is only passed on to the nested binding.
      View errorCl = ViewBindings.findChildViewById(rootView, id);
      if (errorCl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, fragment_nav_host and
      // the later ids are never checked.
      ViewAuthenticationErrorBinding binding_errorCl = ViewAuthenticationErrorBinding.bind(errorCl);

      id = R.id.fragment_nav_host;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_authentication_error_scrollview;
      ScrollView viewAuthenticationErrorScrollview = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthenticationErrorScrollview == null) {
        break missingId;
      }

      return new ActivityNavigateToDashboardBinding((ConstraintLayout) rootView, binding_errorCl,
          fragmentNavHost, pulsingLoader, toolbar, viewAuthenticationErrorScrollview);
    }
    // id holds whichever lookup broke out, e.g. R.id.pulsing_loader when the error section and nav
    // host exist but the loader is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
