/*
 * Gives typed access to an error panel made of a title TextView, a body TextView and an ImageView
 * inside a LinearLayout root. Both inflate overloads end in bind, which resolves the three
 * children in the order body, icon, title. The first absent child stops the search, and its id is
 * reported in a NullPointerException. Fields are final and set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class TransactionMonitoringDetailsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorBodyTv;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorTitleTv;

  private TransactionMonitoringDetailsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorBodyTv, @NonNull ImageView errorIv, @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.errorBodyTv = errorBodyTv;
    this.errorIv = errorIv;
    this.errorTitleTv = errorTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionMonitoringDetailsErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionMonitoringDetailsErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root; inflating with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.transaction_monitoring_details_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionMonitoringDetailsErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_body_tv;
      TextView errorBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (errorBodyTv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      // A view that has this id but is not an ImageView fails here with ClassCastException, not
      // with the missing-view message.
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      return new TransactionMonitoringDetailsErrorBinding((LinearLayout) rootView, errorBodyTv,
          errorIv, errorTitleTv);
    }
    // The message carries the full name, e.g. "com.weldera.memberapp:id/error_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
