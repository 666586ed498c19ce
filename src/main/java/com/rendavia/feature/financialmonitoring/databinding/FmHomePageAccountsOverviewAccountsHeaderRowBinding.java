/*
 * Binds the header row of the accounts overview card: two text views and an image view under a
 * ConstraintLayout root. The row is reached in one of two ways. The card container calls bind on
 * its included view, or inflate creates the row on its own. In both cases bind resolves the three
 * children in order and throws a NullPointerException naming the first one missing.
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
 * res/layout/fm_home_page_accounts_overview_accounts_header_row.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_accounts_header_row.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewAccountsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountHeaderAddTv;

  @NonNull
  public final TextView accountHeaderTitleTv;

  @NonNull
  public final ImageView accountTypeErrorIv;

  private FmHomePageAccountsOverviewAccountsHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountHeaderAddTv, @NonNull TextView accountHeaderTitleTv,
      @NonNull ImageView accountTypeErrorIv) {
    this.rootView = rootView;
    this.accountHeaderAddTv = accountHeaderAddTv;
    this.accountHeaderTitleTv = accountHeaderTitleTv;
    this.accountTypeErrorIv = accountTypeErrorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsHeaderRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsHeaderRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent, not this
    // row's root. The parent is still passed for layout parameters.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_accounts_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountsHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id holds the current one. If only account_type_error_iv is
    // absent, both text views are found first and the message names account_type_error_iv.
    missingId: {
      id = R.id.account_header_add_tv;
      TextView accountHeaderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderAddTv == null) {
        break missingId;
      }

      id = R.id.account_header_title_tv;
      TextView accountHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.account_type_error_iv;
      ImageView accountTypeErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeErrorIv == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another type fails with
      // ClassCastException.
      return new FmHomePageAccountsOverviewAccountsHeaderRowBinding((ConstraintLayout) rootView,
          accountHeaderAddTv, accountHeaderTitleTv, accountTypeErrorIv);
    }
    // Converts the id to its resource name so the exception pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
