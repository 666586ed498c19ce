/*
 * Binds the license-information card layout: product name, state, description, an image and
 * several buttons, laid out in a ConstraintLayout with three Barrier helpers. Every inflate path
 * ends in bind, which fetches each required child by id in a fixed order. bind stops at the first
 * one not found and throws a NullPointerException carrying that id's resource name. The root view
 * is exposed both through getRoot and as the public card field.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentLicenseInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Barriers are kept as fields like any other child. bind fails if any of the three is absent
   * from the layout, even though callers may never touch them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier buttonBarrier;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final MaterialButton criticalButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton licenseCta;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView state;

  @NonNull
  public final Barrier stateBarrier;

  private LicenseFragmentLicenseInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull Barrier barrier,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout card,
      @NonNull MaterialButton criticalButton, @NonNull MaterialTextView description,
      @NonNull ImageView image, @NonNull ImageButton licenseCta,
      @NonNull MaterialButton premiumButton, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView state, @NonNull Barrier stateBarrier) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.buttonBarrier = buttonBarrier;
    this.card = card;
    this.criticalButton = criticalButton;
    this.description = description;
    this.image = image;
    this.licenseCta = licenseCta;
    this.premiumButton = premiumButton;
    this.productName = productName;
    this.state = state;
    this.stateBarrier = stateBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentLicenseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentLicenseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.license_fragment_license_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentLicenseInformationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries out the id that failed. For example,
    // if the layout has action_button, barrier, buttonBarrier and critical_button but lacks
    // description, the first four checks pass and the thrown message names description.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a
      // ConstraintLayout still ends bind with ClassCastException at this point, before
      // critical_button is checked.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.critical_button;
      MaterialButton criticalButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (criticalButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field for this id is an ImageButton. A view with this id of another type fails the
      // cast with ClassCastException, not with the missing-view message.
      id = R.id.license_cta;
      ImageButton licenseCta = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (licenseCta == null) {
        break missingId;
      }

      id = R.id.premium_button;
      MaterialButton premiumButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.product_name;
      MaterialTextView productName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.state;
      MaterialTextView state = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Last check. Once stateBarrier is found, all twelve children are non-null, which the
      // constructor's NonNull parameters rely on.
      id = R.id.stateBarrier;
      Barrier stateBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (stateBarrier == null) {
        break missingId;
      }

      // card is passed twice, first as the private root and again as the public card field, so
      // both refer to one view.
      return new LicenseFragmentLicenseInformationBinding(card, actionButton,
          barrier, buttonBarrier, card, criticalButton, description, image,
          licenseCta, premiumButton, productName, state, stateBarrier);
    }
    // The resource name is looked up only on failure, using the resources of the root that was
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
