/*
 * Binds one account-type row whose layout holds text, image, divider and barrier views plus
 * containerForAccounts, a LinearLayout that callers can add views to. inflate builds the tree and
 * passes the root to bind. bind resolves eight children in declaration order and throws a
 * NullPointerException naming the first missing id; otherwise it wraps them with the root. The
 * root is exposed twice, through getRoot and as accountTypeRow, and must be a ConstraintLayout.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

/**
 * An immutable wrapper class for the layout file at
 * res/layout/fm_home_page_accounts_overview_account_type_row.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_account_type_row.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewAccountTypeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAmountTv;

  @NonNull
  public final ImageView accountExpand;

  @NonNull
  public final ImageView accountTypeIv;

  /**
   * The same object as rootView, because bind casts and reuses the root rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout accountTypeRow;

  @NonNull
  public final TextView accountTypeTv;

  /**
   * A plain LinearLayout reference; anything added to it becomes part of this row's hierarchy.
   */
  @NonNull
  public final LinearLayout containerForAccounts;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fmAddAccountTv;

  /**
   * A ConstraintLayout helper that positions itself against the edges of the views it references.
   * Keeping it here lets code read or change those references at run time.
   */
  @NonNull
  public final Barrier headerBarrier;

  private FmHomePageAccountsOverviewAccountTypeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAmountTv, @NonNull ImageView accountExpand,
      @NonNull ImageView accountTypeIv, @NonNull ConstraintLayout accountTypeRow,
      @NonNull TextView accountTypeTv, @NonNull LinearLayout containerForAccounts,
      @NonNull View divider, @NonNull TextView fmAddAccountTv, @NonNull Barrier headerBarrier) {
    this.rootView = rootView;
    this.accountAmountTv = accountAmountTv;
    this.accountExpand = accountExpand;
    this.accountTypeIv = accountTypeIv;
    this.accountTypeRow = accountTypeRow;
    this.accountTypeTv = accountTypeTv;
    this.containerForAccounts = containerForAccounts;
    this.divider = divider;
    this.fmAddAccountTv = fmAddAccountTv;
    this.headerBarrier = headerBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountTypeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountTypeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToRoot true, LayoutInflater
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_account_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountTypeRowBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id always holds the one being tried. If containerForAccounts
    // were absent, the break would leave id at container_for_accounts, and the divider,
    // add-account text and barrier would never be looked up.
    int id;
    missingId: {
      id = R.id.account_amount_tv;
      TextView accountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountAmountTv == null) {
        break missingId;
      }

      id = R.id.account_expand;
      ImageView accountExpand = ViewBindings.findChildViewById(rootView, id);
      if (accountExpand == null) {
        break missingId;
      }

      id = R.id.account_type_iv;
      ImageView accountTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeIv == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup. It therefore cannot trigger the missing-id
      // path, but a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout accountTypeRow = (ConstraintLayout) rootView;

      id = R.id.account_type_tv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.container_for_accounts;
      LinearLayout containerForAccounts = ViewBindings.findChildViewById(rootView, id);
      if (containerForAccounts == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fm_add_account_tv;
      TextView fmAddAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (fmAddAccountTv == null) {
        break missingId;
      }

      // The barrier is required like any visible child, so a layout without header_barrier makes
      // bind fail.
      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      return new FmHomePageAccountsOverviewAccountTypeRowBinding((ConstraintLayout) rootView,
          accountAmountTv, accountExpand, accountTypeIv, accountTypeRow, accountTypeTv,
          containerForAccounts, divider, fmAddAccountTv, headerBarrier);
    }
    // Converts the numeric id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
