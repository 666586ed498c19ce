/*
 * Binds a layout that is a single TextView, exposing it both as the root and as
 * creditReportInfoTv. No child lookup happens: bind only checks for null and casts the given view,
 * so a view of any other type fails with ClassCastException.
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

public final class ViewCreditReportInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView creditReportInfoTv;

  private ViewCreditReportInfoBinding(@NonNull TextView rootView,
      @NonNull TextView creditReportInfoTv) {
    this.rootView = rootView;
    this.creditReportInfoTv = creditReportInfoTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditReportInfoBinding bind(@NonNull View rootView) {
    // Explicit null check, since with no child lookups nothing else touches rootView, and casting
    // null would pass silently and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView creditReportInfoTv = (TextView) rootView;

    // Both constructor arguments are the same TextView, so creditReportInfoTv and getRoot() refer
    // to one object.
    return new ViewCreditReportInfoBinding((TextView) rootView, creditReportInfoTv);
  }
}
