/*
 * Binds the recurring_transaction_details_alert layout: a RelativeLayout root holding a label, a
 * MaterialSwitch and an info image. Both inflate overloads inflate a detached root and pass it to
 * bind, and bind is also usable on a view that already exists. bind looks up the children in
 * order: label, then switch, then image. It casts the root to RelativeLayout, and a missing child
 * ends in a NullPointerException naming its id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.weldera.memberapp.R;

public final class RecurringTransactionDetailsAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMeTv;

  @NonNull
  public final MaterialSwitch alertSwitch;

  @NonNull
  public final ImageView infoIv;

  private RecurringTransactionDetailsAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertMeTv, @NonNull MaterialSwitch alertSwitch,
      @NonNull ImageView infoIv) {
    this.rootView = rootView;
    this.alertMeTv = alertMeTv;
    this.alertSwitch = alertSwitch;
    this.infoIv = infoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringTransactionDetailsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringTransactionDetailsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.recurring_transaction_details_alert, parent, false);
    // The root is added by hand here, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringTransactionDetailsAlertBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // Each null lookup breaks past the return with id still set, so the throw below names exactly
    // that view.
    missingId: {
      id = R.id.alert_me_tv;
      TextView alertMeTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMeTv == null) {
        break missingId;
      }

      id = R.id.alert_switch;
      // The switch is found by id like the other views; a view with that id but another type would
      // fail the generic lookup's cast rather than return null.
      MaterialSwitch alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails with a ClassCastException only
      // after all three children were found.
      return new RecurringTransactionDetailsAlertBinding((RelativeLayout) rootView, alertMeTv,
          alertSwitch, infoIv);
    }
    // getResourceName gives the full resource name of the stored id. For example, a layout lacking
    // only info_iv reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
