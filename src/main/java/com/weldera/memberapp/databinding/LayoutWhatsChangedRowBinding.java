/*
 * Binds the layout_whats_changed_row layout, whose views are inflated directly into a
 * caller-supplied parent, and exposes its bullet and name text views. inflate attaches the layout
 * to the parent, and bind then searches the parent's children, so the returned binding's root is
 * the parent itself.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutWhatsChangedRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView whatsChangeFactorBulletPoint;

  @NonNull
  public final AppCompatTextView whatsChangeFactorName;

  private LayoutWhatsChangedRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView whatsChangeFactorBulletPoint,
      @NonNull AppCompatTextView whatsChangeFactorName) {
    this.rootView = rootView;
    this.whatsChangeFactorBulletPoint = whatsChangeFactorBulletPoint;
    this.whatsChangeFactorName = whatsChangeFactorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsChangedRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is attached to it and bind searches only
    // its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_whats_changed_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWhatsChangedRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left early, id
    // still holds the missing ID. For example, if the name view is absent, the error names
    // whats_change_factor_name even though the bullet was found.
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

      return new LayoutWhatsChangedRowBinding(rootView, whatsChangeFactorBulletPoint,
          whatsChangeFactorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
