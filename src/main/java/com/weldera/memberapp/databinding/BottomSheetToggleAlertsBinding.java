/*
 * Collects the views of a bottom sheet showing a company letter, logo and name, a text and title,
 * three detail rows for account, frequency and type, and two buttons for toggling alerts and
 * cancelling. The inflate overloads load the layout and pass the root to bind. bind resolves
 * eleven children in a fixed order. Each of the three detail rows is wrapped by
 * CompanyDetailsListItemBinding.bind right after it is found, so its views are reached through a
 * nested binding. An instance exists only when every child, nested ones included, was found.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class BottomSheetToggleAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetCancelBtn;

  @NonNull
  public final LinearLayout bottomSheetCompanyDetails;

  /**
   * The three detail fields share one binding type, but each wraps a different included view found
   * by its own id, so they are separate instances.
   */
  @NonNull
  public final CompanyDetailsListItemBinding bottomSheetCompanyDetailsAccount;

  @NonNull
  public final CompanyDetailsListItemBinding bottomSheetCompanyDetailsFrequency;

  @NonNull
  public final CompanyDetailsListItemBinding bottomSheetCompanyDetailsType;

  @NonNull
  public final TextView bottomSheetCompanyLetterTv;

  @NonNull
  public final ImageView bottomSheetCompanyLogo;

  @NonNull
  public final TextView bottomSheetCompanyName;

  @NonNull
  public final TextView bottomSheetText;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final MaterialButton bottomSheetToggleAlertsBtn;

  private BottomSheetToggleAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetCancelBtn,
      @NonNull LinearLayout bottomSheetCompanyDetails,
      @NonNull CompanyDetailsListItemBinding bottomSheetCompanyDetailsAccount,
      @NonNull CompanyDetailsListItemBinding bottomSheetCompanyDetailsFrequency,
      @NonNull CompanyDetailsListItemBinding bottomSheetCompanyDetailsType,
      @NonNull TextView bottomSheetCompanyLetterTv, @NonNull ImageView bottomSheetCompanyLogo,
      @NonNull TextView bottomSheetCompanyName, @NonNull TextView bottomSheetText,
      @NonNull TextView bottomSheetTitle, @NonNull MaterialButton bottomSheetToggleAlertsBtn) {
    this.rootView = rootView;
    this.bottomSheetCancelBtn = bottomSheetCancelBtn;
    this.bottomSheetCompanyDetails = bottomSheetCompanyDetails;
    this.bottomSheetCompanyDetailsAccount = bottomSheetCompanyDetailsAccount;
    this.bottomSheetCompanyDetailsFrequency = bottomSheetCompanyDetailsFrequency;
    this.bottomSheetCompanyDetailsType = bottomSheetCompanyDetailsType;
    this.bottomSheetCompanyLetterTv = bottomSheetCompanyLetterTv;
    this.bottomSheetCompanyLogo = bottomSheetCompanyLogo;
    this.bottomSheetCompanyName = bottomSheetCompanyName;
    this.bottomSheetText = bottomSheetText;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetToggleAlertsBtn = bottomSheetToggleAlertsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout, the view callers attach or show.
    return rootView;
  }

  @NonNull
  public static BottomSheetToggleAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetToggleAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_toggle_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetToggleAlertsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first missing child in lookup order is the one reported. For example, with both
    // bottom_sheet_cancel_btn and bottom_sheet_title absent, the message names
    // bottom_sheet_cancel_btn, since it is looked up first.
    missingId: {
      id = R.id.bottom_sheet_cancel_btn;
      MaterialButton bottomSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_company_details;
      LinearLayout bottomSheetCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyDetails == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_company_details_account;
      View bottomSheetCompanyDetailsAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyDetailsAccount == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before the remaining lookups; a
      // failure inside it propagates out of this method and leaves the later ids unchecked.
      CompanyDetailsListItemBinding binding_bottomSheetCompanyDetailsAccount = CompanyDetailsListItemBinding.bind(bottomSheetCompanyDetailsAccount);

      id = R.id.bottom_sheet_company_details_frequency;
      View bottomSheetCompanyDetailsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyDetailsFrequency == null) {
        break missingId;
      }
      CompanyDetailsListItemBinding binding_bottomSheetCompanyDetailsFrequency = CompanyDetailsListItemBinding.bind(bottomSheetCompanyDetailsFrequency);

      id = R.id.bottom_sheet_company_details_type;
      View bottomSheetCompanyDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyDetailsType == null) {
        break missingId;
      }
      CompanyDetailsListItemBinding binding_bottomSheetCompanyDetailsType = CompanyDetailsListItemBinding.bind(bottomSheetCompanyDetailsType);

      id = R.id.bottom_sheet_company_letter_tv;
      TextView bottomSheetCompanyLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyLetterTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_company_logo;
      ImageView bottomSheetCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyLogo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_company_name;
      TextView bottomSheetCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCompanyName == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_text;
      TextView bottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_toggle_alerts_btn;
      MaterialButton bottomSheetToggleAlertsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToggleAlertsBtn == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new BottomSheetToggleAlertsBinding((ConstraintLayout) rootView,
          bottomSheetCancelBtn, bottomSheetCompanyDetails, binding_bottomSheetCompanyDetailsAccount,
          binding_bottomSheetCompanyDetailsFrequency, binding_bottomSheetCompanyDetailsType,
          bottomSheetCompanyLetterTv, bottomSheetCompanyLogo, bottomSheetCompanyName,
          bottomSheetText, bottomSheetTitle, bottomSheetToggleAlertsBtn);
    }
    // id still holds the last id tried, which is the missing one; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
