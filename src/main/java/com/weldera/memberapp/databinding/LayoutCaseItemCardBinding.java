/*
 * Keeps typed references to a case item card whose root MaterialCardView also serves as the case
 * header container. inflate creates the card unattached, optionally adds it to a parent, and hands
 * the new root to bind. bind finds the content container and two text views below the root in
 * order. Any absent view stops the lookup and throws with that view's resource name.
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

public final class LayoutCaseItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final MaterialCardView idCaseHeaderContainer;

  @NonNull
  public final TextView idRestorationDocumentsSummaryTv;

  @NonNull
  public final TextView idRestorationNeededDocumentsTv;

  private LayoutCaseItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLl, @NonNull MaterialCardView idCaseHeaderContainer,
      @NonNull TextView idRestorationDocumentsSummaryTv,
      @NonNull TextView idRestorationNeededDocumentsTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.idCaseHeaderContainer = idCaseHeaderContainer;
    this.idRestorationDocumentsSummaryTv = idRestorationDocumentsSummaryTv;
    this.idRestorationNeededDocumentsTv = idRestorationNeededDocumentsTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the returned view be the card root. It is added to
    // the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_case_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      // The header container is the root card itself. The child search does not match the root
      // view, so the root is cast instead of being looked up by id.
      MaterialCardView idCaseHeaderContainer = (MaterialCardView) rootView;

      id = R.id.id_restoration_documents_summary_tv;
      TextView idRestorationDocumentsSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationDocumentsSummaryTv == null) {
        break missingId;
      }

      id = R.id.id_restoration_needed_documents_tv;
      TextView idRestorationNeededDocumentsTv = ViewBindings.findChildViewById(rootView, id);
      if (idRestorationNeededDocumentsTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as idCaseHeaderContainer, so both
      // fields refer to the same card.
      return new LayoutCaseItemCardBinding((MaterialCardView) rootView, contentLl,
          idCaseHeaderContainer, idRestorationDocumentsSummaryTv, idRestorationNeededDocumentsTv);
    }
    // For example, if id_restoration_needed_documents_tv is absent, the two earlier lookups have
    // succeeded and id now names that text view, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
