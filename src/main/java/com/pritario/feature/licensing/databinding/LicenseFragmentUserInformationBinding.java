/*
 * Binds the license_fragment_user_information layout, a ConstraintLayout with two avatar images,
 * an avatar initials text, a title and a subtitle. Callers either inflate it through one of the
 * inflate overloads or bind a view that already exists. Both routes end in bind, which looks up
 * the five children in order and returns a binding only if every one of them exists. A missing
 * child stops the lookup there, and its resource name goes into a NullPointerException.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBackground;

  /**
   * Held apart from avatarBackground and avatarInitials. The binding exposes all three avatar
   * views and sets no visibility on any of them.
   */
  @NonNull
  public final ImageView avatarDefaultIcon;

  @NonNull
  public final MaterialTextView avatarInitials;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private LicenseFragmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBackground, @NonNull ImageView avatarDefaultIcon,
      @NonNull MaterialTextView avatarInitials, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarDefaultIcon = avatarDefaultIcon;
    this.avatarInitials = avatarInitials;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the layout root, not parent, is returned.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.license_fragment_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentUserInformationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatar_background;
      // Lookups run avatar_background, avatar_default_icon, avatar_initials, subtitle, then title.
      // When an earlier id is missing, any later missing ids go unreported.
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_default_icon;
      ImageView avatarDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarDefaultIcon == null) {
        break missingId;
      }

      id = R.id.avatar_initials;
      // These three views must be MaterialTextView. A plain TextView under any of these ids fails
      // the implicit cast with ClassCastException.
      MaterialTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LicenseFragmentUserInformationBinding((ConstraintLayout) rootView, avatarBackground,
          avatarDefaultIcon, avatarInitials, subtitle, title);
    }
    // The message carries the first missing id in lookup order. For example, if title and subtitle
    // are both absent, only subtitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
