/*
 * Binds the credit report details screen: a LinearLayout root with an insight title, a report
 * button and a next report date text. inflate builds the layout and hands it to bind, which finds
 * the three children in order and throws naming the first that is absent. Callers reach each view
 * through the public fields and the root through getRoot.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.button.MaterialButton;

public final class CreditReportDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditInsightTitle;

  @NonNull
  public final MaterialButton creditReportBtn;

  @NonNull
  public final AppCompatTextView nextReportDateTv;

  private CreditReportDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditInsightTitle, @NonNull MaterialButton creditReportBtn,
      @NonNull AppCompatTextView nextReportDateTv) {
    this.rootView = rootView;
    this.creditInsightTitle = creditInsightTitle;
    this.creditReportBtn = creditReportBtn;
    this.nextReportDateTv = nextReportDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.credit_report_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditReportDetailsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.credit_insight_title;
      TextView creditInsightTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditInsightTitle == null) {
        break missingId;
      }

      id = R.id.credit_report_btn;
      MaterialButton creditReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditReportBtn == null) {
        break missingId;
      }

      id = R.id.next_report_date_tv;
      // The lookup's result is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than counting as missing.
      AppCompatTextView nextReportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextReportDateTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every child check has passed.
      return new CreditReportDetailsFragmentBinding((LinearLayout) rootView, creditInsightTitle,
          creditReportBtn, nextReportDateTv);
    }
    // Reached only through a break; e.g. a missing credit_report_btn leaves id at
    // R.id.credit_report_btn and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
