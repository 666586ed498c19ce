/*
 * Binds the account header views: email and username text, a frame layout, a settings icon and an
 * avatar image with text. Unlike the other bindings, inflate here requires a parent. It inflates
 * the layout directly into that parent and then binds against the parent. The binding's root is
 * therefore the supplied container, not a view created by this layout. bind searches the given
 * root for six ids in a fixed order and throws, naming the first missing one, before any instance
 * is built.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutAccountHeaderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was supplied, either to inflate or
   * to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView accountHeaderEmail;

  @NonNull
  public final FrameLayout accountHeaderFrameLayout;

  @NonNull
  public final AppCompatTextView accountHeaderUsername;

  @NonNull
  public final AppCompatImageView accountHeaderViewSettings;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final TextView avatarText;

  private LayoutAccountHeaderViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView accountHeaderEmail, @NonNull FrameLayout accountHeaderFrameLayout,
      @NonNull AppCompatTextView accountHeaderUsername,
      @NonNull AppCompatImageView accountHeaderViewSettings, @NonNull AppCompatImageView avatarIcon,
      @NonNull TextView avatarText) {
    this.rootView = rootView;
    this.accountHeaderEmail = accountHeaderEmail;
    this.accountHeaderFrameLayout = accountHeaderFrameLayout;
    this.accountHeaderUsername = accountHeaderUsername;
    this.accountHeaderViewSettings = accountHeaderViewSettings;
    this.avatarIcon = avatarIcon;
    this.avatarText = avatarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a NullPointerException naming the parameter, rather than failing
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload of LayoutInflater.inflate attaches the inflated content to parent, because a
    // non-null root implies attachToRoot true.
    inflater.inflate(R.layout.layout_account_header_view, parent);
    // The children now live under parent, so bind searches parent and the binding's root becomes
    // that container.
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in order, and a break leaves id set to the first one that failed.
    missingId: {
      id = R.id.account_header_email;
      AppCompatTextView accountHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderEmail == null) {
        break missingId;
      }

      id = R.id.account_header_frame_layout;
      FrameLayout accountHeaderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderFrameLayout == null) {
        break missingId;
      }

      id = R.id.account_header_username;
      AppCompatTextView accountHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderUsername == null) {
        break missingId;
      }

      id = R.id.account_header_view_settings;
      AppCompatImageView accountHeaderViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountHeaderViewSettings == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container type is accepted as the root.
      return new LayoutAccountHeaderViewBinding(rootView, accountHeaderEmail,
          accountHeaderFrameLayout, accountHeaderUsername, accountHeaderViewSettings, avatarIcon,
          avatarText);
    }
    // For example, if avatar_icon and avatar_text are both missing, avatar_icon is reported
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
