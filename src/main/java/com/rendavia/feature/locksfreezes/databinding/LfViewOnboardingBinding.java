/*
 * Binds the onboarding layout's message text, title text and top logo image to typed fields.
 * inflate adds the layout to a parent supplied by the caller and then calls bind on that parent.
 * bind fails with the first missing ID if any of the three views is absent.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;

public final class LfViewOnboardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topLogo;

  private LfViewOnboardingBinding(@NonNull View rootView, @NonNull TextView messageTv,
      @NonNull TextView titleTv, @NonNull AppCompatImageView topLogo) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LfViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the inflated views are attached to it, so the root that getRoot
    // returns is the caller's parent.
    inflater.inflate(R.layout.lf_view_onboarding, parent);
    return bind(parent);
  }

  @NonNull
  public static LfViewOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so the break leaves it pointing at the first of the three
    // views that was not found.
    missingId: {
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_logo;
      AppCompatImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      return new LfViewOnboardingBinding(rootView, messageTv, titleTv, topLogo);
    }
    // The numeric ID is turned into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
