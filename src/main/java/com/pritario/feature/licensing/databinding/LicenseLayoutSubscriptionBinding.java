/*
 * Binds a subscription panel with a ConstraintLayout root: a Material Components button, a
 * LinearLayout container and two description texts. Each inflate overload inflates the panel
 * layout and delegates to bind. bind finds the four children in a fixed order. If any child is
 * missing, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial binding.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritario.feature.licensing.R;

public final class LicenseLayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton licenseCta;

  @NonNull
  public final LinearLayout subscription;

  @NonNull
  public final TextView subscriptionDesc;

  @NonNull
  public final TextView subscriptionSubDesc;

  /**
   * Invoked only from bind, so all four views and the root have already been resolved when fields
   * are set.
   */
  private LicenseLayoutSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton licenseCta, @NonNull LinearLayout subscription,
      @NonNull TextView subscriptionDesc, @NonNull TextView subscriptionSubDesc) {
    this.rootView = rootView;
    this.licenseCta = licenseCta;
    this.subscription = subscription;
    this.subscriptionDesc = subscriptionDesc;
    this.subscriptionSubDesc = subscriptionSubDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseLayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseLayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after a detached inflate, so root is the panel rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.license_layout_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseLayoutSubscriptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first records its id. On a null result, the break leaves that id for the error
    // path. For example, a missing subscription container is reported before the two description
    // texts are ever searched.
    missingId: {
      id = R.id.license_cta;
      MaterialButton licenseCta = ViewBindings.findChildViewById(rootView, id);
      if (licenseCta == null) {
        break missingId;
      }

      id = R.id.subscription;
      LinearLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscription_desc;
      TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      id = R.id.subscription_sub_desc;
      TextView subscriptionSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubDesc == null) {
        break missingId;
      }

      // The cast assumes the panel's top element is a ConstraintLayout. Another type raises
      // ClassCastException after all lookups succeed.
      return new LicenseLayoutSubscriptionBinding((ConstraintLayout) rootView, licenseCta,
          subscription, subscriptionDesc, subscriptionSubDesc);
    }
    // The missing view is reported by resource name, obtained from the root's Resources, rather
    // than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
