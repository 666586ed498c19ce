/*
 * Gives typed access to the eleven required views of the
 * fragment_new_account_activation_bottom_sheet layout under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the views one by one in a fixed sequence and stops at the
 * first ID it cannot find, reporting that ID in a NullPointerException. Only a fully resolved set
 * reaches the private constructor, which stores every reference in a public final field, so
 * callers may use any field without a null check.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentNewAccountActivationBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnLinkADifferentAccount;

  @NonNull
  public final MaterialButton btnStartMonitoring;

  @NonNull
  public final CardView cardCreditAccount;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProviderIcon;

  @NonNull
  public final TextView tvCreditorName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order here must match the order bind passes them; the buttons and text views share
   * types, so a swap would still compile but bind the wrong view.
   */
  private FragmentNewAccountActivationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnLinkADifferentAccount,
      @NonNull MaterialButton btnStartMonitoring, @NonNull CardView cardCreditAccount,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivProviderIcon, @NonNull TextView tvCreditorName,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.btnClose = btnClose;
    this.btnLinkADifferentAccount = btnLinkADifferentAccount;
    this.btnStartMonitoring = btnStartMonitoring;
    this.cardCreditAccount = cardCreditAccount;
    this.disclaimerTextView = disclaimerTextView;
    this.ivArrow = ivArrow;
    this.ivProviderIcon = ivProviderIcon;
    this.tvCreditorName = tvCreditorName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccountActivationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches getRoot() wherever the bottom
    // sheet needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccountActivationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the binding rooted at the inflated ConstraintLayout; a non-null parent
    // is still used to create that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_new_account_activation_bottom_sheet, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null here; a null parent with attachToParent true makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccountActivationBottomSheetBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every null result breaks out to the code after this block, so the return is reached only if
    // all eleven lookups succeed. If barrier_buttons, btn_close and btn_link_a_different_account
    // are found but btn_start_monitoring is not, id is R.id.btn_start_monitoring when the throw
    // runs, and the seven remaining IDs are never looked up.
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_link_a_different_account;
      MaterialButton btnLinkADifferentAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkADifferentAccount == null) {
        break missingId;
      }

      id = R.id.btn_start_monitoring;
      MaterialButton btnStartMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMonitoring == null) {
        break missingId;
      }

      id = R.id.card_credit_account;
      CardView cardCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardCreditAccount == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_view;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_provider_icon;
      ImageView ivProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderIcon == null) {
        break missingId;
      }

      id = R.id.tv_creditor_name;
      TextView tvCreditorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditorName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind is handed a different root
      // type.
      return new FragmentNewAccountActivationBottomSheetBinding((ConstraintLayout) rootView,
          barrierButtons, btnClose, btnLinkADifferentAccount, btnStartMonitoring, cardCreditAccount,
          disclaimerTextView, ivArrow, ivProviderIcon, tvCreditorName, tvDescription, tvTitle);
    }
    // Turns the recorded id into its full resource name for the message; if the id is unknown to
    // these resources, Resources.NotFoundException is thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
