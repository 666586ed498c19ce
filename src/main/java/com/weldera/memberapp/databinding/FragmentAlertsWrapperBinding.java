/*
 * Binds the alerts wrapper layout, a ConstraintLayout whose one required child is a
 * FragmentContainerView. Both inflate overloads end in bind, which returns the binding when
 * alerts_nav_host_fragment is found and otherwise throws with that id's resource name.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class FragmentAlertsWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held; this class neither tracks nor creates the fragments shown
   * inside it.
   */
  @NonNull
  public final FragmentContainerView alertsNavHostFragment;

  private FragmentAlertsWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView alertsNavHostFragment) {
    this.rootView = rootView;
    this.alertsNavHostFragment = alertsNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params suited to parent. With
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_alerts_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsWrapperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.alerts_nav_host_fragment;
      FragmentContainerView alertsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (alertsNavHostFragment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // the container was found.
      return new FragmentAlertsWrapperBinding((ConstraintLayout) rootView, alertsNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
