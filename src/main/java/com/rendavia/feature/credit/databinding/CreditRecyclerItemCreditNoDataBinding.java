/*
 * Binds the no-data card layout for the credit list: a MaterialCardView root with one required
 * text child. Callers reach it through inflate or call bind directly. bind casts the root for both
 * rootView and noDataRow, looks up only the text view, and throws with its resource name if that
 * view is absent.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditRecyclerItemCreditNoDataBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root, never looked up by ID.
   */
  @NonNull
  public final MaterialCardView noDataRow;

  @NonNull
  public final TextView noDataTv;

  private CreditRecyclerItemCreditNoDataBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView noDataRow, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataRow = noDataRow;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditRecyclerItemCreditNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditRecyclerItemCreditNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_recycler_item_credit_no_data, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labeled block, and the check throws inline. The root must be
   * a MaterialCardView, or the first cast fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static CreditRecyclerItemCreditNoDataBinding bind(@NonNull View rootView) {
    MaterialCardView noDataRow = (MaterialCardView) rootView;

    int id = R.id.no_data_tv;
    TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
    if (noDataTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CreditRecyclerItemCreditNoDataBinding((MaterialCardView) rootView, noDataRow,
        noDataTv);
  }
}
