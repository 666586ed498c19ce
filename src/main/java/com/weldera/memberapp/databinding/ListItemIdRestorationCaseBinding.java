/*
 * Binds one row of the list_item_id_restoration_case layout, keeping typed references to its arrow
 * and icon images, divider, and its text views for id, opened date and status. Callers get an
 * instance from either inflate overload, or from an existing row view through bind. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root must be a ConstraintLayout, and it is exposed twice, as getRoot and as
 * caseRowContent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemIdRestorationCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView caseArrow;

  @NonNull
  public final View caseDivider;

  @NonNull
  public final AppCompatImageView caseIcon;

  @NonNull
  public final AppCompatTextView caseId;

  @NonNull
  public final AppCompatTextView caseOpenedDate;

  /**
   * Same object as the root. bind takes it by casting the root view, not by a child lookup, so it
   * is set whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout caseRowContent;

  @NonNull
  public final AppCompatTextView caseStatus;

  private ListItemIdRestorationCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView caseArrow, @NonNull View caseDivider,
      @NonNull AppCompatImageView caseIcon, @NonNull AppCompatTextView caseId,
      @NonNull AppCompatTextView caseOpenedDate, @NonNull ConstraintLayout caseRowContent,
      @NonNull AppCompatTextView caseStatus) {
    this.rootView = rootView;
    this.caseArrow = caseArrow;
    this.caseDivider = caseDivider;
    this.caseIcon = caseIcon;
    this.caseId = caseId;
    this.caseOpenedDate = caseOpenedDate;
    this.caseRowContent = caseRowContent;
    this.caseStatus = caseStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdRestorationCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdRestorationCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the row's own view; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.list_item_id_restoration_case, parent, false);
    // Attaching is done manually, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdRestorationCaseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // Lookups run in field order, so when several views are absent only the first, starting with
    // case_arrow, is reported.
    missingId: {
      id = R.id.case_arrow;
      AppCompatImageView caseArrow = ViewBindings.findChildViewById(rootView, id);
      if (caseArrow == null) {
        break missingId;
      }

      id = R.id.case_divider;
      View caseDivider = ViewBindings.findChildViewById(rootView, id);
      if (caseDivider == null) {
        break missingId;
      }

      id = R.id.case_icon;
      AppCompatImageView caseIcon = ViewBindings.findChildViewById(rootView, id);
      if (caseIcon == null) {
        break missingId;
      }

      id = R.id.case_id;
      AppCompatTextView caseId = ViewBindings.findChildViewById(rootView, id);
      if (caseId == null) {
        break missingId;
      }

      id = R.id.case_opened_date;
      AppCompatTextView caseOpenedDate = ViewBindings.findChildViewById(rootView, id);
      if (caseOpenedDate == null) {
        break missingId;
      }

      // No lookup is done for the row content because it is the root. id is left unchanged, and a
      // root of another type fails with a ClassCastException rather than the missing-id error.
      ConstraintLayout caseRowContent = (ConstraintLayout) rootView;

      id = R.id.case_status;
      AppCompatTextView caseStatus = ViewBindings.findChildViewById(rootView, id);
      if (caseStatus == null) {
        break missingId;
      }

      return new ListItemIdRestorationCaseBinding((ConstraintLayout) rootView, caseArrow,
          caseDivider, caseIcon, caseId, caseOpenedDate, caseRowContent, caseStatus);
    }
    // getResourceName turns the id that broke out back into its full resource name. For example, a
    // row lacking only case_status produces a message ending in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
