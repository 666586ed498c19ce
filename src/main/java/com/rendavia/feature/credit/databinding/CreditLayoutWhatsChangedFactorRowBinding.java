/*
 * Gives typed, final references to the root LinearLayout, the factor name text and the
 * LinearLayoutCompat container of the credit_layout_whats_changed_factor_row layout. Both inflate
 * overloads pass the inflated root to bind. bind finds the two children by id and returns the
 * holder, or throws for the first one that is missing.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditLayoutWhatsChangedFactorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView whatsChangeFactorName;

  @NonNull
  public final LinearLayoutCompat whatsChangedLlContainer;

  private CreditLayoutWhatsChangedFactorRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView whatsChangeFactorName,
      @NonNull LinearLayoutCompat whatsChangedLlContainer) {
    this.rootView = rootView;
    this.whatsChangeFactorName = whatsChangeFactorName;
    this.whatsChangedLlContainer = whatsChangedLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutWhatsChangedFactorRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutWhatsChangedFactorRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, goes to bind; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.credit_layout_whats_changed_factor_row, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutWhatsChangedFactorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.whats_change_factor_name;
      AppCompatTextView whatsChangeFactorName = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangeFactorName == null) {
        break missingId;
      }

      id = R.id.whats_changed_ll_container;
      LinearLayoutCompat whatsChangedLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedLlContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new CreditLayoutWhatsChangedFactorRowBinding((LinearLayout) rootView,
          whatsChangeFactorName, whatsChangedLlContainer);
    }
    // id still holds the failed lookup, e.g. whats_changed_ll_container if only the container is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
