/*
 * Wraps the header row of the recurring-transactions section so callers reach its two text views
 * through fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind checks every required child before constructing the object, so a binding it returns never
 * holds a null field.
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

import com.weldera.memberapp.R;

public final class AllRecurringTransactionsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allRecurringTransactionsSectionHeaderAmountTv;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it by casting the root rather
   * than by searching for a child.
   */
  @NonNull
  public final LinearLayout allRecurringTransactionsSectionHeaderRow;

  @NonNull
  public final TextView allRecurringTransactionsSectionHeaderTv;

  private AllRecurringTransactionsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allRecurringTransactionsSectionHeaderAmountTv,
      @NonNull LinearLayout allRecurringTransactionsSectionHeaderRow,
      @NonNull TextView allRecurringTransactionsSectionHeaderTv) {
    this.rootView = rootView;
    this.allRecurringTransactionsSectionHeaderAmountTv = allRecurringTransactionsSectionHeaderAmountTv;
    this.allRecurringTransactionsSectionHeaderRow = allRecurringTransactionsSectionHeaderRow;
    this.allRecurringTransactionsSectionHeaderTv = allRecurringTransactionsSectionHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRecurringTransactionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRecurringTransactionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params suited to it; attaching is
    // left to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.all_recurring_transactions_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRecurringTransactionsSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so after a break id names the child that was
    // missing; for example, a missing header text view leaves id at
    // all_recurring_transactions_section_header_tv.
    missingId: {
      id = R.id.all_recurring_transactions_section_header_amount_tv;
      TextView allRecurringTransactionsSectionHeaderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (allRecurringTransactionsSectionHeaderAmountTv == null) {
        break missingId;
      }

      LinearLayout allRecurringTransactionsSectionHeaderRow = (LinearLayout) rootView;

      id = R.id.all_recurring_transactions_section_header_tv;
      TextView allRecurringTransactionsSectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (allRecurringTransactionsSectionHeaderTv == null) {
        break missingId;
      }

      return new AllRecurringTransactionsSectionHeaderBinding((LinearLayout) rootView,
          allRecurringTransactionsSectionHeaderAmountTv, allRecurringTransactionsSectionHeaderRow,
          allRecurringTransactionsSectionHeaderTv);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
