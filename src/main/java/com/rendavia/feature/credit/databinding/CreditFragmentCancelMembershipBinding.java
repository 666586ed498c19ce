/*
 * Binds the credit_fragment_cancel_membership layout: a ConstraintLayout root with an app bar, a
 * toolbar, a header logo, title, description and caption texts, and a continue button. inflate
 * builds the tree and attaches it if asked, then bind finds the seven children by id and holds
 * them, with the root, in final fields. Every child is required: the lookup stops at the first
 * absent one and throws NullPointerException naming its resource, so each public field is non-null
 * once construction returns.
 */
package com.rendavia.feature.credit.databinding;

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

import com.rendavia.feature.credit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class CreditFragmentCancelMembershipBinding implements ViewBinding {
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
  public final ImageView headerLogo;

  @NonNull
  public final Toolbar toolbar;

  private CreditFragmentCancelMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView cancelMembershipCaption,
      @NonNull TextView cancelMembershipDescription, @NonNull TextView cancelMembershipTitle,
      @NonNull MaterialButton continueButton, @NonNull ImageView headerLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelMembershipCaption = cancelMembershipCaption;
    this.cancelMembershipDescription = cancelMembershipDescription;
    this.cancelMembershipTitle = cancelMembershipTitle;
    this.continueButton = continueButton;
    this.headerLogo = headerLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCancelMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with a null parent, the root's XML layout params are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCancelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException, so pass a
    // parent whenever attaching.
    View root = inflater.inflate(R.layout.credit_fragment_cancel_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCancelMembershipBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The lookups go appbar, cancel_membership_caption, description, title, continue_button,
    // header_logo, toolbar; for example, if header_logo and toolbar are both absent, id stops at
    // header_logo and only that name is reported.
    missingId: {
      id = R.id.appbar;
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

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found a view; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CreditFragmentCancelMembershipBinding((ConstraintLayout) rootView, appbar,
          cancelMembershipCaption, cancelMembershipDescription, cancelMembershipTitle,
          continueButton, headerLogo, toolbar);
    }
    // getResourceName maps the id to its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
