/*
 * Binds a section-header layout whose root is a LinearLayout holding two TextViews, so callers get
 * typed fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * confirms that each required child exists before the private constructor stores the references.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmAllRecurringTransactionsSectionHeaderBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. It is the same object as
   * allRecurringTransactionsSectionHeaderRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allRecurringTransactionsSectionHeaderAmountTv;

  @NonNull
  public final LinearLayout allRecurringTransactionsSectionHeaderRow;

  @NonNull
  public final TextView allRecurringTransactionsSectionHeaderTv;

  private FmAllRecurringTransactionsSectionHeaderBinding(@NonNull LinearLayout rootView,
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
  public static FmAllRecurringTransactionsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAllRecurringTransactionsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params. If it passed true, the
    // inflater would return parent instead of the new view, so attaching is done below and bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.fm_all_recurring_transactions_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmAllRecurringTransactionsSectionHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.all_recurring_transactions_section_header_amount_tv;
      TextView allRecurringTransactionsSectionHeaderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (allRecurringTransactionsSectionHeaderAmountTv == null) {
        break missingId;
      }

      // The row is the root itself, not a child, so there is no lookup or null check. The cast
      // throws ClassCastException if the given view is not a LinearLayout.
      LinearLayout allRecurringTransactionsSectionHeaderRow = (LinearLayout) rootView;

      id = R.id.all_recurring_transactions_section_header_tv;
      TextView allRecurringTransactionsSectionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (allRecurringTransactionsSectionHeaderTv == null) {
        break missingId;
      }

      return new FmAllRecurringTransactionsSectionHeaderBinding((LinearLayout) rootView,
          allRecurringTransactionsSectionHeaderAmountTv, allRecurringTransactionsSectionHeaderRow,
          allRecurringTransactionsSectionHeaderTv);
    }
    // At this point id still holds the lookup that failed. If the amount TextView is missing, the
    // message names all_recurring_transactions_section_header_amount_tv and the second lookup is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
