/*
 * Wraps the segment control layout: a ViewPager2 holds the pages and a GridLayout inside a
 * FrameLayout holds the tabs. inflate produces the tree and passes it to bind. bind finds the
 * pager, the tabber and the tabber frame in that order, and throws on the first one that is
 * absent. The root must be a ConstraintLayout.
 */
package com.rendavia.itps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavia.itps.core.ui.R;

public final class ItpsCoreFragmentSegmentControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final GridLayout tabber;

  @NonNull
  public final FrameLayout tabberFrame;

  private ItpsCoreFragmentSegmentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 container, @NonNull GridLayout tabber, @NonNull FrameLayout tabberFrame) {
    this.rootView = rootView;
    this.container = container;
    this.tabber = tabber;
    this.tabberFrame = tabberFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCoreFragmentSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItpsCoreFragmentSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the ConstraintLayout itself; when attachToParent is true
    // the view is added to a parent, which must not be null.
    View root = inflater.inflate(R.layout.itps_core_fragment_segment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItpsCoreFragmentSegmentControlBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a missing container, tabber or frame is named in
    // the exception.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabber;
      GridLayout tabber = ViewBindings.findChildViewById(rootView, id);
      if (tabber == null) {
        break missingId;
      }

      id = R.id.tabber_frame;
      FrameLayout tabberFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabberFrame == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItpsCoreFragmentSegmentControlBinding((ConstraintLayout) rootView, container,
          tabber, tabberFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
