/*
 * Binds a layout whose root is itself a single TextView, so bind does no child lookups and raises
 * no missing-view error. inflate loads R.layout.transaction_monitoring_details_footer, and bind
 * wraps the root. rootView and detailsFooter refer to the same TextView object.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class TransactionMonitoringDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView detailsFooter;

  private TransactionMonitoringDetailsFooterBinding(@NonNull TextView rootView,
      @NonNull TextView detailsFooter) {
    this.rootView = rootView;
    this.detailsFooter = detailsFooter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringDetailsFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_monitoring_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsFooterBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException with a named message before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type; setting text through
    // detailsFooter changes the root view itself.
    TextView detailsFooter = (TextView) rootView;

    return new TransactionMonitoringDetailsFooterBinding((TextView) rootView, detailsFooter);
  }
}
