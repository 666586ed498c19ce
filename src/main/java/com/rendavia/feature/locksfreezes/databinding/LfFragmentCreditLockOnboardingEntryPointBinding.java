/*
 * Binds the views of the credit-lock onboarding entry-point layout to typed fields, so callers
 * avoid repeated lookups. Callers can inflate the layout through either inflate overload, both of
 * which end in bind. They can also pass an already inflated root straight to bind. bind resolves
 * four child views in a fixed order and fails on the first one that is absent, so every
 * constructed instance holds all of its views.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;
import com.rendavia.feature.locksfreezes.ui.view.LockRowView;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentCreditLockOnboardingEntryPointBinding implements ViewBinding {
  /**
   * The layout's top-level view. The cast in bind throws ClassCastException if the inflated root
   * is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView creditLockCard;

  @NonNull
  public final LockRowView creditLockRow;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  private LfFragmentCreditLockOnboardingEntryPointBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView creditLockCard, @NonNull LockRowView creditLockRow,
      @NonNull TextView errorMessageTv, @NonNull PulsingLoader pulsingLoader) {
    this.rootView = rootView;
    this.creditLockCard = creditLockCard;
    this.creditLockRow = creditLockRow;
    this.errorMessageTv = errorMessageTv;
    this.pulsingLoader = pulsingLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentCreditLockOnboardingEntryPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the inflater uses it only to build
   * the root's layout params. Attaching is then done once, by hand, with addView. Passing true for
   * attachToParent with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static LfFragmentCreditLockOnboardingEntryPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lf_fragment_credit_lock_onboarding_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfFragmentCreditLockOnboardingEntryPointBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.credit_lock_card;
      MaterialCardView creditLockCard = ViewBindings.findChildViewById(rootView, id);
      if (creditLockCard == null) {
        break missingId;
      }

      id = R.id.credit_lock_row;
      LockRowView creditLockRow = ViewBindings.findChildViewById(rootView, id);
      if (creditLockRow == null) {
        break missingId;
      }

      id = R.id.error_message_tv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      return new LfFragmentCreditLockOnboardingEntryPointBinding((FrameLayout) rootView, creditLockCard,
          creditLockRow, errorMessageTv, pulsingLoader);
    }
    // Only a break reaches this line. At that point id still holds the last id tried, so the
    // message names the first absent view. For example, a missing credit_lock_row is reported by
    // its full resource name, in the form package:id/credit_lock_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
