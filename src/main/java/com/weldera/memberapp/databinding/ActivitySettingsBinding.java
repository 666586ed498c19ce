/*
 * Binds the views of the settings screen layout to typed fields, so callers reach each row, the
 * app bar, the toolbar and the version label without their own ID lookups. A binding comes from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * tree that is already inflated. bind resolves all eleven children before the private constructor
 * runs. A finished binding therefore holds every child plus the root, and a layout that lacks any
 * of them fails inside bind instead of leaving a null field.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.appbar.AppBarLayout;
import com.weldera.memberapp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionRow acknowledgements;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ActionRow contactPref;

  @NonNull
  public final ActionRow deleteAccount;

  @NonNull
  public final ActionRow logOut;

  @NonNull
  public final ActionRow privacyPolicy;

  @NonNull
  public final ActionRow rateApp;

  @NonNull
  public final ActionRow resetPin;

  @NonNull
  public final ActionRow termsAndConditions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, and only after each lookup returned a non-null view, so none of the
   * final fields below ends up null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionRow acknowledgements, @NonNull AppBarLayout appbar,
      @NonNull ActionRow contactPref, @NonNull ActionRow deleteAccount, @NonNull ActionRow logOut,
      @NonNull ActionRow privacyPolicy, @NonNull ActionRow rateApp, @NonNull ActionRow resetPin,
      @NonNull ActionRow termsAndConditions, @NonNull Toolbar toolbar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.acknowledgements = acknowledgements;
    this.appbar = appbar;
    this.contactPref = contactPref;
    this.deleteAccount = deleteAccount;
    this.logOut = logOut;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.resetPin = resetPin;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found; the return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.acknowledgements;
      ActionRow acknowledgements = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (acknowledgements == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contact_pref;
      ActionRow contactPref = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (contactPref == null) {
        break missingId;
      }

      id = R.id.delete_account;
      ActionRow deleteAccount = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.log_out;
      ActionRow logOut = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ActionRow privacyPolicy = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_app;
      ActionRow rateApp = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.reset_pin;
      ActionRow resetPin = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (resetPin == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      ActionRow termsAndConditions = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups have passed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, acknowledgements, appbar,
          contactPref, deleteAccount, logOut, privacyPolicy, rateApp, resetPin, termsAndConditions,
          toolbar, versionText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing log_out row is reported by its package-qualified id/log_out name rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
