/*
 * Binds the discovery modal to typed fields. It is a LinearLayout with a logo, title and message
 * texts, and an image container holding an image, a Lottie animation and a shadow image. Both
 * inflate overloads build the tree and pass it to bind, which finds seven children by ID in a
 * fixed order and throws, naming the first one absent. The fields are final, so a binding always
 * points at the tree it was made from, and a new tree needs a new instance.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class ViewDiscoveryModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationShadow;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout discoveryImageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final AppCompatImageView modalLogo;

  @NonNull
  public final TextView titleTv;

  private ViewDiscoveryModalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationShadow, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout discoveryImageContainer, @NonNull ImageView imageView,
      @NonNull TextView messageTv, @NonNull AppCompatImageView modalLogo,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationShadow = animationShadow;
    this.animationView = animationView;
    this.discoveryImageContainer = discoveryImageContainer;
    this.imageView = imageView;
    this.messageTv = messageTv;
    this.modalLogo = modalLogo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoveryModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and a detached root, which the caller must
    // add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoveryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_discovery_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoveryModalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.animation_shadow;
      ImageView animationShadow = ViewBindings.findChildViewById(rootView, id);
      if (animationShadow == null) {
        break missingId;
      }

      // The lookup's generic result is assigned straight to LottieAnimationView, so a view of
      // another class under this ID fails here with ClassCastException rather than the
      // missing-view error.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.discovery_image_container;
      FrameLayout discoveryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryImageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // message_tv and title_tv are also used by the breach scan intro layout; the search is
      // confined to this root, so each binding finds only its own views.
      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.modal_logo;
      AppCompatImageView modalLogo = ViewBindings.findChildViewById(rootView, id);
      if (modalLogo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a tree with every child present but a
      // different root type fails with ClassCastException, not with the missing-view error.
      return new ViewDiscoveryModalBinding((LinearLayout) rootView, animationShadow, animationView,
          discoveryImageContainer, imageView, messageTv, modalLogo, titleTv);
    }
    // id holds the lookup that failed, e.g. image_view if the shadow, the animation and the
    // container were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
