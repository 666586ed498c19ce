/*
 * Holds typed references to the two text views of one "what's changed" row, under a LinearLayout
 * root. Both inflate overloads inflate the row without attaching it, add it to the parent only on
 * request, and then pass it to bind. bind is the only caller of the private constructor, and it
 * throws at the first child it cannot find, so a returned instance never holds a null view.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

/**
 * ViewBinding for layout "credit_layout_whats_changed_row".
 */
public final class CreditLayoutWhatsChangedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView whatsChangeFactorBulletPoint;

  @NonNull
  public final AppCompatTextView whatsChangeFactorName;

  private CreditLayoutWhatsChangedRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView whatsChangeFactorBulletPoint,
      @NonNull AppCompatTextView whatsChangeFactorName) {
    this.rootView = rootView;
    this.whatsChangeFactorBulletPoint = whatsChangeFactorBulletPoint;
    this.whatsChangeFactorName = whatsChangeFactorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutWhatsChangedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutWhatsChangedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater builds layout params from
    // the root's layout_ attributes. Attaching happens in the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_layout_whats_changed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutWhatsChangedRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched.
    // The error below therefore names that view: if only whats_change_factor_name is absent, the
    // message names it.
    missingId: {
      id = R.id.whats_change_factor_bullet_point;
      AppCompatTextView whatsChangeFactorBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangeFactorBulletPoint == null) {
        break missingId;
      }

      id = R.id.whats_change_factor_name;
      AppCompatTextView whatsChangeFactorName = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangeFactorName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CreditLayoutWhatsChangedRowBinding((LinearLayout) rootView,
          whatsChangeFactorBulletPoint, whatsChangeFactorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
