/*
 * Binds the wallet-key activation layout: a LinearLayout root holding three ViewStub placeholders
 * for error, loading and success states, plus two included sections that get their own nested
 * bindings. bind looks up five children in a fixed order and hands each included section to its
 * nested binding class. The first absent id ends the lookup with an exception that names it.
 * inflate always produces a detached root and routes it through bind, so both entry points share
 * the same checks.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentActivateWalletKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are stub placeholders and are not inflated here; once a stub is inflated Android
   * replaces it in the hierarchy, but these fields keep referring to the stub.
   */
  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final ViewStub successStub;

  /**
   * Nested binding over the included detail section, created by passing that section's root to its
   * own bind.
   */
  @NonNull
  public final LicensePartWalletKeyDetailBinding walletKeyDetailView;

  @NonNull
  public final LicensePartWalletKeyBinding walletKeyView;

  private LicenseFragmentActivateWalletKeyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub errorStub, @NonNull ViewStub loadingStub, @NonNull ViewStub successStub,
      @NonNull LicensePartWalletKeyDetailBinding walletKeyDetailView,
      @NonNull LicensePartWalletKeyBinding walletKeyView) {
    this.rootView = rootView;
    this.errorStub = errorStub;
    this.loadingStub = loadingStub;
    this.successStub = successStub;
    this.walletKeyDetailView = walletKeyDetailView;
    this.walletKeyView = walletKeyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentActivateWalletKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentActivateWalletKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the LinearLayout root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.license_fragment_activate_wallet_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentActivateWalletKeyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing view's id, and the
    // code after the block turns that id into a resource name. Example: if error_stub and
    // loading_stub are found but success_stub is absent, the message names success_stub.
    missingId: {
      id = R.id.error_stub;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.loading_stub;
      ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.success_stub;
      ViewStub successStub = ViewBindings.findChildViewById(rootView, id);
      if (successStub == null) {
        break missingId;
      }

      id = R.id.wallet_key_detail_view;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // deals with its contents.
      View walletKeyDetailView = ViewBindings.findChildViewById(rootView, id);
      if (walletKeyDetailView == null) {
        break missingId;
      }
      // Runs before wallet_key_view is looked up, so anything the nested bind throws escapes
      // unchanged, skips the missing-id message and stops the later lookup from running.
      LicensePartWalletKeyDetailBinding binding_walletKeyDetailView = LicensePartWalletKeyDetailBinding.bind(walletKeyDetailView);

      id = R.id.wallet_key_view;
      View walletKeyView = ViewBindings.findChildViewById(rootView, id);
      if (walletKeyView == null) {
        break missingId;
      }
      LicensePartWalletKeyBinding binding_walletKeyView = LicensePartWalletKeyBinding.bind(walletKeyView);

      return new LicenseFragmentActivateWalletKeyBinding((LinearLayout) rootView, errorStub,
          loadingStub, successStub, binding_walletKeyDetailView, binding_walletKeyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
