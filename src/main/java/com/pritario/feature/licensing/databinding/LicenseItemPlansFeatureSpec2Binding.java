/*
 * Wraps one inflated feature row of a plan and exposes its views as final fields, so callers do
 * not look them up again. Both inflate overloads end in bind. bind resolves four children by id
 * and then calls the private constructor, or throws a NullPointerException that names the first id
 * it could not find. The root is cast to ConstraintLayout, so the layout's top element must be
 * that type. productDetailsExpandable is that same root object, not a separate child.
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

public final class LicenseItemPlansFeatureSpec2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView featureAvailabilityIcon;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ConstraintLayout productDetailsExpandable;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is ever null once an instance exists.
   */
  private LicenseItemPlansFeatureSpec2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull ImageView featureAvailabilityIcon,
      @NonNull TextView featureDescription, @NonNull TextView featureTitle,
      @NonNull ConstraintLayout productDetailsExpandable) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.featureAvailabilityIcon = featureAvailabilityIcon;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
    this.productDetailsExpandable = productDetailsExpandable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching inside inflate would make it return the parent
    // instead of the row, and bind needs the row's own root. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.license_item_plans_feature_spec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseItemPlansFeatureSpec2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the id being
    // searched. For example, if feature_description is absent, the first two lookups succeed and
    // the error names feature_description.
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.feature_availability_icon;
      ImageView featureAvailabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureAvailabilityIcon == null) {
        break missingId;
      }

      id = R.id.feature_description;
      TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself, so this field
      // is taken by casting rootView and is the same instance that getRoot returns.
      ConstraintLayout productDetailsExpandable = (ConstraintLayout) rootView;

      return new LicenseItemPlansFeatureSpec2Binding((ConstraintLayout) rootView, expandIcon,
          featureAvailabilityIcon, featureDescription, featureTitle, productDetailsExpandable);
    }
    // Turns the numeric id back into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
