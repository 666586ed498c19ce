/*
 * Binds an error card whose root is a MaterialCardView containing an icon ImageView and a label
 * TextView. inflate loads R.layout.transaction_monitoring_error and passes the root to bind. bind
 * resolves icon_iv and then label_tv, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

/**
 * Binding to transaction_monitoring_error.xml
 */
public final class TransactionMonitoringErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  private TransactionMonitoringErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconIv, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the card gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the card itself; with true, inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.transaction_monitoring_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // Casting to the Material card type throws ClassCastException if the layout root is any
      // other view, even after both children were found.
      return new TransactionMonitoringErrorBinding((MaterialCardView) rootView, iconIv, labelTv);
    }
    // The message carries the full name, e.g. "com.weldera.memberapp:id/label_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
