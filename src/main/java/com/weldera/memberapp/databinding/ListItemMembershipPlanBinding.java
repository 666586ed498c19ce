/*
 * Binds a membership plan row: a LinearLayout and two TextViews, for the plan name and for view
 * details, under a ConstraintLayout root. inflate builds R.layout.list_item_membership_plan,
 * optionally adds it to a parent, and passes the root to bind. bind finds the three children by ID
 * and throws naming the first missing one, so a built instance has every field set.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemMembershipPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView planNameTv;

  @NonNull
  public final TextView viewDetailsBtn;

  private ListItemMembershipPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nameLl, @NonNull TextView planNameTv,
      @NonNull TextView viewDetailsBtn) {
    this.rootView = rootView;
    this.nameLl = nameLl;
    this.planNameTv = planNameTv;
    this.viewDetailsBtn = viewDetailsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMembershipPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMembershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so this returns the inflated root. A null parent leaves
    // that root without container layout params.
    View root = inflater.inflate(R.layout.list_item_membership_plan, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent despite its nullable annotation; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMembershipPlanBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.name_ll;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.plan_name_tv;
      TextView planNameTv = rootView.findViewById(id);
      if (planNameTv == null) {
        break missingId;
      }

      id = R.id.view_details_btn;
      TextView viewDetailsBtn = rootView.findViewById(id);
      if (viewDetailsBtn == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ListItemMembershipPlanBinding((ConstraintLayout) rootView, nameLl, planNameTv,
          viewDetailsBtn);
    }
    // If, say, plan_name_tv is absent, id still holds R.id.plan_name_tv and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
