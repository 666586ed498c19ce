/*
 * Gives typed access to the fm_transaction_monitoring_details_empty layout: a LinearLayout root
 * holding a message TextView. inflate passes the root to bind, which looks up the message view by
 * id. bind exposes the root a second time as transactionEmptyState and returns an immutable
 * holder. If the message view is missing, bind throws naming its id instead.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmTransactionMonitoringDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageTv;

  /**
   * The same object as rootView, because bind assigns the root here without searching, so showing
   * or hiding it affects the whole layout.
   */
  @NonNull
  public final LinearLayout transactionEmptyState;

  private FmTransactionMonitoringDetailsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessageTv, @NonNull LinearLayout transactionEmptyState) {
    this.rootView = rootView;
    this.emptyMessageTv = emptyMessageTv;
    this.transactionEmptyState = transactionEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionMonitoringDetailsEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it; passing
    // false makes inflate return the root itself.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup here, so if this view is absent, its id is the one the exception reports.
      id = R.id.empty_message_tv;
      TextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the message view has been found.
      LinearLayout transactionEmptyState = (LinearLayout) rootView;

      return new FmTransactionMonitoringDetailsEmptyBinding((LinearLayout) rootView, emptyMessageTv,
          transactionEmptyState);
    }
    // getResourceName gives a name of the form package:id/empty_message_tv, and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
