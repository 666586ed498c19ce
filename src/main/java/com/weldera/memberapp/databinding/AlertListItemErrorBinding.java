/*
 * Binds the error list item, which has an error text view and an icon under a ConstraintLayout
 * root. inflate builds R.layout.alert_list_item_error and hands the root to bind. bind resolves
 * both children and throws NullPointerException with the missing id's resource name if either is
 * absent.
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

import com.weldera.memberapp.R;

public final class AlertListItemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertListItemErrorTv;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private AlertListItemErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertListItemErrorTv, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.alertListItemErrorTv = alertListItemErrorTv;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly
   * after inflating.
   */
  @NonNull
  public static AlertListItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The text view is checked before the icon, so if both are missing, the reported name is
      // alert_list_item_error_tv.
      id = R.id.alert_list_item_error_tv;
      TextView alertListItemErrorTv = rootView.findViewById(id);
      if (alertListItemErrorTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails here with ClassCastException,
      // not with the missing-view message.
      return new AlertListItemErrorBinding((ConstraintLayout) rootView, alertListItemErrorTv, icon);
    }
    // Resolves the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
