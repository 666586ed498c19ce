/*
 * Holds references to one recurring-bill row: texts for title, type, date, amount and a letter, a
 * ShapeableImageView, option and alert icons, and a divider, all inside a ConstraintLayout root.
 * inflate loads R.layout.transaction_monitoring_details_recurring_bills_item and calls bind, which
 * checks the children one by one in a fixed order and reports the first missing id. The root is
 * exposed twice, through getRoot() and as recurringBackground, so styling either one changes the
 * same object.
 */
package com.weldera.memberapp.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.weldera.memberapp.R;

public final class TransactionMonitoringDetailsRecurringBillsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertDisabledIv;

  /**
   * Typed as a plain View, so any view that carries this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView; bind takes it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout recurringBackground;

  @NonNull
  public final TextView recurringBillAmountTv;

  @NonNull
  public final TextView recurringBillDateTv;

  @NonNull
  public final ShapeableImageView recurringBillImage;

  @NonNull
  public final TextView recurringBillLetterTv;

  @NonNull
  public final ImageView recurringBillOption;

  @NonNull
  public final TextView recurringBillTitleTv;

  @NonNull
  public final TextView recurringBillTypeTv;

  private TransactionMonitoringDetailsRecurringBillsItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView alertDisabledIv,
      @NonNull View divider, @NonNull ConstraintLayout recurringBackground,
      @NonNull TextView recurringBillAmountTv, @NonNull TextView recurringBillDateTv,
      @NonNull ShapeableImageView recurringBillImage, @NonNull TextView recurringBillLetterTv,
      @NonNull ImageView recurringBillOption, @NonNull TextView recurringBillTitleTv,
      @NonNull TextView recurringBillTypeTv) {
    this.rootView = rootView;
    this.alertDisabledIv = alertDisabledIv;
    this.divider = divider;
    this.recurringBackground = recurringBackground;
    this.recurringBillAmountTv = recurringBillAmountTv;
    this.recurringBillDateTv = recurringBillDateTv;
    this.recurringBillImage = recurringBillImage;
    this.recurringBillLetterTv = recurringBillLetterTv;
    this.recurringBillOption = recurringBillOption;
    this.recurringBillTitleTv = recurringBillTitleTv;
    this.recurringBillTypeTv = recurringBillTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringDetailsRecurringBillsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // To keep the root's layout_ attributes, call the overload below with the intended parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsRecurringBillsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the row root bind needs; with true, inflate
    // would hand back the parent.
    View root = inflater.inflate(R.layout.transaction_monitoring_details_recurring_bills_item,
        parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsRecurringBillsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alert_disabled_iv;
      ImageView alertDisabledIv = ViewBindings.findChildViewById(rootView, id);
      if (alertDisabledIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so a type mismatch cannot make this step fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById only looks below
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // later id is checked.
      ConstraintLayout recurringBackground = (ConstraintLayout) rootView;

      id = R.id.recurring_bill_amount_tv;
      TextView recurringBillAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillAmountTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_date_tv;
      TextView recurringBillDateTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillDateTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_image;
      // Needs the Material ShapeableImageView type; a plain ImageView with this id fails with
      // ClassCastException.
      ShapeableImageView recurringBillImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillImage == null) {
        break missingId;
      }

      id = R.id.recurring_bill_letter_tv;
      TextView recurringBillLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillLetterTv == null) {
        break missingId;
      }

      // Example: if only recurring_bill_option is absent, the six earlier lookups succeed, and the
      // thrown message names recurring_bill_option, never the two ids checked after it.
      id = R.id.recurring_bill_option;
      ImageView recurringBillOption = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillOption == null) {
        break missingId;
      }

      id = R.id.recurring_bill_title_tv;
      TextView recurringBillTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillTitleTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_type_tv;
      TextView recurringBillTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillTypeTv == null) {
        break missingId;
      }

      return new TransactionMonitoringDetailsRecurringBillsItemBinding((ConstraintLayout) rootView,
          alertDisabledIv, divider, recurringBackground, recurringBillAmountTv, recurringBillDateTv,
          recurringBillImage, recurringBillLetterTv, recurringBillOption, recurringBillTitleTv,
          recurringBillTypeTv);
    }
    // The message carries the full name, e.g. "com.weldera.memberapp:id/recurring_bill_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
