/*
 * Binds an onboarding panel with a title, a message and a top logo image, inflated into the
 * caller's container. inflate() attaches the views to parent and binds parent itself, so the
 * binding's root is that container. bind() resolves the three children by id, stopping at the
 * first missing one and throwing with its resource name.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ViewOnboardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topLogo;

  private ViewOnboardingBinding(@NonNull View rootView, @NonNull TextView messageTv,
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
  public static ViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent becomes the root handed to bind(), the lookups search the whole container,
    // not only the views just inflated.
    inflater.inflate(R.layout.view_onboarding, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run message_tv, title_tv, top_logo; a container lacking all three reports
      // message_tv.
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

      return new ViewOnboardingBinding(rootView, messageTv, titleTv, topLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
