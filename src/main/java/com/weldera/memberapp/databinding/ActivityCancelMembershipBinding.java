/*
 * Binds the cancel-membership screen, a ConstraintLayout root with an app bar, toolbar, logo,
 * title, caption, description and continue button, to typed fields. inflate builds the tree and
 * hands it to bind, which resolves the seven children by ID in order. bind either returns a
 * binding with every field set or throws, naming the first absent ID. getRoot() returns the cast
 * root.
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
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class ActivityCancelMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cancelMembershipCaption;

  @NonNull
  public final TextView cancelMembershipDescription;

  @NonNull
  public final TextView cancelMembershipTitle;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView welderaHeaderLogo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCancelMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView cancelMembershipCaption,
      @NonNull TextView cancelMembershipDescription, @NonNull TextView cancelMembershipTitle,
      @NonNull MaterialButton continueButton, @NonNull ImageView welderaHeaderLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelMembershipCaption = cancelMembershipCaption;
    this.cancelMembershipDescription = cancelMembershipDescription;
    this.cancelMembershipTitle = cancelMembershipTitle;
    this.continueButton = continueButton;
    this.welderaHeaderLogo = welderaHeaderLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent-derived layout params, and the caller must
    // add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so on a break it holds the ID that was not found. Every
    // break skips the return and goes to the throw after this block.
    missingId: {
      id = R.id.appbar;
      // A view with this ID but of another class causes ClassCastException on assignment, not a
      // missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel_membership_caption;
      TextView cancelMembershipCaption = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembershipCaption == null) {
        break missingId;
      }

      id = R.id.cancel_membership_description;
      TextView cancelMembershipDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembershipDescription == null) {
        break missingId;
      }

      id = R.id.cancel_membership_title;
      TextView cancelMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelMembershipTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The order decides what is reported: if both the logo and the toolbar are missing, the
      // break happens here first and only weldera_header_logo is named.
      id = R.id.weldera_header_logo;
      ImageView welderaHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (welderaHeaderLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast is unchecked, so a root of
      // another type throws ClassCastException.
      return new ActivityCancelMembershipBinding((ConstraintLayout) rootView, appbar,
          cancelMembershipCaption, cancelMembershipDescription, cancelMembershipTitle,
          continueButton, welderaHeaderLogo, toolbar);
    }
    // getResourceName gives the "package:id/name" form, so a missing continue_button produces a
    // message ending in "id/continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
