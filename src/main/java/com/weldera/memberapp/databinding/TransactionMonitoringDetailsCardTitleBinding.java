/*
 * Holds typed references to the title row of a details card: a title TextView, a FrameLayout and a
 * GridLayout under a ConstraintLayout root. Either inflate overload loads
 * R.layout.transaction_monitoring_details_card_title and passes the new root to bind. bind looks
 * up each child by id and builds the instance, and callers may also call bind directly on a view
 * they inflated themselves. Every field is set once in the private constructor, so a binding holds
 * the views that were present when bind ran.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class TransactionMonitoringDetailsCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTitleTv;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final GridLayout tabs;

  private TransactionMonitoringDetailsCardTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static TransactionMonitoringDetailsCardTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsCardTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with true would return the
    // parent rather than the new root that bind must receive; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.transaction_monitoring_details_card_title, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsCardTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      return new TransactionMonitoringDetailsCardTitleBinding((ConstraintLayout) rootView,
          detailsTitleTv, tabFrame, tabs);
    }
    // The full resource name, e.g. "com.weldera.memberapp:id/tabs", so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
