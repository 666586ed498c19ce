/*
 * Wraps one disconnected-account row and exposes its child views as final fields, so callers can
 * fill them without repeating lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id, stops at the first absent one and throws
 * a NullPointerException naming it; otherwise it builds the instance through the private
 * constructor. The root must be a ConstraintLayout because bind casts it, and the same root object
 * is also exposed as accountRow.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

/**
 * An immutable wrapper class for the layout file at
 * res/layout/fm_home_page_accounts_overview_account_disconnected.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_account_disconnected.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewAccountDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountErrorCta;

  @NonNull
  public final TextView accountErrorTv;

  @NonNull
  public final TextView accountNameTv;

  /**
   * Holds the same object as rootView, because bind assigns the root here directly instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final ImageView fmAccountDisconnectedIv;

  @NonNull
  public final View fmDividerDisconnectedAccount;

  private FmHomePageAccountsOverviewAccountDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountErrorCta, @NonNull TextView accountErrorTv,
      @NonNull TextView accountNameTv, @NonNull ConstraintLayout accountRow,
      @NonNull ImageView fmAccountDisconnectedIv, @NonNull View fmDividerDisconnectedAccount) {
    this.rootView = rootView;
    this.accountErrorCta = accountErrorCta;
    this.accountErrorTv = accountErrorTv;
    this.accountNameTv = accountNameTv;
    this.accountRow = accountRow;
    this.fmAccountDisconnectedIv = fmAccountDisconnectedIv;
    this.fmDividerDisconnectedAccount = fmDividerDisconnectedAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout root. Passing the parent still gives the root matching
    // layout parameters, and the root is then added by hand below.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_account_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountDisconnectedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path. Because id
    // always holds the last id tried, the message names the first missing view: if
    // account_error_cta is found but account_error_tv is not, id is left at account_error_tv.
    missingId: {
      id = R.id.account_error_cta;
      TextView accountErrorCta = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorCta == null) {
        break missingId;
      }

      id = R.id.account_error_tv;
      TextView accountErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorTv == null) {
        break missingId;
      }

      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      ConstraintLayout accountRow = (ConstraintLayout) rootView;

      id = R.id.fm_account_disconnected_iv;
      ImageView fmAccountDisconnectedIv = ViewBindings.findChildViewById(rootView, id);
      if (fmAccountDisconnectedIv == null) {
        break missingId;
      }

      id = R.id.fm_divider_disconnected_account;
      View fmDividerDisconnectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (fmDividerDisconnectedAccount == null) {
        break missingId;
      }

      return new FmHomePageAccountsOverviewAccountDisconnectedBinding((ConstraintLayout) rootView,
          accountErrorCta, accountErrorTv, accountNameTv, accountRow, fmAccountDisconnectedIv,
          fmDividerDisconnectedAccount);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
