/*
 * Exposes the fingerprint-verification screen's views as final fields, including a SwirlView from
 * an external library and a nested ViewAuthenticationErrorBinding for the embedded error subtree.
 * inflate builds R.layout.activity_verify_fingerprint and passes the root to bind. bind resolves
 * children in order and takes rootCl straight from the root rather than by lookup. It builds the
 * binding only once every child is present.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.welnoro.swirl.SwirlView;

public final class ActivityVerifyFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideMessageTv;

  /**
   * Typed ImageView here; another layout may reuse the ll_logo_iv id for a different widget type.
   * That does not collide, because lookups search only the tree under this binding's root.
   */
  @NonNull
  public final ImageView llLogoIv;

  @NonNull
  public final TextView logout;

  /**
   * Refers to the same object as the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView signInToWeldera;

  @NonNull
  public final SwirlView swirl;

  @NonNull
  public final ViewAuthenticationErrorBinding viewAuthenticationError;

  /**
   * Private; bind is the only caller and passes only non-null, already cast views.
   */
  private ActivityVerifyFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideMessageTv, @NonNull ImageView llLogoIv, @NonNull TextView logout,
      @NonNull ConstraintLayout rootCl, @NonNull TextView signInToWeldera,
      @NonNull SwirlView swirl,
      @NonNull ViewAuthenticationErrorBinding viewAuthenticationError) {
    this.rootView = rootView;
    this.guideMessageTv = guideMessageTv;
    this.llLogoIv = llLogoIv;
    this.logout = logout;
    this.rootCl = rootCl;
    this.signInToWeldera = signInToWeldera;
    this.swirl = swirl;
    this.viewAuthenticationError = viewAuthenticationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView, because inflation itself never
   * attaches the root.
   */
  @NonNull
  public static ActivityVerifyFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyFingerprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guide_message_tv;
      TextView guideMessageTv = rootView.findViewById(id);
      if (guideMessageTv == null) {
        break missingId;
      }

      id = R.id.ll_logo_iv;
      ImageView llLogoIv = rootView.findViewById(id);
      if (llLogoIv == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      // No findViewById is done, so this entry can never be reported missing. If guide_message_tv,
      // ll_logo_iv and logout are all found but the root is not a ConstraintLayout, the cast
      // throws ClassCastException before the later lookups run.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.sign_in_to_weldera;
      TextView signInToWeldera = rootView.findViewById(id);
      if (signInToWeldera == null) {
        break missingId;
      }

      id = R.id.swirl;
      SwirlView swirl = rootView.findViewById(id);
      if (swirl == null) {
        break missingId;
      }

      id = R.id.view_authentication_error;
      View viewAuthenticationError = rootView.findViewById(id);
      if (viewAuthenticationError == null) {
        break missingId;
      }
      // The nested bind checks that subtree's own children, so a view missing there surfaces from
      // ViewAuthenticationErrorBinding with its own id.
      ViewAuthenticationErrorBinding binding_viewAuthenticationError = ViewAuthenticationErrorBinding.bind(viewAuthenticationError);

      return new ActivityVerifyFingerprintBinding((ConstraintLayout) rootView, guideMessageTv,
          llLogoIv, logout, rootCl, signInToWeldera, swirl, binding_viewAuthenticationError);
    }
    // Example: if swirl is absent, id was last set to R.id.swirl, and the exception message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
