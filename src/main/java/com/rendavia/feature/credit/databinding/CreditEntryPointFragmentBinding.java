/*
 * Binds the credit_entry_point_fragment layout, whose root is a MaterialCardView holding a
 * ConstraintLayout and a title text. bind finds root_cl and title_tv by id, throws
 * NullPointerException with the name of the first absent one, and exposes the card root a second
 * time as widgetContainer. inflate is the usual entry point; bind alone suits a view that already
 * exists.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditEntryPointFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The same object as rootView, taken by casting the root, so no id is searched for it.
   */
  @NonNull
  public final MaterialCardView widgetContainer;

  private CreditEntryPointFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.rootCl = rootCl;
    this.titleTv = titleTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditEntryPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditEntryPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.credit_entry_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditEntryPointFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Only root_cl and title_tv can be reported missing; the card root is never searched for by
    // id.
    missingId: {
      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both child
      // lookups have succeeded.
      MaterialCardView widgetContainer = (MaterialCardView) rootView;

      return new CreditEntryPointFragmentBinding((MaterialCardView) rootView, rootCl, titleTv,
          widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
