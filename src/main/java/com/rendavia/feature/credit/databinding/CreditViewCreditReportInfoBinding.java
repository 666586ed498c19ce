/*
 * Binds a layout whose whole content is one TextView. bind casts the root and uses it both as the
 * private root and as creditReportInfoTv, without any id lookup. The inflate overloads create that
 * root and pass it to bind.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;

public final class CreditViewCreditReportInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView creditReportInfoTv;

  private CreditViewCreditReportInfoBinding(@NonNull TextView rootView,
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
  public static CreditViewCreditReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewCreditReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_view_credit_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewCreditReportInfoBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime, since @NonNull is only an annotation; the exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView creditReportInfoTv = (TextView) rootView;

    return new CreditViewCreditReportInfoBinding((TextView) rootView, creditReportInfoTv);
  }
}
