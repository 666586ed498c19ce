/*
 * Binds the transaction monitoring overview card layout to typed fields so callers can reach its
 * dividers, count and label text views, image, pending group and updated text without their own ID
 * lookups. Both inflate overloads expand transaction_monitoring_overview_card and pass the root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind finds every required
 * child by ID and builds the instance through the private constructor, or throws as soon as one is
 * absent. Fields are final and set once, so a binding only holds references to the views that
 * existed when bind ran.
 */
package com.weldera.memberapp.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

/**
 * Holds view references only and never changes text, images or visibility itself.
 */
public final class TransactionMonitoringOverviewCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to MaterialCardView, so a layout
   * whose top-level view is another type fails there with ClassCastException.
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
   * A ConstraintLayout Group has no children of its own; it applies its visibility to the views it
   * references, so one call here can show or hide several views of the card at once.
   */
  @NonNull
  public final Group txmPending;

  @NonNull
  public final TextView txmPendingSubtitleTv;

  @NonNull
  public final TextView txmPendingTitleTv;

  @NonNull
  public final TextView updatedTv;

  /**
   * Only bind calls this, after checking that every lookup returned a view, so no public field is
   * ever null.
   */
  private TransactionMonitoringOverviewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull View firstDivider, @NonNull View lastDivider,
      @NonNull TextView monitoredAccountsCountTv, @NonNull TextView monitoredAccountsTv,
      @NonNull TextView overviewTv, @NonNull TextView recurringBillTv,
      @NonNull TextView recurringCountTv, @NonNull TextView transactionsCountTv,
      @NonNull TextView transactionsTv, @NonNull ImageView txmOverviewIv,
      @NonNull Group txmPending, @NonNull TextView txmPendingSubtitleTv,
      @NonNull TextView txmPendingTitleTv, @NonNull TextView updatedTv) {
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

  /**
   * Callers add this view to a parent or return it from a view-creation callback; every child
   * field lives somewhere inside it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
   * the caller must supply sizing when it later adds the view.
   */
  @NonNull
  public static TransactionMonitoringOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams, but attaching is always false here and done below, so
    // bind always receives the card root rather than the parent. With attachToParent true the
    // parent must be non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transaction_monitoring_overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringOverviewCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed. For example, if first_divider is found but last_divider is not, id equals
    // R.id.last_divider and the message names that resource.
    missingId: {
      id = R.id.first_divider;
      // Generic lookup: the found view is cast to the declared local type on assignment, so a view
      // of the wrong class throws ClassCastException rather than breaking out.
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
      // The Group is looked up like any other child, so the layout must give it this ID even
      // though it draws nothing.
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

      // Reached only when all fourteen lookups succeed; the root cast is the last point that can
      // fail.
      return new TransactionMonitoringOverviewCardBinding((MaterialCardView) rootView, firstDivider,
          lastDivider, monitoredAccountsCountTv, monitoredAccountsTv, overviewTv, recurringBillTv,
          recurringCountTv, transactionsCountTv, transactionsTv, txmOverviewIv, txmPending,
          txmPendingSubtitleTv, txmPendingTitleTv, updatedTv);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.weldera.memberapp:id/updated_tv, which names the layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that drops or renames a required ID shows up
    // as an NPE whose message holds that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
