/*
 * Holds typed references to every view of the overview card layout, whose root is a
 * MaterialCardView. The card has labelled counts for monitored accounts, transactions and
 * recurring bills, an updated line, an image, two dividers and a pending block. bind runs fourteen
 * required lookups in field order and builds the binding only when all succeed; both inflate
 * overloads end in bind. Unlike the row bindings, no field here aliases the root, so every field
 * is a distinct child.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.card.MaterialCardView;

public final class FmTransactionMonitoringOverviewCardBinding implements ViewBinding {
  /**
   * This card view is exposed only through getRoot, since no child field refers to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View lastDivider;

  @NonNull
  public final TextView monitoredAccountsCountTv;

  @NonNull
  public final TextView monitoredAccountsTv;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final TextView recurringBillTv;

  @NonNull
  public final TextView recurringCountTv;

  @NonNull
  public final TextView transactionsCountTv;

  @NonNull
  public final TextView transactionsTv;

  @NonNull
  public final ImageView txmOverviewIv;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together; it
   * has to be found like any other child.
   */
  @NonNull
  public final Group txmPending;

  @NonNull
  public final TextView txmPendingSubtitleTv;

  @NonNull
  public final TextView txmPendingTitleTv;

  @NonNull
  public final TextView updatedTv;

  private FmTransactionMonitoringOverviewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull View firstDivider, @NonNull View lastDivider,
      @NonNull TextView monitoredAccountsCountTv, @NonNull TextView monitoredAccountsTv,
      @NonNull TextView overviewTv, @NonNull TextView recurringBillTv,
      @NonNull TextView recurringCountTv, @NonNull TextView transactionsCountTv,
      @NonNull TextView transactionsTv, @NonNull ImageView txmOverviewIv, @NonNull Group txmPending,
      @NonNull TextView txmPendingSubtitleTv, @NonNull TextView txmPendingTitleTv,
      @NonNull TextView updatedTv) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.lastDivider = lastDivider;
    this.monitoredAccountsCountTv = monitoredAccountsCountTv;
    this.monitoredAccountsTv = monitoredAccountsTv;
    this.overviewTv = overviewTv;
    this.recurringBillTv = recurringBillTv;
    this.recurringCountTv = recurringCountTv;
    this.transactionsCountTv = transactionsCountTv;
    this.transactionsTv = transactionsTv;
    this.txmOverviewIv = txmOverviewIv;
    this.txmPending = txmPending;
    this.txmPendingSubtitleTv = txmPendingSubtitleTv;
    this.txmPendingTitleTv = txmPendingTitleTv;
    this.updatedTv = updatedTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionMonitoringOverviewCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no LayoutParams until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringOverviewCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the card correct LayoutParams without
    // adding it yet.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_overview_card, parent, false);
    if (attachToParent) {
      // Only attachToParent decides whether the card is added; a null parent together with true
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringOverviewCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so the first null result breaks out with id
    // pointing at that view. Example: if overview_tv is missing, the four lookups before it have
    // passed and the error names overview_tv, not any later view.
    missingId: {
      id = R.id.first_divider;
      // findChildViewById looks below the card root and yields null for an absent ID.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.last_divider;
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      id = R.id.monitored_accounts_count_tv;
      TextView monitoredAccountsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountsCountTv == null) {
        break missingId;
      }

      id = R.id.monitored_accounts_tv;
      TextView monitoredAccountsTv = ViewBindings.findChildViewById(rootView, id);
      if (monitoredAccountsTv == null) {
        break missingId;
      }

      id = R.id.overview_tv;
      TextView overviewTv = ViewBindings.findChildViewById(rootView, id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_tv;
      TextView recurringBillTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillTv == null) {
        break missingId;
      }

      id = R.id.recurring_count_tv;
      TextView recurringCountTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringCountTv == null) {
        break missingId;
      }

      id = R.id.transactions_count_tv;
      TextView transactionsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCountTv == null) {
        break missingId;
      }

      id = R.id.transactions_tv;
      TextView transactionsTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTv == null) {
        break missingId;
      }

      id = R.id.txm_overview_iv;
      ImageView txmOverviewIv = ViewBindings.findChildViewById(rootView, id);
      if (txmOverviewIv == null) {
        break missingId;
      }

      id = R.id.txm_pending;
      // The result is typed by the declared Group variable; a view with this ID of another type
      // would fail the cast.
      Group txmPending = ViewBindings.findChildViewById(rootView, id);
      if (txmPending == null) {
        break missingId;
      }

      id = R.id.txm_pending_subtitle_tv;
      TextView txmPendingSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (txmPendingSubtitleTv == null) {
        break missingId;
      }

      id = R.id.txm_pending_title_tv;
      TextView txmPendingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (txmPendingTitleTv == null) {
        break missingId;
      }

      id = R.id.updated_tv;
      TextView updatedTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is then cast to MaterialCardView.
      return new FmTransactionMonitoringOverviewCardBinding((MaterialCardView) rootView,
          firstDivider, lastDivider, monitoredAccountsCountTv, monitoredAccountsTv, overviewTv,
          recurringBillTv, recurringCountTv, transactionsCountTv, transactionsTv, txmOverviewIv,
          txmPending, txmPendingSubtitleTv, txmPendingTitleTv, updatedTv);
    }
    // getResourceName gives the full resource name of the missing ID, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
