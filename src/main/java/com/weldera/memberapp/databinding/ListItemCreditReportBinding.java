/*
 * Binds the list_item_credit_report layout, whose root is a LinearLayout holding a report button
 * and two text views. Inflation always produces a root separate from any parent, and that root is
 * added to the parent only on request. bind then resolves the three children by ID in a fixed
 * order. A missing child stops binding with an error that names it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ListItemCreditReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton creditReportBtn;

  @NonNull
  public final TextView financialOfferFooterTv;

  @NonNull
  public final TextView nextReportDateTv;

  private ListItemCreditReportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton creditReportBtn, @NonNull TextView financialOfferFooterTv,
      @NonNull TextView nextReportDateTv) {
    this.rootView = rootView;
    this.creditReportBtn = creditReportBtn;
    this.financialOfferFooterTv = financialOfferFooterTv;
    this.nextReportDateTv = nextReportDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCreditReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no layout parameters from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCreditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_credit_report, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCreditReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_report_btn;
      MaterialButton creditReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (creditReportBtn == null) {
        break missingId;
      }

      id = R.id.financial_offer_footer_tv;
      TextView financialOfferFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (financialOfferFooterTv == null) {
        break missingId;
      }

      id = R.id.next_report_date_tv;
      TextView nextReportDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextReportDateTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all three lookups succeed; a root of
      // another type fails with ClassCastException rather than the missing-ID error.
      return new ListItemCreditReportBinding((LinearLayout) rootView, creditReportBtn,
          financialOfferFooterTv, nextReportDateTv);
    }
    // Reached only through a break, with id left at the ID of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
