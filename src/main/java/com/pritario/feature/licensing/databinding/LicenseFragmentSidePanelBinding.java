/*
 * Wraps the inflated license_fragment_side_panel layout and gives callers typed references to its
 * children as fields, so they need no id lookups. Both inflate overloads inflate the layout and
 * end in bind, and bind also works on a view tree that already exists. bind looks up each required
 * child by id in a fixed order and wraps three of them in their own nested binding classes. It
 * throws on the first id it cannot find. Every field is final and set once in the private
 * constructor, so a binding reflects the tree it was built from.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

/**
 * The root view and each bound child are stored together, and none of them can be replaced after
 * bind returns.
 */
public final class LicenseFragmentSidePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LicenseLayoutProfileBinding.bind on the child with id license_profile_container, so
   * that layout's own children are already resolved when this field is set.
   */
  @NonNull
  public final LicenseLayoutProfileBinding licenseProfileContainer;

  @NonNull
  public final LicenseLayoutSeatsBinding licenseSeatUsageContainer;

  @NonNull
  public final LicenseLayoutSubscriptionBinding licenseSubscriptionContainer;

  @NonNull
  public final LinearLayout profileFrame;

  @NonNull
  public final View profileSubscriptionDivisor;

  private LicenseFragmentSidePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LicenseLayoutProfileBinding licenseProfileContainer,
      @NonNull LicenseLayoutSeatsBinding licenseSeatUsageContainer,
      @NonNull LicenseLayoutSubscriptionBinding licenseSubscriptionContainer,
      @NonNull LinearLayout profileFrame, @NonNull View profileSubscriptionDivisor) {
    this.rootView = rootView;
    this.licenseProfileContainer = licenseProfileContainer;
    this.licenseSeatUsageContainer = licenseSeatUsageContainer;
    this.licenseSubscriptionContainer = licenseSubscriptionContainer;
    this.profileFrame = profileFrame;
    this.profileSubscriptionDivisor = profileSubscriptionDivisor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentSidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root and not the
    // parent. Attaching happens on the next lines, which need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.license_fragment_side_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentSidePanelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.license_profile_container;
      View licenseProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseProfileContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. A child missing inside the
      // profile layout therefore throws from that nested bind before any later id here is checked.
      LicenseLayoutProfileBinding licenseProfileContainerBinding = LicenseLayoutProfileBinding.bind(licenseProfileContainer);

      id = R.id.license_seat_usage_container;
      View licenseSeatUsageContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseSeatUsageContainer == null) {
        break missingId;
      }
      LicenseLayoutSeatsBinding licenseSeatUsageContainerBinding = LicenseLayoutSeatsBinding.bind(licenseSeatUsageContainer);

      id = R.id.license_subscription_container;
      View licenseSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseSubscriptionContainer == null) {
        break missingId;
      }
      LicenseLayoutSubscriptionBinding licenseSubscriptionContainerBinding = LicenseLayoutSubscriptionBinding.bind(licenseSubscriptionContainer);

      id = R.id.profile_frame;
      // The LinearLayout type comes from the generic return of findChildViewById. A view of
      // another type under this id throws ClassCastException on this assignment.
      LinearLayout profileFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileFrame == null) {
        break missingId;
      }

      id = R.id.profile_subscription_divisor;
      View profileSubscriptionDivisor = ViewBindings.findChildViewById(rootView, id);
      if (profileSubscriptionDivisor == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast means bind accepts only a tree whose
      // root is a LinearLayout.
      return new LicenseFragmentSidePanelBinding((LinearLayout) rootView,
          licenseProfileContainerBinding, licenseSeatUsageContainerBinding,
          licenseSubscriptionContainerBinding, profileFrame, profileSubscriptionDivisor);
    }
    // Example: if only profile_frame is absent, the first three lookups succeed and id is left at
    // R.id.profile_frame. The message then ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
