/*
 * Binds the six child views of a plan card laid out in a LinearLayout: best-value, name and price
 * texts, a subscribe button, a feature RecyclerView and a ConstraintLayout container. It has no
 * device-count text. Both inflate overloads inflate the card layout and pass its root to bind.
 * bind resolves the children in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding always has all six views.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseItemPlansSpec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestValue;

  @NonNull
  public final Button buttonSubscribeNow;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final ConstraintLayout multiplePurchaseMainLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Private, so every instance comes from bind with non-null views already checked.
   */
  private LicenseItemPlansSpec2Binding(@NonNull LinearLayout rootView, @NonNull TextView bestValue,
      @NonNull Button buttonSubscribeNow, @NonNull RecyclerView featureRecyclerView,
      @NonNull ConstraintLayout multiplePurchaseMainLayout, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.bestValue = bestValue;
    this.buttonSubscribeNow = buttonSubscribeNow;
    this.featureRecyclerView = featureRecyclerView;
    this.multiplePurchaseMainLayout = multiplePurchaseMainLayout;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemPlansSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemPlansSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the card itself rather than the
    // parent, which is what bind must receive. Callers passing attachToParent as true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.license_item_plans_spec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemPlansSpec2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned just before each lookup. A break therefore leaves it on the view that
    // failed, and later lookups are skipped. For example, a missing button_subscribe_now is
    // reported even if product_name is also missing.
    missingId: {
      id = R.id.bestValue;
      TextView bestValue = ViewBindings.findChildViewById(rootView, id);
      if (bestValue == null) {
        break missingId;
      }

      id = R.id.button_subscribe_now;
      Button buttonSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribeNow == null) {
        break missingId;
      }

      id = R.id.feature_recycler_view;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.multiple_purchase_main_layout;
      ConstraintLayout multiplePurchaseMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplePurchaseMainLayout == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here.
      return new LicenseItemPlansSpec2Binding((LinearLayout) rootView, bestValue, buttonSubscribeNow,
          featureRecyclerView, multiplePurchaseMainLayout, productName, productPrice);
    }
    // Maps the failing numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
