/*
 * Binds a compact plan option row with a ConstraintLayout root: device-count and price texts and
 * an ImageView used as a selection mark. The inflate overloads inflate the row layout and hand its
 * root to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.pritario.feature.licensing.databinding;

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

import com.pritario.feature.licensing.R;

public final class LicenseItemPlansSpec3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberOfDevices;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productSelected;

  /**
   * Reached only from bind once all three views are found.
   */
  private LicenseItemPlansSpec3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberOfDevices, @NonNull TextView productPrice,
      @NonNull ImageView productSelected) {
    this.rootView = rootView;
    this.numberOfDevices = numberOfDevices;
    this.productPrice = productPrice;
    this.productSelected = productSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemPlansSpec3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemPlansSpec3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the row itself for bind. If attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.license_item_plans_spec3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemPlansSpec3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // On any null lookup the break leaves id set to that view's id. If number_of_devices is
    // missing, the later lookups never run and it alone is reported.
    missingId: {
      id = R.id.number_of_devices;
      TextView numberOfDevices = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDevices == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_selected;
      ImageView productSelected = ViewBindings.findChildViewById(rootView, id);
      if (productSelected == null) {
        break missingId;
      }

      // Casting the root requires the row layout's top element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown here.
      return new LicenseItemPlansSpec3Binding((ConstraintLayout) rootView, numberOfDevices,
          productPrice, productSelected);
    }
    // The id's resource name makes the error identify the absent view rather than print a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
