/*
 * Binds a larger error card: a MaterialCardView root holding a header, a title and a body TextView
 * plus an ImageView. Both inflate overloads load R.layout.transaction_monitoring_error_message and
 * defer to bind, which checks error_body_tv, error_header, error_iv and error_title_tv in that
 * order. The ids error_body_tv, error_iv and error_title_tv are also looked up by the details
 * error binding. Each bind searches only under its own root, so the shared names do not reach
 * views of the other layout.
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

public final class TransactionMonitoringErrorMessageBinding implements ViewBinding {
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

  private TransactionMonitoringErrorMessageBinding(@NonNull MaterialCardView rootView,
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
  public static TransactionMonitoringErrorMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the card gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringErrorMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the card root bind needs; with true, inflate
    // would hand back the parent.
    View root = inflater.inflate(R.layout.transaction_monitoring_error_message, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringErrorMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      // A root of another type, even a plain CardView, fails this cast with ClassCastException
      // after all four lookups have succeeded.
      return new TransactionMonitoringErrorMessageBinding((MaterialCardView) rootView, errorBodyTv,
          errorHeader, errorIv, errorTitleTv);
    }
    // The message carries the full name, e.g. "com.weldera.memberapp:id/error_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
