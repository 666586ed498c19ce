/*
 * Maps the thirteen child views of the lock row layout onto public final fields for callers to
 * use. inflate inflates the layout into a parent supplied by the caller, then passes that same
 * parent to bind. bind searches for each view by ID in declaration order and constructs the
 * binding only if all thirteen lookups succeed. Otherwise it throws a NullPointerException that
 * names the first missing ID. A caller whose view tree is already inflated can call bind directly
 * and skip inflate.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendavia.feature.locksfreezes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class LfViewLockRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton activateBtn;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView frozenTv;

  @NonNull
  public final TextView linkActionTv;

  @NonNull
  public final TextView lockErrorTv;

  @NonNull
  public final TextView lockMessage1Tv;

  @NonNull
  public final TextView lockMessage2Tv;

  @NonNull
  public final AppCompatImageView lockProviderLogoIv;

  @NonNull
  public final MaterialSwitch lockSwitch;

  @NonNull
  public final TextView lockTitle2Tv;

  @NonNull
  public final TextView lockTitleTv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final LottieAnimationView pendingLoader;

  /**
   * Private, so bind is the only way to create an instance, and every reference it receives has
   * already been checked as non-null.
   */
  private LfViewLockRowBinding(@NonNull View rootView, @NonNull MaterialButton activateBtn,
      @NonNull Barrier barrier1, @NonNull TextView frozenTv, @NonNull TextView linkActionTv,
      @NonNull TextView lockErrorTv, @NonNull TextView lockMessage1Tv,
      @NonNull TextView lockMessage2Tv, @NonNull AppCompatImageView lockProviderLogoIv,
      @NonNull MaterialSwitch lockSwitch, @NonNull TextView lockTitle2Tv,
      @NonNull TextView lockTitleTv, @NonNull TextView newTv,
      @NonNull LottieAnimationView pendingLoader) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.barrier1 = barrier1;
    this.frozenTv = frozenTv;
    this.linkActionTv = linkActionTv;
    this.lockErrorTv = lockErrorTv;
    this.lockMessage1Tv = lockMessage1Tv;
    this.lockMessage2Tv = lockMessage2Tv;
    this.lockProviderLogoIv = lockProviderLogoIv;
    this.lockSwitch = lockSwitch;
    this.lockTitle2Tv = lockTitle2Tv;
    this.lockTitleTv = lockTitleTv;
    this.newTv = newTv;
    this.pendingLoader = pendingLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LfViewLockRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time; this explicit check fails early with
    // the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated views to parent, and bind
    // then treats parent as the root that getRoot returns.
    inflater.inflate(R.layout.lf_view_lock_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LfViewLockRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break carries
    // that ID out of the block to the error below. The search stops at the first failure.
    missingId: {
      id = R.id.activate_btn;
      MaterialButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper rather than visible content, yet it is required
      // like every other view, so a layout without it also fails binding.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.frozen_tv;
      TextView frozenTv = ViewBindings.findChildViewById(rootView, id);
      if (frozenTv == null) {
        break missingId;
      }

      id = R.id.link_action_tv;
      TextView linkActionTv = ViewBindings.findChildViewById(rootView, id);
      if (linkActionTv == null) {
        break missingId;
      }

      id = R.id.lock_error_tv;
      TextView lockErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (lockErrorTv == null) {
        break missingId;
      }

      id = R.id.lock_message1_tv;
      TextView lockMessage1Tv = ViewBindings.findChildViewById(rootView, id);
      if (lockMessage1Tv == null) {
        break missingId;
      }

      id = R.id.lock_message2_tv;
      TextView lockMessage2Tv = ViewBindings.findChildViewById(rootView, id);
      if (lockMessage2Tv == null) {
        break missingId;
      }

      id = R.id.lock_provider_logo_iv;
      AppCompatImageView lockProviderLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (lockProviderLogoIv == null) {
        break missingId;
      }

      id = R.id.lock_switch;
      MaterialSwitch lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.lock_title2_tv;
      TextView lockTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle2Tv == null) {
        break missingId;
      }

      id = R.id.lock_title_tv;
      TextView lockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTitleTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.pending_loader;
      LottieAnimationView pendingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pendingLoader == null) {
        break missingId;
      }

      return new LfViewLockRowBinding(rootView, activateBtn, barrier1, frozenTv, linkActionTv,
          lockErrorTv, lockMessage1Tv, lockMessage2Tv, lockProviderLogoIv, lockSwitch,
          lockTitle2Tv, lockTitleTv, newTv, pendingLoader);
    }
    // For example, if the switch is absent, id still equals R.id.lock_switch at the break, and the
    // message ends in id/lock_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
