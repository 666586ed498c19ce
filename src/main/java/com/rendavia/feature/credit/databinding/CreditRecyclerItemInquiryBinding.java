/*
 * Binds the inquiry row layout: two text views, the ConstraintLayout root (exposed again as
 * inquiryRow) and a divider wrapped in its own binding. Both inflate overloads end in bind, which
 * looks up children in a fixed order inside a labeled block and throws with the resource name of
 * the first absent ID. The view found for the divider is passed to CreditViewDividerBinding.bind,
 * so this binding keeps that nested binding rather than a raw view.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditRecyclerItemInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inquirerNameTv;

  @NonNull
  public final TextView inquiryDateTv;

  @NonNull
  public final ConstraintLayout inquiryRow;

  /**
   * Holds a binding object, not a View; it is built from the child found under the view_divider
   * ID.
   */
  @NonNull
  public final CreditViewDividerBinding viewDivider;

  private CreditRecyclerItemInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inquirerNameTv, @NonNull TextView inquiryDateTv,
      @NonNull ConstraintLayout inquiryRow, @NonNull CreditViewDividerBinding viewDivider) {
    this.rootView = rootView;
    this.inquirerNameTv = inquirerNameTv;
    this.inquiryDateTv = inquiryDateTv;
    this.inquiryRow = inquiryRow;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_recycler_item_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditRecyclerItemInquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inquirer_name_tv;
      TextView inquirerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inquirerNameTv == null) {
        break missingId;
      }

      id = R.id.inquiry_date_tv;
      TextView inquiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (inquiryDateTv == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it has no null check. id still holds
      // inquiry_date_tv here, but no break follows.
      ConstraintLayout inquiryRow = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // The divider view is handed to the other binding's bind only after it has been found. Any
      // exception thrown inside that call propagates from there and does not go through this
      // method's missingId path.
      CreditViewDividerBinding binding_viewDivider = CreditViewDividerBinding.bind(viewDivider);

      return new CreditRecyclerItemInquiryBinding((ConstraintLayout) rootView, inquirerNameTv,
          inquiryDateTv, inquiryRow, binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
