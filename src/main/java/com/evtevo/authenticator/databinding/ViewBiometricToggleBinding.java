/*
 * Gives typed access to the biometric toggle layout. Its ConstraintLayout root holds a title, a
 * details text, a check icon, a switch and a Barrier. inflate loads the layout and passes the root
 * to bind. bind resolves every view by ID and builds the binding only when all five are present;
 * otherwise it throws, naming the first absent one. The Barrier is a layout helper, but it is
 * looked up and required like the visible views, so removing it from the layout makes bind fail
 * too.
 */
package com.evtevo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class ViewBiometricToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier fingerprintBarrier;

  @NonNull
  public final ImageView fingerprintCheckIcon;

  @NonNull
  public final TextView fingerprintDetailsTv;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView fingerprintTitleTv;

  private ViewBiometricToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier fingerprintBarrier, @NonNull ImageView fingerprintCheckIcon,
      @NonNull TextView fingerprintDetailsTv, @NonNull SwitchCompat fingerprintSwitch,
      @NonNull TextView fingerprintTitleTv) {
    this.rootView = rootView;
    this.fingerprintBarrier = fingerprintBarrier;
    this.fingerprintCheckIcon = fingerprintCheckIcon;
    this.fingerprintDetailsTv = fingerprintDetailsTv;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintTitleTv = fingerprintTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiometricToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBiometricToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only shapes layout parameters.
    // The explicit addView then attaches the root, and it throws if parent is null.
    View root = inflater.inflate(R.layout.view_biometric_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiometricToggleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: barrier, check icon, details, switch, title. Any null exits the
    // labelled block with id still set to that view's ID. For example, a layout missing only the
    // switch reports the switch's name, even if the title is also absent.
    missingId: {
      id = R.id.fingerprint_barrier;
      Barrier fingerprintBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintBarrier == null) {
        break missingId;
      }

      id = R.id.fingerprint_check_icon;
      ImageView fingerprintCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCheckIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_details_tv;
      TextView fingerprintDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDetailsTv == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fingerprint_title_tv;
      TextView fingerprintTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintTitleTv == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type. A root that is not a ConstraintLayout throws ClassCastException.
      return new ViewBiometricToggleBinding((ConstraintLayout) rootView, fingerprintBarrier,
          fingerprintCheckIcon, fingerprintDetailsTv, fingerprintSwitch, fingerprintTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
