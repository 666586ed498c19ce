/*
 * Binds the transaction_monitoring_no_institution layout, a LinearLayout root with one required
 * TextView. inflate creates the tree and hands it to bind, which returns the binding or throws
 * with the missing id's name.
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

public final class TransactionMonitoringNoInstitutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTv;

  private TransactionMonitoringNoInstitutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringNoInstitutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringNoInstitutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the binding always receives the layout root.
    // LayoutInflater.inflate with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.transaction_monitoring_no_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringNoInstitutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, id can only hold R.id.label_tv when the error path runs.
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException before the
      // binding is built.
      return new TransactionMonitoringNoInstitutionBinding((LinearLayout) rootView, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
