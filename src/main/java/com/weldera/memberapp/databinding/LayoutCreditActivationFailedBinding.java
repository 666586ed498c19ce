/*
 * Keeps typed references to the views of the failed credit activation screen: title, description,
 * image, a support button and a cancel-membership text view, all below a ConstraintLayout root.
 * inflate creates the root without attaching it, adds it to the parent only when asked, and passes
 * it to bind. bind resolves the five views one at a time in a fixed order. Only when every lookup
 * succeeds does it cast the root and build the binding. The first view that cannot be found ends
 * the search and is named in the thrown exception.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class LayoutCreditActivationFailedBinding implements ViewBinding {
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

  private LayoutCreditActivationFailedBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCreditActivationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditActivationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so it can be bound directly. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_activation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditActivationFailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_membership, contact_support, description, image, title. The
    // id variable always holds the id currently being searched, which is what the failure path
    // reports.
    missingId: {
      id = R.id.cancel_membership;
      TextView cancelMembership = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembership == null) {
        break missingId;
      }

      id = R.id.contact_support;
      // This lookup is typed as MaterialButton, so a view with this id of another class would fail
      // on assignment instead of returning null.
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

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would raise a ClassCastException.
      return new LayoutCreditActivationFailedBinding((ConstraintLayout) rootView, cancelMembership,
          contactSupport, creditMonitoringActivationFailedDescription,
          creditMonitoringActivationFailedImage, creditMonitoringActivationFailedTitle);
    }
    // For example, if contact_support is missing, the block is left with id equal to
    // R.id.contact_support, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
