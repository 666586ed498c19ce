/*
 * Holds direct references to the views of one plan card whose root is a LinearLayout: name, price,
 * device-count and best-value texts, a subscribe button, a nested feature RecyclerView and a
 * ConstraintLayout container. Either inflate overload inflates the card layout and delegates to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up seven children in
 * a fixed order and throws a NullPointerException naming the first one that is absent, so an
 * instance exists only when all seven were found.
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

public final class LicenseItemPlansSpec1Binding implements ViewBinding {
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
  public final TextView numberOfDevices;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Called only from bind after all seven lookups succeed. The arguments are stored as given.
   */
  private LicenseItemPlansSpec1Binding(@NonNull LinearLayout rootView, @NonNull TextView bestValue,
      @NonNull Button buttonSubscribeNow, @NonNull RecyclerView featureRecyclerView,
      @NonNull ConstraintLayout multiplePurchaseMainLayout, @NonNull TextView numberOfDevices,
      @NonNull TextView productName, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.bestValue = bestValue;
    this.buttonSubscribeNow = buttonSubscribeNow;
    this.featureRecyclerView = featureRecyclerView;
    this.multiplePurchaseMainLayout = multiplePurchaseMainLayout;
    this.numberOfDevices = numberOfDevices;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemPlansSpec1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so layout params that a parent would supply are
    // not applied to the card's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemPlansSpec1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root pointing at the card's own root view, which bind requires. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.license_item_plans_spec1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemPlansSpec1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before searching, so after a break id names the view that was
    // missing. The order decides which view is reported when several are gone: with both
    // feature_recycler_view and product_price missing, only feature_recycler_view appears in the
    // message.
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

      id = R.id.number_of_devices;
      TextView numberOfDevices = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDevices == null) {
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

      // The cast assumes the inflated root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new LicenseItemPlansSpec1Binding((LinearLayout) rootView, bestValue, buttonSubscribeNow,
          featureRecyclerView, multiplePurchaseMainLayout, numberOfDevices, productName,
          productPrice);
    }
    // The resource name replaces the raw integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
