/*
 * Binds the header layout that the institution card binds as a nested part: a ConstraintLayout
 * root holding a LinearLayout, an ImageView and three TextViews. bind requires all five, searching
 * for them in declaration order and failing on the first one that is absent. inflate builds the
 * tree from transaction_monitoring_institution_header and passes it to bind.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringInstitutionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView headerIconIv;

  /**
   * Shares its field name with the footer and no-institution bindings but is a different object,
   * found in this layout only.
   */
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView updateTv;

  private TransactionMonitoringInstitutionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView dateTv, @NonNull ImageView headerIconIv,
      @NonNull TextView labelTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.dateTv = dateTv;
    this.headerIconIv = headerIconIv;
    this.labelTv = labelTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringInstitutionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringInstitutionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attachToParent false still applies the parent's layout
    // parameters to the root.
    View root = inflater.inflate(R.layout.transaction_monitoring_institution_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringInstitutionHeaderBinding bind(@NonNull View rootView) {
    // Each step writes the next id here before searching, so the exception path can name the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.header_icon_iv;
      ImageView headerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIconIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // All five children are non-null at this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new TransactionMonitoringInstitutionHeaderBinding((ConstraintLayout) rootView,
          contentLl, dateTv, headerIconIv, labelTv, updateTv);
    }
    // getResourceName returns the fully qualified name, in the package:id/date_tv form when dateTv
    // was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
