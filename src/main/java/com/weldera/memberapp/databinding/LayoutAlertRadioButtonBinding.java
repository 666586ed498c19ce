/*
 * Binds a radio button with a title and subtitle whose layout is inflated directly into a required
 * parent, so the binding's root is the parent itself. inflate adds the content to the parent and
 * calls bind on it. bind finds the button, subtitle and title by ID and throws
 * NullPointerException naming the first one missing.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutAlertRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton alertRadioButton;

  @NonNull
  public final TextView alertRadioButtonSubtitle;

  @NonNull
  public final TextView alertRadioButtonTitle;

  private LayoutAlertRadioButtonBinding(@NonNull View rootView,
      @NonNull RadioButton alertRadioButton, @NonNull TextView alertRadioButtonSubtitle,
      @NonNull TextView alertRadioButtonTitle) {
    this.rootView = rootView;
    this.alertRadioButton = alertRadioButton;
    this.alertRadioButtonSubtitle = alertRadioButtonSubtitle;
    this.alertRadioButtonTitle = alertRadioButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, where the @NonNull annotation has no effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag attaches the inflated views to parent and
    // returns parent.
    inflater.inflate(R.layout.layout_alert_radio_button, parent);
    // The lookups run over all of parent's descendants, so they can match views that were in
    // parent before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutAlertRadioButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_radio_button;
      RadioButton alertRadioButton = rootView.findViewById(id);
      if (alertRadioButton == null) {
        break missingId;
      }

      id = R.id.alert_radio_button_subtitle;
      TextView alertRadioButtonSubtitle = rootView.findViewById(id);
      if (alertRadioButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.alert_radio_button_title;
      TextView alertRadioButtonTitle = rootView.findViewById(id);
      if (alertRadioButtonTitle == null) {
        break missingId;
      }

      // No cast here, so the root may be any View type.
      return new LayoutAlertRadioButtonBinding(rootView, alertRadioButton, alertRadioButtonSubtitle,
          alertRadioButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
