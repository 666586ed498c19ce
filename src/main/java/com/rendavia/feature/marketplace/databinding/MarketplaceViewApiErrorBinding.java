/*
 * Binds the API error layout, a LinearLayout root holding a button, an icon, and title and message
 * texts, to typed fields. It can be inflated on its own, but
 * MarketplaceFragmentCreditStandardBinding also reaches it by calling bind on an included view, so
 * the checks here decide whether that outer bind succeeds.
 */
package com.rendavia.feature.marketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.marketplace.R;
import com.google.android.material.button.MaterialButton;

public final class MarketplaceViewApiErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  /**
   * errorLl and rootView receive the same LinearLayout from bind.
   */
  private MarketplaceViewApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorButton, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLl, @NonNull TextView errorMessageTv,
      @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorLl = errorLl;
    this.errorMessageTv = errorMessageTv;
    this.errorTitleTv = errorTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceViewApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceViewApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.marketplace_view_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceViewApiErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The root doubles as errorLl and is cast without a lookup, so any view given to bind,
      // including the included view from the credit screen, must be a LinearLayout.
      LinearLayout errorLl = (LinearLayout) rootView;

      id = R.id.error_message_tv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.error_title_tv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      return new MarketplaceViewApiErrorBinding((LinearLayout) rootView, errorButton, errorIcon,
          errorLl, errorMessageTv, errorTitleTv);
    }
    // When reached through the credit screen's bind, this message names the inner id, such as
    // error_title_tv, not view_api_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
