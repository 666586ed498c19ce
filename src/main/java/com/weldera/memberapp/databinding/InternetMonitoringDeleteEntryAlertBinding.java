/*
 * Wraps a layout whose root is a single TextView, used as the message of an internet-monitoring
 * delete-entry alert. Because there are no children to search, bind only casts the root. The
 * binding's root and msgTv are then the same view.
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

public final class InternetMonitoringDeleteEntryAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView msgTv;

  private InternetMonitoringDeleteEntryAlertBinding(@NonNull TextView rootView,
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
  public static InternetMonitoringDeleteEntryAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetMonitoringDeleteEntryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_monitoring_delete_entry_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetMonitoringDeleteEntryAlertBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, this explicit check turns a null argument into a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message view is the root itself, so a root of any other type throws ClassCastException
    // here.
    TextView msgTv = (TextView) rootView;

    // Both constructor arguments refer to the same TextView instance.
    return new InternetMonitoringDeleteEntryAlertBinding((TextView) rootView, msgTv);
  }
}
