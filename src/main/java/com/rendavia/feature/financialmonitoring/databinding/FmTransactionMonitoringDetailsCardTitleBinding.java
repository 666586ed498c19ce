/*
 * Gives typed access to the fm_transaction_monitoring_details_card_title layout, which holds a
 * title TextView, a FrameLayout and a GridLayout. inflate passes the inflated root to bind. bind
 * looks up the three views by id in a fixed order and returns an immutable holder, or throws
 * naming the first id it fails to find. getRoot returns the ConstraintLayout root.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmTransactionMonitoringDetailsCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTitleTv;

  @NonNull
  public final FrameLayout tabFrame;

  /**
   * Typed as android.widget.GridLayout; if the view with id tabs is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout tabs;

  private FmTransactionMonitoringDetailsCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTitleTv, @NonNull FrameLayout tabFrame, @NonNull GridLayout tabs) {
    this.rootView = rootView;
    this.detailsTitleTv = detailsTitleTv;
    this.tabFrame = tabFrame;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionMonitoringDetailsCardTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsCardTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root itself; if attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_details_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsCardTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break, id holds the view that was not found.
      id = R.id.details_title_tv;
      TextView detailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_frame;
      FrameLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      GridLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FmTransactionMonitoringDetailsCardTitleBinding((ConstraintLayout) rootView,
          detailsTitleTv, tabFrame, tabs);
    }
    // Gives the full name of the first missing id, for example package:id/tab_frame if the title
    // was found but the frame was not; it throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
