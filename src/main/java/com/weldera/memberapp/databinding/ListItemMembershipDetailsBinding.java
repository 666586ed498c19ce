/*
 * Holds the service-name and service-description TextViews of the list_item_membership_details
 * layout. That layout is inflated straight into a caller-given parent instead of under a root of
 * its own. inflate attaches the layout to parent and binds parent, so getRoot returns the caller's
 * container. bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ListItemMembershipDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceName;

  private ListItemMembershipDetailsBinding(@NonNull View rootView,
      @NonNull TextView serviceDescription, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.serviceDescription = serviceDescription;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check reports a null parent by name, since this layout can only be added into an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent and returns it, so the result is dropped and bind searches
    // parent's children.
    inflater.inflate(R.layout.list_item_membership_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemMembershipDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // service_description is looked up before service_name, so it is the one reported when both
    // are missing.
    missingId: {
      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // rootView is kept as given and not cast, so any View that contains both text views can be
      // bound.
      return new ListItemMembershipDetailsBinding(rootView, serviceDescription, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
