/*
 * Gives typed access to the views of the activity_report_inaccuracy layout. Callers either inflate
 * the layout, which creates the view tree and hands it to bind, or call bind directly on a tree
 * they already have. bind looks up twelve child views by id in a fixed order, casts the root to
 * ConstraintLayout and stores everything in final fields, so each field of a built object is
 * non-null and never changes. If the layout lacks any of the ids, bind throws instead of returning
 * a partial object.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;

public final class ActivityReportInaccuracyBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which narrows the return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine1Tv;

  @NonNull
  public final TextView addressLine2Tv;

  @NonNull
  public final TextView addressLine3Tv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bureauContactTv;

  @NonNull
  public final ImageView bureauIv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final TextView disputeDisclaimerTv;

  @NonNull
  public final TextView disputeMessageTv;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checks of its own.
   */
  private ActivityReportInaccuracyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine1Tv, @NonNull TextView addressLine2Tv,
      @NonNull TextView addressLine3Tv, @NonNull AppBarLayout appbar,
      @NonNull TextView bureauContactTv, @NonNull ImageView bureauIv,
      @NonNull TextView contactNameTv, @NonNull TextView contactTv,
      @NonNull TextView disputeDisclaimerTv, @NonNull TextView disputeMessageTv,
      @NonNull TextView orTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressLine1Tv = addressLine1Tv;
    this.addressLine2Tv = addressLine2Tv;
    this.addressLine3Tv = addressLine3Tv;
    this.appbar = appbar;
    this.bureauContactTv = bureauContactTv;
    this.bureauIv = bureauIv;
    this.contactNameTv = contactNameTv;
    this.contactTv = contactTv;
    this.disputeDisclaimerTv = disputeDisclaimerTv;
    this.disputeMessageTv = disputeMessageTv;
    this.orTv = orTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: parent only supplies the
    // root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_report_inaccuracy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportInaccuracyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the one that failed;
    // checks run in field order, so if both or_tv and toolbar are absent the error names or_tv.
    missingId: {
      id = R.id.address_line1_tv;
      // findChildViewById returns null rather than throwing when no view with that id is found
      // under rootView.
      TextView addressLine1Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Tv == null) {
        break missingId;
      }

      id = R.id.address_line2_tv;
      TextView addressLine2Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Tv == null) {
        break missingId;
      }

      id = R.id.address_line3_tv;
      TextView addressLine3Tv = ViewBindings.findChildViewById(rootView, id);
      if (addressLine3Tv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bureau_contact_tv;
      TextView bureauContactTv = ViewBindings.findChildViewById(rootView, id);
      if (bureauContactTv == null) {
        break missingId;
      }

      id = R.id.bureau_iv;
      ImageView bureauIv = ViewBindings.findChildViewById(rootView, id);
      if (bureauIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.dispute_disclaimer_tv;
      TextView disputeDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disputeDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.dispute_message_tv;
      TextView disputeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (disputeMessageTv == null) {
        break missingId;
      }

      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has no ConstraintLayout at
      // its root; it is reached only after all twelve lookups succeed.
      return new ActivityReportInaccuracyBinding((ConstraintLayout) rootView, addressLine1Tv,
          addressLine2Tv, addressLine3Tv, appbar, bureauContactTv, bureauIv, contactNameTv,
          contactTv, disputeDisclaimerTv, disputeMessageTv, orTv, toolbar);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // in the example above the message ends in id/or_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the layout does not
    // hold every view the fields need.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
