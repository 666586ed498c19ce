/*
 * Wraps an empty-state view: a LinearLayout root holding one TextView for the message. inflate
 * loads R.layout.transaction_monitoring_details_empty and hands the root to bind, which finds
 * emptyMessageTv by id or throws a NullPointerException naming the missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageTv;

  private TransactionMonitoringDetailsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessageTv) {
    this.rootView = rootView;
    this.emptyMessageTv = emptyMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the new root, not the parent; attaching happens just
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_monitoring_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_message_tv;
      // The search covers only views under rootView, so a root that carries this id itself would
      // not count as found.
      TextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new TransactionMonitoringDetailsEmptyBinding((LinearLayout) rootView, emptyMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
