/*
 * Binds a layout whose root is a single MaterialButton, stored both as the private root and as
 * reportInaccuracyLl, so bind does no id lookup. The inflate overloads create the button and pass
 * it to bind. The covariant getRoot hands the button back already typed as MaterialButton.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;
import com.google.android.material.button.MaterialButton;

public final class CreditViewReportInaccuracyBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton reportInaccuracyLl;

  private CreditViewReportInaccuracyBinding(@NonNull MaterialButton rootView,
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
  public static CreditViewReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.credit_view_report_inaccuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewReportInaccuracyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view type.
    MaterialButton reportInaccuracyLl = (MaterialButton) rootView;

    return new CreditViewReportInaccuracyBinding((MaterialButton) rootView, reportInaccuracyLl);
  }
}
