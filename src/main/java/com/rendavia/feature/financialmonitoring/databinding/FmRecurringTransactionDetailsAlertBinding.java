/*
 * Binds a RelativeLayout row with a label, a Material switch and an info icon. inflate loads the
 * layout and delegates to bind, which finds the three children in order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose typed
 * fields give callers direct access to the three views.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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

import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FmRecurringTransactionDetailsAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertMeTv;

  @NonNull
  public final MaterialSwitch alertSwitch;

  @NonNull
  public final ImageView infoIv;

  private FmRecurringTransactionDetailsAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertMeTv, @NonNull MaterialSwitch alertSwitch, @NonNull ImageView infoIv) {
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
  public static FmRecurringTransactionDetailsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmRecurringTransactionDetailsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent gives only layout parameters; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fm_recurring_transaction_details_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmRecurringTransactionDetailsAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup updates id first; with the switch absent, for instance, id holds
    // R.id.alert_switch when the block is left.
    missingId: {
      id = R.id.alert_me_tv;
      TextView alertMeTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMeTv == null) {
        break missingId;
      }

      id = R.id.alert_switch;
      MaterialSwitch alertSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertSwitch == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new FmRecurringTransactionDetailsAlertBinding((RelativeLayout) rootView, alertMeTv,
          alertSwitch, infoIv);
    }
    // getResourceName gives the full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
