/*
 * Binds an account header with a ConstraintLayout root: an account icon, a LinearLayout for the
 * signed-in state holding title and subtitle texts, an ImageButton and a sign-in button. Both
 * inflate overloads inflate the header and delegate to bind. bind locates six children in a fixed
 * order. An instance is built only when all six exist; otherwise a NullPointerException names the
 * first id that was not found.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.licensing.R;

public final class LicenseLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final LinearLayout accountSignedInView;

  @NonNull
  public final ImageButton accountStateCta;

  @NonNull
  public final TextView accountSubtitle;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final Button signInBtn;

  /**
   * Private, and called only from bind after every lookup succeeded, so each field is non-null for
   * the binding's lifetime.
   */
  private LicenseLayoutProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountIcon, @NonNull LinearLayout accountSignedInView,
      @NonNull ImageButton accountStateCta, @NonNull TextView accountSubtitle,
      @NonNull TextView accountTitle, @NonNull Button signInBtn) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountSignedInView = accountSignedInView;
    this.accountStateCta = accountStateCta;
    this.accountSubtitle = accountSubtitle;
    this.accountTitle = accountTitle;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent: the header is inflated detached, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so root is the header rather than the
    // parent that an attaching inflate would return. An attachToParent of true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.license_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseLayoutProfileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Before each lookup, id is set to the view being searched. A break therefore carries the
    // missing view's id out of the block. For example, if account_state_cta is absent, icon and
    // signed-in view are found and account_state_cta is reported.
    missingId: {
      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_signed_in_view;
      LinearLayout accountSignedInView = ViewBindings.findChildViewById(rootView, id);
      if (accountSignedInView == null) {
        break missingId;
      }

      id = R.id.account_state_cta;
      ImageButton accountStateCta = ViewBindings.findChildViewById(rootView, id);
      if (accountStateCta == null) {
        break missingId;
      }

      id = R.id.account_subtitle;
      TextView accountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSubtitle == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a ConstraintLayout. A different root type
      // fails here with ClassCastException.
      return new LicenseLayoutProfileBinding((ConstraintLayout) rootView, accountIcon, accountSignedInView,
          accountStateCta, accountSubtitle, accountTitle, signInBtn);
    }
    // Resolves the failing id to its resource name so the thrown message points to the view that
    // is missing from the header layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
