/*
 * Holds references to the views of a card layout whose root is a MaterialCardView containing a
 * LinearLayout and a header TextView. Both inflate overloads create the hierarchy and pass its
 * root to bind, which can also wrap a view inflated elsewhere. bind looks up content_ll, then
 * id_case_details_header_tv, beneath the root and builds the holder only when both are found. The
 * first one missing aborts with a NullPointerException naming its id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class LayoutIdCaseHeaderCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView idCaseDetailsHeaderTv;

  @NonNull
  public final MaterialCardView idCaseHeaderContainer;

  private LayoutIdCaseHeaderCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView idCaseDetailsHeaderTv,
      @NonNull MaterialCardView idCaseHeaderContainer) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.idCaseDetailsHeaderTv = idCaseDetailsHeaderTv;
    this.idCaseHeaderContainer = idCaseHeaderContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCaseHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCaseHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets its layout params, but never attaches here. addView
    // below does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_id_case_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCaseHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.id_case_details_header_tv;
      TextView idCaseDetailsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (idCaseDetailsHeaderTv == null) {
        break missingId;
      }

      MaterialCardView idCaseHeaderContainer = (MaterialCardView) rootView;

      return new LayoutIdCaseHeaderCardBinding((MaterialCardView) rootView, contentLl,
          idCaseDetailsHeaderTv, idCaseHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
