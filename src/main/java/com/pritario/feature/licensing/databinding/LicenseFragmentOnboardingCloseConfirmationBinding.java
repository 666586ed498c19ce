/*
 * Binds the close-confirmation layout, whose root is a FrameLayout, to four required child views:
 * a button row, a sheet header and two text views. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and calls the private constructor only once all four are
 * found. Otherwise bind throws a NullPointerException naming the first missing id. All fields are
 * final and set once, so a binding keeps the same views for its whole life.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.AnchoredButton;
import com.avast.android.ui.view.BottomSheetHeader;
import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentOnboardingCloseConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnchoredButton actions;

  @NonNull
  public final BottomSheetHeader header;

  @NonNull
  public final MaterialTextView licensePaywallCloseConfirmationDescription;

  @NonNull
  public final MaterialTextView title;

  /**
   * Only bind calls this private constructor, so every instance holds four non-null child views.
   */
  private LicenseFragmentOnboardingCloseConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AnchoredButton actions, @NonNull BottomSheetHeader header,
      @NonNull MaterialTextView licensePaywallCloseConfirmationDescription,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.header = header;
    this.licensePaywallCloseConfirmationDescription = licensePaywallCloseConfirmationDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentOnboardingCloseConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentOnboardingCloseConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // inflater from attaching; attaching happens below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.license_fragment_onboarding_close_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentOnboardingCloseConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id always holds the id just looked up, so the first lookup that fails stops the block; with
    // header and title both absent, only header is reported.
    missingId: {
      id = R.id.actions;
      AnchoredButton actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.license_paywall_close_confirmation_description;
      MaterialTextView licensePaywallCloseConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (licensePaywallCloseConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all four
      // children were found.
      return new LicenseFragmentOnboardingCloseConfirmationBinding((FrameLayout) rootView, actions,
          header, licensePaywallCloseConfirmationDescription, title);
    }
    // getResourceName yields a name of the form package:id/entry, so the message shows the layout
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
