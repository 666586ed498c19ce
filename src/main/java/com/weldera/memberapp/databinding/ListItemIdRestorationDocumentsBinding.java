/*
 * Binds one document row of the list_item_id_restoration_documents layout. It holds the
 * approved-status image, the name and status text views, a divider, and a nested header binding
 * for the add_indicator_ll child. bind looks up each child by id in order, wraps add_indicator_ll
 * in its own binding, and takes caseRowContent from the ConstraintLayout root. The first missing
 * id ends the lookup with a NullPointerException that names it. Both inflate overloads feed a
 * detached root into bind.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class ListItemIdRestorationDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner binding for the included header rather than a raw view; its own children are reached
   * through this object.
   */
  @NonNull
  public final ViewHeaderAddBinding addIndicatorLl;

  @NonNull
  public final ConstraintLayout caseRowContent;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView idCaseDocumentApprovedStatusIv;

  @NonNull
  public final TextView idCaseDocumentNameTv;

  @NonNull
  public final TextView idCaseDocumentStatusTv;

  private ListItemIdRestorationDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderAddBinding addIndicatorLl, @NonNull ConstraintLayout caseRowContent,
      @NonNull View divider3, @NonNull ImageView idCaseDocumentApprovedStatusIv,
      @NonNull TextView idCaseDocumentNameTv, @NonNull TextView idCaseDocumentStatusTv) {
    this.rootView = rootView;
    this.addIndicatorLl = addIndicatorLl;
    this.caseRowContent = caseRowContent;
    this.divider3 = divider3;
    this.idCaseDocumentApprovedStatusIv = idCaseDocumentApprovedStatusIv;
    this.idCaseDocumentNameTv = idCaseDocumentNameTv;
    this.idCaseDocumentStatusTv = idCaseDocumentStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdRestorationDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdRestorationDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this row's root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.list_item_id_restoration_documents, parent, false);
    // The root is attached manually, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdRestorationDocumentsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // add_indicator_ll is checked first, so a row missing it and later views reports
    // add_indicator_ll.
    missingId: {
      id = R.id.add_indicator_ll;
      View addIndicatorLl = ViewBindings.findChildViewById(rootView, id);
      if (addIndicatorLl == null) {
        break missingId;
      }
      // Only the presence of add_indicator_ll is checked in this method. The found view is handed
      // to ViewHeaderAddBinding.bind, and that call does its own lookups inside the header.
      ViewHeaderAddBinding binding_addIndicatorLl = ViewHeaderAddBinding.bind(addIndicatorLl);

      // The row content is the root itself, cast rather than looked up, so id is not updated for
      // it.
      ConstraintLayout caseRowContent = (ConstraintLayout) rootView;

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.id_case_document_approved_status_iv;
      ImageView idCaseDocumentApprovedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (idCaseDocumentApprovedStatusIv == null) {
        break missingId;
      }

      id = R.id.id_case_document_name_tv;
      TextView idCaseDocumentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idCaseDocumentNameTv == null) {
        break missingId;
      }

      id = R.id.id_case_document_status_tv;
      TextView idCaseDocumentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (idCaseDocumentStatusTv == null) {
        break missingId;
      }

      return new ListItemIdRestorationDocumentsBinding((ConstraintLayout) rootView,
          binding_addIndicatorLl, caseRowContent, divider3, idCaseDocumentApprovedStatusIv,
          idCaseDocumentNameTv, idCaseDocumentStatusTv);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
