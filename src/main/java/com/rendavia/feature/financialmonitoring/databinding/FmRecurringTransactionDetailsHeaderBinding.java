/*
 * Gives typed access to the views of the fm_recurring_transaction_details_header layout. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up six required
 * views by id and returns an immutable holder for them, or throws if any is absent. Because every
 * path ends in bind, an inflated layout and an already inflated root fail the same way when an id
 * is missing. getRoot returns the ConstraintLayout root, which callers add to a screen or
 * container.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FmRecurringTransactionDetailsHeaderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * ends in a ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView recurringBillImage;

  @NonNull
  public final TextView recurringBillLastPaidTv;

  @NonNull
  public final TextView recurringBillLetterTv;

  @NonNull
  public final TextView recurringBillTitleTv;

  @NonNull
  public final TextView recurringBillTypeTv;

  @NonNull
  public final ImageView recurringIv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each field is
   * final and set once here.
   */
  private FmRecurringTransactionDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView recurringBillImage, @NonNull TextView recurringBillLastPaidTv,
      @NonNull TextView recurringBillLetterTv, @NonNull TextView recurringBillTitleTv,
      @NonNull TextView recurringBillTypeTv, @NonNull ImageView recurringIv) {
    this.rootView = rootView;
    this.recurringBillImage = recurringBillImage;
    this.recurringBillLastPaidTv = recurringBillLastPaidTv;
    this.recurringBillLetterTv = recurringBillLetterTv;
    this.recurringBillTitleTv = recurringBillTitleTv;
    this.recurringBillTypeTv = recurringBillTypeTv;
    this.recurringIv = recurringIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmRecurringTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecurringTransactionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root rather than the parent, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fm_recurring_transaction_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecurringTransactionDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent, only the first one in this
      // order is reported.
      id = R.id.recurring_bill_image;
      ShapeableImageView recurringBillImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillImage == null) {
        break missingId;
      }

      id = R.id.recurring_bill_last_paid_tv;
      TextView recurringBillLastPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillLastPaidTv == null) {
        break missingId;
      }

      id = R.id.recurring_bill_letter_tv;
      TextView recurringBillLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (recurringBillLetterTv == null) {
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

      id = R.id.recurring_iv;
      ImageView recurringIv = ViewBindings.findChildViewById(rootView, id);
      if (recurringIv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no @NonNull field of a returned
      // binding is null.
      return new FmRecurringTransactionDetailsHeaderBinding((ConstraintLayout) rootView,
          recurringBillImage, recurringBillLastPaidTv, recurringBillLetterTv, recurringBillTitleTv,
          recurringBillTypeTv, recurringIv);
    }
    // getResourceName gives the full name in the form package:id/entry; for example, if
    // recurring_bill_last_paid_tv is the first view missing, its entry appears here. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets an exception naming the missing view
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
