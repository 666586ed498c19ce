/*
 * Binds the add-account-info screen, a ConstraintLayout root, to typed fields for its text views,
 * buttons, input frame, success panel, disclaimer, app bar, toolbar and pulsing loader. inflate
 * builds the view tree and bind resolves each child by ID in a fixed order, stopping at the first
 * one that is absent; the constructor only stores the results. The root also serves as mainLayout,
 * so getRoot() and mainLayout refer to the same view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivityAddAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBenefitsTv;

  @NonNull
  public final TextView addDescriptionTv;

  @NonNull
  public final TextView addDisclaimer;

  @NonNull
  public final MaterialButton addDoneBtn;

  @NonNull
  public final FrameLayout addInputLl;

  @NonNull
  public final MaterialButton addSaveBtn;

  @NonNull
  public final TextView addSaveInfoTv;

  @NonNull
  public final TextView addSaveSuccessMessage;

  @NonNull
  public final ConstraintLayout addSaveSuccessRl;

  @NonNull
  public final TextView addSuccessHeader;

  @NonNull
  public final ImageView addSuccessIcon;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout disclaimerLayout;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updateContactEmailTv;

  private ActivityAddAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBenefitsTv, @NonNull TextView addDescriptionTv,
      @NonNull TextView addDisclaimer, @NonNull MaterialButton addDoneBtn,
      @NonNull FrameLayout addInputLl, @NonNull MaterialButton addSaveBtn,
      @NonNull TextView addSaveInfoTv, @NonNull TextView addSaveSuccessMessage,
      @NonNull ConstraintLayout addSaveSuccessRl, @NonNull TextView addSuccessHeader,
      @NonNull ImageView addSuccessIcon, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout disclaimerLayout, @NonNull ImageView lockIcon,
      @NonNull ConstraintLayout mainLayout, @NonNull PulsingLoader pulsingLoader,
      @NonNull Toolbar toolbar, @NonNull TextView updateContactEmailTv) {
    this.rootView = rootView;
    this.addBenefitsTv = addBenefitsTv;
    this.addDescriptionTv = addDescriptionTv;
    this.addDisclaimer = addDisclaimer;
    this.addDoneBtn = addDoneBtn;
    this.addInputLl = addInputLl;
    this.addSaveBtn = addSaveBtn;
    this.addSaveInfoTv = addSaveInfoTv;
    this.addSaveSuccessMessage = addSaveSuccessMessage;
    this.addSaveSuccessRl = addSaveSuccessRl;
    this.addSuccessHeader = addSuccessHeader;
    this.addSuccessIcon = addSuccessIcon;
    this.appbar = appbar;
    this.disclaimerLayout = disclaimerLayout;
    this.lockIcon = lockIcon;
    this.mainLayout = mainLayout;
    this.pulsingLoader = pulsingLoader;
    this.toolbar = toolbar;
    this.updateContactEmailTv = updateContactEmailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no parent to resolve against, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static ActivityAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view reaches bind the same way in both cases; if
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_add_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that was not found. Any break skips the return and goes to the throw below, so reaching
    // the return means all seventeen lookups found a view.
    missingId: {
      id = R.id.add_benefits_tv;
      // findChildViewById searches below rootView and returns null when no view has this ID.
      // Because the result is assigned to the declared type, a view with this ID but a different
      // class throws ClassCastException instead of being reported as missing.
      TextView addBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (addBenefitsTv == null) {
        break missingId;
      }

      id = R.id.add_description_tv;
      TextView addDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (addDescriptionTv == null) {
        break missingId;
      }

      id = R.id.add_disclaimer;
      TextView addDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (addDisclaimer == null) {
        break missingId;
      }

      id = R.id.add_done_btn;
      MaterialButton addDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDoneBtn == null) {
        break missingId;
      }

      id = R.id.add_input_ll;
      FrameLayout addInputLl = ViewBindings.findChildViewById(rootView, id);
      if (addInputLl == null) {
        break missingId;
      }

      id = R.id.add_save_btn;
      MaterialButton addSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSaveBtn == null) {
        break missingId;
      }

      id = R.id.add_save_info_tv;
      TextView addSaveInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (addSaveInfoTv == null) {
        break missingId;
      }

      id = R.id.add_save_success_message;
      TextView addSaveSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (addSaveSuccessMessage == null) {
        break missingId;
      }

      id = R.id.add_save_success_rl;
      ConstraintLayout addSaveSuccessRl = ViewBindings.findChildViewById(rootView, id);
      if (addSaveSuccessRl == null) {
        break missingId;
      }

      id = R.id.add_success_header;
      TextView addSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (addSuccessHeader == null) {
        break missingId;
      }

      id = R.id.add_success_icon;
      ImageView addSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSuccessIcon == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.disclaimer_layout;
      ConstraintLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // This step cannot fail, so id is not updated and still holds R.id.lock_icon from the lookup
      // before.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The order of lookups decides which ID is reported when several are absent. For example, if
      // both pulsingLoader and toolbar are missing, the break happens here and only pulsingLoader
      // is named.
      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_contact_email_tv;
      TextView updateContactEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (updateContactEmailTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check. It fills both the root and, through
      // mainLayout, the mainLayout field.
      return new ActivityAddAccountInfoBinding((ConstraintLayout) rootView, addBenefitsTv,
          addDescriptionTv, addDisclaimer, addDoneBtn, addInputLl, addSaveBtn, addSaveInfoTv,
          addSaveSuccessMessage, addSaveSuccessRl, addSuccessHeader, addSuccessIcon, appbar,
          disclaimerLayout, lockIcon, mainLayout, pulsingLoader, toolbar, updateContactEmailTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:id/name" form, so a missing add_done_btn produces a message ending in
    // "id/add_done_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
