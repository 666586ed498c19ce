/*
 * Wraps a layout whose only view is a TextView, so the binding's root and its message view are one
 * and the same object. Both inflate overloads load the layout and delegate to bind, which checks
 * for null and casts the root. A root that is not a TextView fails that cast with a
 * ClassCastException.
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

public final class FmInternetMonitoringDeleteEntryAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView msgTv;

  private FmInternetMonitoringDeleteEntryAlertBinding(@NonNull TextView rootView,
      @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmInternetMonitoringDeleteEntryAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmInternetMonitoringDeleteEntryAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the parent only supplies layout parameters and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fm_internet_monitoring_delete_entry_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmInternetMonitoringDeleteEntryAlertBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView msgTv = (TextView) rootView;

    return new FmInternetMonitoringDeleteEntryAlertBinding((TextView) rootView, msgTv);
  }
}
