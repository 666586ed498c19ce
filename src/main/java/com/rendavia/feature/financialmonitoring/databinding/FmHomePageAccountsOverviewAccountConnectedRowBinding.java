/*
 * Binds the fm_home_page_accounts_overview_account_connected_row layout to typed fields; the
 * layout is a ConstraintLayout row with three TextViews, an ImageView and a divider View. inflate
 * passes the root to bind. bind resolves the children in order and builds the binding, or throws a
 * NullPointerException naming the first missing ID. The row root is exposed twice: through getRoot
 * and as accountRow.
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

public final class FmHomePageAccountsOverviewAccountConnectedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalanceTv;

  @NonNull
  public final TextView accountErrorTv;

  @NonNull
  public final ImageView accountOption;

  /**
   * The same object as rootView: bind assigns both from the root it receives instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final TextView accountTv;

  /**
   * Declared as a plain View, so any view type found under that ID satisfies the lookup.
   */
  @NonNull
  public final View fmDividerAccountConnectedRow;

  private FmHomePageAccountsOverviewAccountConnectedRowBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView accountBalanceTv,
      @NonNull TextView accountErrorTv, @NonNull ImageView accountOption,
      @NonNull ConstraintLayout accountRow, @NonNull TextView accountTv,
      @NonNull View fmDividerAccountConnectedRow) {
    this.rootView = rootView;
    this.accountBalanceTv = accountBalanceTv;
    this.accountErrorTv = accountErrorTv;
    this.accountOption = accountOption;
    this.accountRow = accountRow;
    this.accountTv = accountTv;
    this.fmDividerAccountConnectedRow = fmDividerAccountConnectedRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountConnectedRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no layout params from a container and stays detached
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountConnectedRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; addView below attaches when asked, and
    // it throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_account_connected_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountConnectedRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // If account_error_tv and fm_divider_account_connected_row are both missing, id still holds
    // R.id.account_error_tv at the break, so that is the name reported.
    missingId: {
      id = R.id.account_balance_tv;
      TextView accountBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTv == null) {
        break missingId;
      }

      id = R.id.account_error_tv;
      TextView accountErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (accountErrorTv == null) {
        break missingId;
      }

      id = R.id.account_option;
      ImageView accountOption = ViewBindings.findChildViewById(rootView, id);
      if (accountOption == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException here, before account_tv is searched, instead of the missing-view
      // error.
      ConstraintLayout accountRow = (ConstraintLayout) rootView;

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.fm_divider_account_connected_row;
      View fmDividerAccountConnectedRow = ViewBindings.findChildViewById(rootView, id);
      if (fmDividerAccountConnectedRow == null) {
        break missingId;
      }

      // All five children are non-null by this point, and accountRow and the cast rootView are one
      // object passed in two parameters.
      return new FmHomePageAccountsOverviewAccountConnectedRowBinding((ConstraintLayout) rootView,
          accountBalanceTv, accountErrorTv, accountOption, accountRow, accountTv,
          fmDividerAccountConnectedRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
