/*
 * Gives typed, final references to the root ConstraintLayout and five child views of the
 * credit_layout_activation_failed layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and either returns a filled holder or throws.
 * The references are set once in the private constructor, so inflate or bind is the only way to
 * get an instance.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.button.MaterialButton;

public final class CreditLayoutActivationFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelMembership;

  @NonNull
  public final MaterialButton contactSupport;

  @NonNull
  public final TextView creditMonitoringActivationFailedDescription;

  @NonNull
  public final ImageView creditMonitoringActivationFailedImage;

  @NonNull
  public final TextView creditMonitoringActivationFailedTitle;

  private CreditLayoutActivationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelMembership, @NonNull MaterialButton contactSupport,
      @NonNull TextView creditMonitoringActivationFailedDescription,
      @NonNull ImageView creditMonitoringActivationFailedImage,
      @NonNull TextView creditMonitoringActivationFailedTitle) {
    this.rootView = rootView;
    this.cancelMembership = cancelMembership;
    this.contactSupport = contactSupport;
    this.creditMonitoringActivationFailedDescription = creditMonitoringActivationFailedDescription;
    this.creditMonitoringActivationFailedImage = creditMonitoringActivationFailedImage;
    this.creditMonitoringActivationFailedTitle = creditMonitoringActivationFailedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutActivationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // params from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutActivationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because when asked to attach it returns the parent
    // while bind needs the inflated root; attaching happens separately below.
    View root = inflater.inflate(R.layout.credit_layout_activation_failed, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutActivationFailedBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the block can name exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cancel_membership;
      TextView cancelMembership = ViewBindings.findChildViewById(rootView, id);
      // Each break skips the return and goes to the throw below, so only the first missing id in
      // this order is reported.
      if (cancelMembership == null) {
        break missingId;
      }

      id = R.id.contact_support;
      MaterialButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.credit_monitoring_activation_failed_description;
      TextView creditMonitoringActivationFailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringActivationFailedDescription == null) {
        break missingId;
      }

      id = R.id.credit_monitoring_activation_failed_image;
      ImageView creditMonitoringActivationFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringActivationFailedImage == null) {
        break missingId;
      }

      id = R.id.credit_monitoring_activation_failed_title;
      TextView creditMonitoringActivationFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditMonitoringActivationFailedTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root of another type fails here
      // with ClassCastException.
      return new CreditLayoutActivationFailedBinding((ConstraintLayout) rootView, cancelMembership,
          contactSupport, creditMonitoringActivationFailedDescription,
          creditMonitoringActivationFailedImage, creditMonitoringActivationFailedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
