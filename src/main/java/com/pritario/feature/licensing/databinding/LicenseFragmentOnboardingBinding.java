/*
 * Binds the onboarding screen: a ScrollView root holding a header fragment container, purchase and
 * sign-in buttons, an already-purchased text and a EULA text. Inflation always ends in bind. bind
 * fetches each child by id in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException carrying that id's resource name. The root is reachable through getRoot and
 * through the public layoutOnboarding field, which are the same object.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseFragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, not Button, so a view with this id only needs to be a TextView subtype for
   * the cast to succeed.
   */
  @NonNull
  public final TextView btnAlreadyPurchased;

  @NonNull
  public final Button btnSelectPurchase;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final FragmentContainerView headerContainer;

  /**
   * Same reference as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ScrollView layoutOnboarding;

  @NonNull
  public final TextView tvEula;

  private LicenseFragmentOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAlreadyPurchased, @NonNull Button btnSelectPurchase,
      @NonNull Button btnSignIn, @NonNull FragmentContainerView headerContainer,
      @NonNull ScrollView layoutOnboarding, @NonNull TextView tvEula) {
    this.rootView = rootView;
    this.btnAlreadyPurchased = btnAlreadyPurchased;
    this.btnSelectPurchase = btnSelectPurchase;
    this.btnSignIn = btnSignIn;
    this.headerContainer = headerContainer;
    this.layoutOnboarding = layoutOnboarding;
    this.tvEula = tvEula;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.license_fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The lookup order is btn_already_purchased, btn_select_purchase, btn_sign_in,
    // header_container, tv_eula. For example, a layout lacking header_container and tv_eula
    // reports header_container.
    missingId: {
      id = R.id.btn_already_purchased;
      TextView btnAlreadyPurchased = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyPurchased == null) {
        break missingId;
      }

      id = R.id.btn_select_purchase;
      Button btnSelectPurchase = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPurchase == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.header_container;
      // The header is only located here. The fragment that fills it is placed by code using this
      // binding.
      FragmentContainerView headerContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // This cast runs before the tv_eula lookup. A root that is not a ScrollView throws
      // ClassCastException even when tv_eula is also absent.
      ScrollView layoutOnboarding = (ScrollView) rootView;

      id = R.id.tv_eula;
      TextView tvEula = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      // layoutOnboarding is passed both as the private root and as its own field, so getRoot and
      // layoutOnboarding return the same view.
      return new LicenseFragmentOnboardingBinding(layoutOnboarding, btnAlreadyPurchased,
          btnSelectPurchase, btnSignIn, headerContainer, layoutOnboarding, tvEula);
    }
    // id holds the last value assigned before the break. A missing tv_eula, for example, gives a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
