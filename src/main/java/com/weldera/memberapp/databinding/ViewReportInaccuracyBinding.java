/*
 * Binds a layout whose whole content is one MaterialButton, exposed both as the root and as
 * reportInaccuracyLl, so a listener set on either reaches the same button. Each inflate overload
 * builds the view, optionally adds it to a parent, and hands it to bind(), which only null-checks
 * and casts.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ViewReportInaccuracyBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton reportInaccuracyLl;

  private ViewReportInaccuracyBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton reportInaccuracyLl) {
    this.rootView = rootView;
    this.reportInaccuracyLl = reportInaccuracyLl;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the button detached during inflation while still taking layout params from
    // parent when one is given.
    View root = inflater.inflate(R.layout.view_report_inaccuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportInaccuracyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a MaterialButton fails here with ClassCastException rather than a
    // missing-id message.
    MaterialButton reportInaccuracyLl = (MaterialButton) rootView;

    return new ViewReportInaccuracyBinding((MaterialButton) rootView, reportInaccuracyLl);
  }
}
