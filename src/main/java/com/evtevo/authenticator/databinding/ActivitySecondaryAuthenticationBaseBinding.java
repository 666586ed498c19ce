/*
 * Binds the secondary-authentication base layout to typed fields: a LinearLayout root that holds a
 * shadow view, a fragment container and a toolbar. Both inflate overloads end in bind. bind looks
 * up each child by ID and either returns a binding with all three views non-null or throws.
 * Callers inflate or bind once and then read the public fields.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class ActivitySecondaryAuthenticationBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View appBarTopShadow;

  @NonNull
  public final FragmentContainerView authenticatorFragmentContainerView;

  @NonNull
  public final Toolbar authenticatorToolbar;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ActivitySecondaryAuthenticationBaseBinding(@NonNull LinearLayout rootView,
      @NonNull View appBarTopShadow,
      @NonNull FragmentContainerView authenticatorFragmentContainerView,
      @NonNull Toolbar authenticatorToolbar) {
    this.rootView = rootView;
    this.appBarTopShadow = appBarTopShadow;
    this.authenticatorFragmentContainerView = authenticatorFragmentContainerView;
    this.authenticatorToolbar = authenticatorToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondaryAuthenticationBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondaryAuthenticationBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent's layout params apply but attaching
    // happens explicitly on the next line. The returned view is the layout root itself, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_secondary_authentication_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondaryAuthenticationBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appBarTopShadow;
      View appBarTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (appBarTopShadow == null) {
        break missingId;
      }

      id = R.id.authenticator_fragment_container_view;
      FragmentContainerView authenticatorFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.authenticator_toolbar;
      Toolbar authenticatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorToolbar == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new ActivitySecondaryAuthenticationBaseBinding((LinearLayout) rootView, appBarTopShadow,
          authenticatorFragmentContainerView, authenticatorToolbar);
    }
    // Turns the failed id into its resource name, e.g. <package>:id/authenticator_toolbar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
