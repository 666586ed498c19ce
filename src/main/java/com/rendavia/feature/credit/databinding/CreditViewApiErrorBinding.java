/*
 * Binds the API error layout, a LinearLayout root holding an icon and title and message text
 * views, to typed fields. inflate creates the root and passes it to bind, which finds the three
 * children by id. bind builds the binding only if all three exist; otherwise it throws, naming the
 * first missing id. The root is exposed both through getRoot and as errorLl.
 */
package com.rendavia.feature.credit.databinding;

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

import com.rendavia.feature.credit.R;

public final class CreditViewApiErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView errorTitleTv;

  private CreditViewApiErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLl, @NonNull TextView errorMessageTv,
      @NonNull TextView errorTitleTv) {
    this.rootView = rootView;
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
  public static CreditViewApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned view is the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.credit_view_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewApiErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // error_icon is checked before the root is cast, so a missing icon is reported even when the
      // root is of the wrong type.
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The root itself becomes errorLl; a root that is not a LinearLayout fails here with
      // ClassCastException.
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

      return new CreditViewApiErrorBinding((LinearLayout) rootView, errorIcon, errorLl,
          errorMessageTv, errorTitleTv);
    }
    // Runs only after a break, with id holding the lookup that failed, for example error_title_tv
    // when the icon and message were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
