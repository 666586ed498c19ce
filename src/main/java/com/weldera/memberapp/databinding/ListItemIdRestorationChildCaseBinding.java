/*
 * Binds one child-case row of the list_item_id_restoration_child_case layout, exposing its divider
 * and the date, status and subject text views along with the ConstraintLayout root. Both inflate
 * overloads produce a detached root and hand it to bind. bind looks each child up by id in turn
 * and throws a NullPointerException naming the first one missing. caseRowContent and getRoot refer
 * to the same root view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemIdRestorationChildCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout caseRowContent;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView idChildCaseDateTv;

  @NonNull
  public final TextView idChildCaseStatusTv;

  @NonNull
  public final TextView idChildCaseSubject;

  private ListItemIdRestorationChildCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout caseRowContent, @NonNull View divider3,
      @NonNull TextView idChildCaseDateTv, @NonNull TextView idChildCaseStatusTv,
      @NonNull TextView idChildCaseSubject) {
    this.rootView = rootView;
    this.caseRowContent = caseRowContent;
    this.divider3 = divider3;
    this.idChildCaseDateTv = idChildCaseDateTv;
    this.idChildCaseStatusTv = idChildCaseStatusTv;
    this.idChildCaseSubject = idChildCaseSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdRestorationChildCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdRestorationChildCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false the returned view is this row's
    // root, not parent.
    View root = inflater.inflate(R.layout.list_item_id_restoration_child_case, parent, false);
    // Adding is done here by hand, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdRestorationChildCaseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    missingId: {
      // The cast happens before id is first assigned. That is valid because no break can occur
      // until a lookup has set id, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout caseRowContent = (ConstraintLayout) rootView;

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.id_child_case_date_tv;
      TextView idChildCaseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (idChildCaseDateTv == null) {
        break missingId;
      }

      id = R.id.id_child_case_status_tv;
      TextView idChildCaseStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (idChildCaseStatusTv == null) {
        break missingId;
      }

      id = R.id.id_child_case_subject;
      TextView idChildCaseSubject = ViewBindings.findChildViewById(rootView, id);
      if (idChildCaseSubject == null) {
        break missingId;
      }

      return new ListItemIdRestorationChildCaseBinding((ConstraintLayout) rootView,
          caseRowContent, divider3, idChildCaseDateTv, idChildCaseStatusTv, idChildCaseSubject);
    }
    // The message carries the resource name of whichever lookup failed, so divider3 is reported if
    // that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
