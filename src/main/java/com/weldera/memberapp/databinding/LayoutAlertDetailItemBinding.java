/*
 * Wraps the alert detail item layout, whose root LinearLayout is itself the body layout, so both
 * fields refer to one view and bind performs no child lookups.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutAlertDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertDetailBodyLayout;

  private LayoutAlertDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDetailBodyLayout) {
    this.rootView = rootView;
    this.alertDetailBodyLayout = alertDetailBodyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and it is added manually only when attachToParent
    // is true. That case needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_alert_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDetailItemBinding bind(@NonNull View rootView) {
    // With no child search to fail, this explicit check is the only null guard on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a rootView that is not a LinearLayout fails
    // here with a ClassCastException.
    LinearLayout alertDetailBodyLayout = (LinearLayout) rootView;

    return new LayoutAlertDetailItemBinding((LinearLayout) rootView, alertDetailBodyLayout);
  }
}
