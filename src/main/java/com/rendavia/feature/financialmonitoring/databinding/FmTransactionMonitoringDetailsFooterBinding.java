/*
 * Wraps the fm_transaction_monitoring_details_footer layout, whose root is a single TextView that
 * bind also exposes as detailsFooter. inflate passes the inflated root to bind, which rejects a
 * null view, casts it and builds the holder without any child lookups.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.financialmonitoring.R;

public final class FmTransactionMonitoringDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; text set through either reference appears on the one view.
   */
  @NonNull
  public final TextView detailsFooter;

  private FmTransactionMonitoringDetailsFooterBinding(@NonNull TextView rootView,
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
  public static FmTransactionMonitoringDetailsFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself; if attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringDetailsFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from reaching both @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries the footer id, so no search is made; the cast throws
    // ClassCastException when the root is not a TextView.
    TextView detailsFooter = (TextView) rootView;

    return new FmTransactionMonitoringDetailsFooterBinding((TextView) rootView, detailsFooter);
  }
}
