/*
 * Holds references to a child-case card whose root is a MaterialCardView containing a LinearLayout
 * and two TextViews, one for the closed state and one for child-case progress. inflate builds the
 * hierarchy and hands its root to bind. bind resolves each child by id and returns a holder whose
 * fields are all non-null. The root doubles as idCaseHeaderContainer, so both fields point at the
 * same card.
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

public final class LayoutIdRestorationChildCaseItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentChildCasesLl;

  @NonNull
  public final MaterialCardView idCaseHeaderContainer;

  @NonNull
  public final TextView idRestorationCaseClosedTv;

  @NonNull
  public final TextView idRestorationProgressChildCasesTv;

  private LayoutIdRestorationChildCaseItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentChildCasesLl,
      @NonNull MaterialCardView idCaseHeaderContainer,
      @NonNull TextView idRestorationCaseClosedTv,
      @NonNull TextView idRestorationProgressChildCasesTv) {
    this.rootView = rootView;
    this.contentChildCasesLl = contentChildCasesLl;
    this.idCaseHeaderContainer = idCaseHeaderContainer;
    this.idRestorationCaseClosedTv = idRestorationCaseClosedTv;
    this.idRestorationProgressChildCasesTv = idRestorationProgressChildCasesTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdRestorationChildCaseItemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdRestorationChildCaseItemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through addView below, so a true value with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.layout_id_restoration_child_case_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdRestorationChildCaseItemCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that was not
    // found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.content_child_cases_ll;
      LinearLayout contentChildCasesLl = ViewBindings.findChildViewById(rootView, id);
      if (contentChildCasesLl == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException even when later children would also be missing.
      MaterialCardView idCaseHeaderContainer = (MaterialCardView) rootView;

      id = R.id.id_restoration_case_closed_tv;
      TextView idRestorationCaseClosedTv = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationCaseClosedTv == null) {
        break missingId;
      }

      id = R.id.id_restoration_progress_child_cases_tv;
      TextView idRestorationProgressChildCasesTv = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationProgressChildCasesTv == null) {
        break missingId;
      }

      return new LayoutIdRestorationChildCaseItemCardBinding((MaterialCardView) rootView,
          contentChildCasesLl, idCaseHeaderContainer, idRestorationCaseClosedTv,
          idRestorationProgressChildCasesTv);
    }
    // Reached only through break. For example, with id_restoration_progress_child_cases_tv absent
    // the message ends in id/id_restoration_progress_child_cases_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
