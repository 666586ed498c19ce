/*
 * Binds the activity_home layout to a holder that exposes its bottom navigation, navigation host,
 * Compose bottom-navigation host and toolbar as typed fields. Both inflate overloads end in bind.
 * bind takes the ConstraintLayout root as activityHomeRoot, then looks up four children in order.
 * It raises a NullPointerException naming the first child that is missing.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldera.memberapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final ConstraintLayout activityHomeRoot;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView homeNavHostFragment;

  /**
   * A ComposeView, so this slot hosts Compose content inside the view hierarchy.
   */
  @NonNull
  public final ComposeView reimagineBottomNav;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityHomeRoot, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView homeNavHostFragment, @NonNull ComposeView reimagineBottomNav,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityHomeRoot = activityHomeRoot;
    this.bottomNavigation = bottomNavigation;
    this.homeNavHostFragment = homeNavHostFragment;
    this.reimagineBottomNav = reimagineBottomNav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent only supplies layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any id is set, so a wrong root type throws a ClassCastException
      // rather than the missing-view NullPointerException.
      ConstraintLayout activityHomeRoot = (ConstraintLayout) rootView;

      // Every break below follows an assignment to id, which is why id is certain to hold a value
      // after the block.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.home_nav_host_fragment;
      FragmentContainerView homeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavHostFragment == null) {
        break missingId;
      }

      id = R.id.reimagine_bottom_nav;
      ComposeView reimagineBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (reimagineBottomNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, activityHomeRoot,
          bottomNavigation, homeNavHostFragment, reimagineBottomNav, toolbar);
    }
    // Turns the numeric ID into its resource name; for example, when only the toolbar is absent,
    // the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
