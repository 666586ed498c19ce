/*
 * Binds one alert list row to typed fields: a RelativeLayout root holding a LinearLayout, an
 * ImageView and two TextViews. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere. bind looks up each child by id and builds the binding only when all four are
 * found; otherwise it throws.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class AlertListItemMonitoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final ImageView monitorIconIv;

  @NonNull
  public final TextView monitorStatusTv;

  @NonNull
  public final TextView monitorTitleTv;

  private AlertListItemMonitoringBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataLl,
      @NonNull ImageView monitorIconIv, @NonNull TextView monitorStatusTv,
      @NonNull TextView monitorTitleTv) {
    this.rootView = rootView;
    this.dataLl = dataLl;
    this.monitorIconIv = monitorIconIv;
    this.monitorStatusTv = monitorStatusTv;
    this.monitorTitleTv = monitorTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListItemMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build its layout params. The addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_list_item_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // first missing view in this order.
    missingId: {
      id = R.id.data_ll;
      LinearLayout dataLl = (LinearLayout) rootView.findViewById(id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.monitor_icon_iv;
      ImageView monitorIconIv = (ImageView) rootView.findViewById(id);
      if (monitorIconIv == null) {
        break missingId;
      }

      id = R.id.monitor_status_tv;
      TextView monitorStatusTv = (TextView) rootView.findViewById(id);
      if (monitorStatusTv == null) {
        break missingId;
      }

      id = R.id.monitor_title_tv;
      TextView monitorTitleTv = (TextView) rootView.findViewById(id);
      if (monitorTitleTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type throws
      // ClassCastException here.
      return new AlertListItemMonitoringBinding((RelativeLayout) rootView, dataLl, monitorIconIv,
          monitorStatusTv, monitorTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
