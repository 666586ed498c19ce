/*
 * Binds the archived alerts screen: a SwipeRefreshLayout root holding a ConstraintLayout, a
 * TextView, an ImageView, an included greeting layout and a RecyclerView. bind walks these ids in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The greeting is wrapped in its own AlertListItemGreetingBinding, so its child views are reached
 * through the greeting field.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class FragmentArchivedAlertRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptySection;

  @NonNull
  public final TextView errorTv;

  /**
   * Nested binding for the included greeting layout rather than a plain view.
   */
  @NonNull
  public final AlertListItemGreetingBinding greeting;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentArchivedAlertRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptySection, @NonNull TextView errorTv,
      @NonNull AlertListItemGreetingBinding greeting, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptySection = emptySection;
    this.errorTv = errorTv;
    this.greeting = greeting;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivedAlertRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedAlertRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params. The addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_archived_alert_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedAlertRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_section;
      ConstraintLayout emptySection = (ConstraintLayout) rootView.findViewById(id);
      if (emptySection == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.greeting;
      View greeting = rootView.findViewById(id);
      if (greeting == null) {
        break missingId;
      }
      // The included root is checked for null before being handed to
      // AlertListItemGreetingBinding.bind. The lookups for icon and recyclerView run only after
      // that call returns.
      AlertListItemGreetingBinding binding_greeting = AlertListItemGreetingBinding.bind(greeting);

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the refresh layout is the root itself, so it cannot be the missing view.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentArchivedAlertRecyclerBinding((SwipeRefreshLayout) rootView, emptySection,
          errorTv, binding_greeting, icon, recyclerView, swipeRefreshLayout);
    }
    // Example: if error_tv is absent, id still holds R.id.error_tv when the break happens. The
    // greeting, icon and recyclerView lookups are skipped, and the message names error_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
