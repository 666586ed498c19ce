/*
 * Binds the layout for updating alert preferences: paired old and new label and content texts, a
 * disclaimer, an error text, a PulsingLoader and an update button under an app bar and toolbar.
 * inflate builds the layout and passes its root to bind, which can also be called on a tree that
 * is already inflated. bind looks up every child in order and constructs the binding only after
 * all are found, so each public field is non-null once an instance exists. A layout that lacks any
 * child throws from bind, naming the first missing ID.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityUpdateAlertPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TextView errTv;

  @NonNull
  public final TextView newContentTv;

  @NonNull
  public final TextView newLabelTv;

  @NonNull
  public final TextView oldContentTv;

  @NonNull
  public final TextView oldLabelTv;

  /**
   * bind casts the view found under this ID to PulsingLoader, so an element of another class with
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final PulsingLoader pulsingLoader;

  /**
   * The root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton updateBtn;

  private ActivityUpdateAlertPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView disclaimerTv, @NonNull TextView errTv,
      @NonNull TextView newContentTv, @NonNull TextView newLabelTv, @NonNull TextView oldContentTv,
      @NonNull TextView oldLabelTv, @NonNull PulsingLoader pulsingLoader,
      @NonNull ConstraintLayout rootCl, @NonNull Toolbar toolbar,
      @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.disclaimerTv = disclaimerTv;
    this.errTv = errTv;
    this.newContentTv = newContentTv;
    this.newLabelTv = newLabelTv;
    this.oldContentTv = oldContentTv;
    this.oldLabelTv = oldLabelTv;
    this.pulsingLoader = pulsingLoader;
    this.rootCl = rootCl;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAlertPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_update_alert_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAlertPreferencesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any missing child breaks out of this block with id set to its ID, skipping the constructor
    // and falling through to the error below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.err_tv;
      TextView errTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errTv == null) {
        break missingId;
      }

      id = R.id.new_content_tv;
      TextView newContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newContentTv == null) {
        break missingId;
      }

      id = R.id.new_label_tv;
      TextView newLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newLabelTv == null) {
        break missingId;
      }

      id = R.id.old_content_tv;
      TextView oldContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldContentTv == null) {
        break missingId;
      }

      id = R.id.old_label_tv;
      TextView oldLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldLabelTv == null) {
        break missingId;
      }

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = (PulsingLoader) ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      // Taken without a lookup between the loader and toolbar checks, so it cannot trigger the
      // missing-view error; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_btn;
      MaterialButton updateBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootCl.
      return new ActivityUpdateAlertPreferencesBinding((ConstraintLayout) rootView, appbar,
          disclaimerTv, errTv, newContentTv, newLabelTv, oldContentTv, oldLabelTv, pulsingLoader,
          rootCl, toolbar, updateBtn);
    }
    // getResourceName gives the full name of the failing ID, so the message reads as a resource
    // name, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
