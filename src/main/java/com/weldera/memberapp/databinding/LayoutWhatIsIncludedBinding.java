/*
 * Binds the feature row layout: an activate Button, title and description TextViews, an icon
 * ImageView, and a nested ViewDividerBinding for the included divider. The root ConstraintLayout
 * is exposed both through getRoot and through the relativeLayout field, which hold the same
 * object. inflate builds the tree from R.layout.layout_what_is_included and defers to bind, which
 * fills every field or throws, so no field of a built instance is null.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutWhatIsIncludedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button featureActivateBtn;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ViewDividerBinding include;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private LayoutWhatIsIncludedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button featureActivateBtn, @NonNull TextView featureDescription,
      @NonNull ImageView featureIcon, @NonNull TextView featureTitle,
      @NonNull ViewDividerBinding include, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.featureActivateBtn = featureActivateBtn;
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.include = include;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatIsIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatIsIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflated root is returned. With a null parent,
    // that root gets no container layout params.
    View root = inflater.inflate(R.layout.layout_what_is_included, parent, false);
    if (attachToParent) {
      // parent is nullable, yet attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatIsIncludedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.feature_activate_btn;
      Button featureActivateBtn = rootView.findViewById(id);
      if (featureActivateBtn == null) {
        break missingId;
      }

      id = R.id.feature_description;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_icon;
      ImageView featureIcon = rootView.findViewById(id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found by the ID on its include tag and typed only as View, since its own
      // structure is handled by the divider binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding comes from ViewDividerBinding.bind on that view, and anything it throws
      // propagates out of this bind.
      ViewDividerBinding binding_include = ViewDividerBinding.bind(include);

      // relativeLayout is the root itself rather than a looked-up child, so it needs no null check
      // and can never be the reported missing ID.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new LayoutWhatIsIncludedBinding((ConstraintLayout) rootView, featureActivateBtn,
          featureDescription, featureIcon, featureTitle, binding_include, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
