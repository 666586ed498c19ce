/*
 * Binds the account-registration layout: inflate builds the view tree from
 * R.layout.license_fragment_account_register and passes its root to bind. bind looks up four
 * required children by id and stores them, with the ConstraintLayout root, in one holder whose
 * fields are all final. Callers can inflate or can bind a root that is already inflated, and both
 * paths end in bind, so the same missing-view check applies to each.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.ScreenHeader;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentAccountRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final ImageView defaultAvatar;

  @NonNull
  public final ScreenHeader screenHeader;

  private LicenseFragmentAccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBackground, @NonNull ImageButton closeIcon,
      @NonNull ImageView defaultAvatar, @NonNull ScreenHeader screenHeader) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.closeIcon = closeIcon;
    this.defaultAvatar = defaultAvatar;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout's own root rather than the parent; a
    // given parent only supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.license_fragment_account_register, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found, and only when all four are present does the inner return run. Example: if
    // avatar_background is found but close_icon is absent, id is R.id.close_icon when the break
    // fires, and the exception below names that resource.
    missingId: {
      id = R.id.avatar_background;
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.default_avatar;
      ImageView defaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (defaultAvatar == null) {
        break missingId;
      }

      id = R.id.screen_header;
      ScreenHeader screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is handed a view from another layout.
      return new LicenseFragmentAccountRegisterBinding((ConstraintLayout) rootView, avatarBackground,
          closeIcon, defaultAvatar, screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
