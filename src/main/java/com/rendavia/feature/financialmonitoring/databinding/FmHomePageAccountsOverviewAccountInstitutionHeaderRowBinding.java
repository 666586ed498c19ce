/*
 * Binds one institution header row and gives typed access to its three text views and two image
 * views. inflate creates the row from its layout and passes the root to bind. bind resolves the
 * five children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it wraps them together with the root. The root is reused as expandHeader, so the
 * layout's outermost view must be a ConstraintLayout.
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
 * res/layout/fm_home_page_accounts_overview_account_institution_header_row.xml
 *
 * <p>An instance holds references to the views of the
 * fm_home_page_accounts_overview_account_institution_header_row.xml file that have an
 * {@code android:id} attribute.
 */
public final class FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInstitutionCta;

  @NonNull
  public final ImageView accountInstitutionIv;

  @NonNull
  public final TextView accountInstitutionNameLetterTv;

  @NonNull
  public final TextView accountInstitutionNameTv;

  @NonNull
  public final ImageView accountInstitutionOption;

  /**
   * Refers to the root itself, since bind assigns rootView here instead of looking up a child.
   * Anything set on this view, such as a click listener, applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout expandHeader;

  private FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView accountInstitutionCta,
      @NonNull ImageView accountInstitutionIv, @NonNull TextView accountInstitutionNameLetterTv,
      @NonNull TextView accountInstitutionNameTv, @NonNull ImageView accountInstitutionOption,
      @NonNull ConstraintLayout expandHeader) {
    this.rootView = rootView;
    this.accountInstitutionCta = accountInstitutionCta;
    this.accountInstitutionIv = accountInstitutionIv;
    this.accountInstitutionNameLetterTv = accountInstitutionNameLetterTv;
    this.accountInstitutionNameTv = accountInstitutionNameTv;
    this.accountInstitutionOption = accountInstitutionOption;
    this.expandHeader = expandHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the row is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent instead of
    // the row root that bind needs. The parent is still passed so the root receives layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.fm_home_page_accounts_overview_account_institution_header_row, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers must supply a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding bind(
      @NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from any check reaches the error path with that
    // id. For example, if the image view is found but account_institution_name_letter_tv is not,
    // the message names account_institution_name_letter_tv and no later lookups run.
    missingId: {
      id = R.id.account_institution_cta;
      TextView accountInstitutionCta = ViewBindings.findChildViewById(rootView, id);
      if (accountInstitutionCta == null) {
        break missingId;
      }

      id = R.id.account_institution_iv;
      ImageView accountInstitutionIv = ViewBindings.findChildViewById(rootView, id);
      if (accountInstitutionIv == null) {
        break missingId;
      }

      id = R.id.account_institution_name_letter_tv;
      TextView accountInstitutionNameLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInstitutionNameLetterTv == null) {
        break missingId;
      }

      id = R.id.account_institution_name_tv;
      TextView accountInstitutionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInstitutionNameTv == null) {
        break missingId;
      }

      id = R.id.account_institution_option;
      ImageView accountInstitutionOption = ViewBindings.findChildViewById(rootView, id);
      if (accountInstitutionOption == null) {
        break missingId;
      }

      // No lookup or null check is done for this view, because the root is cast and reused. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout expandHeader = (ConstraintLayout) rootView;

      return new FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding((ConstraintLayout) rootView,
          accountInstitutionCta, accountInstitutionIv, accountInstitutionNameLetterTv,
          accountInstitutionNameTv, accountInstitutionOption, expandHeader);
    }
    // Converts the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
