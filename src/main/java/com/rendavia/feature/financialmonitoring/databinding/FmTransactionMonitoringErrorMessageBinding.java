/*
 * Wraps the error message card layout, whose root is a MaterialCardView, and exposes its header,
 * title, body and icon views as final fields. inflate builds the tree and passes it to bind. bind
 * finds all four children and then calls the private constructor.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.card.MaterialCardView;

public final class FmTransactionMonitoringErrorMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView errorBodyTv;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTitleTv;

  private FmTransactionMonitoringErrorMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView errorBodyTv, @NonNull TextView errorHeader, @NonNull ImageView errorIv,
      @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.errorBodyTv = errorBodyTv;
    this.errorHeader = errorHeader;
    this.errorIv = errorIv;
    this.errorTitleTv = errorTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTransactionMonitoringErrorMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTransactionMonitoringErrorMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so that attaching is left to the check below.
    View root = inflater.inflate(R.layout.fm_transaction_monitoring_error_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTransactionMonitoringErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still set to the missing view's ID.
    missingId: {
      id = R.id.error_body_tv;
      TextView errorBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (errorBodyTv == null) {
        break missingId;
      }

      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; any other root type throws ClassCastException here.
      return new FmTransactionMonitoringErrorMessageBinding((MaterialCardView) rootView,
          errorBodyTv, errorHeader, errorIv, errorTitleTv);
    }
    // Converts the ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
