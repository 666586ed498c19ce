/*
 * Keeps typed references to the welcome sheet layout: a LinearLayout root with an image, a
 * LottieAnimationView, a button, and greeting and description text views. Callers inflate through
 * either inflate overload, which passes the new root to bind, or call bind on an existing root.
 * bind resolves the five children by id in a fixed order. Only when all are present does it build
 * the instance, so none of the public fields can be null.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentWelcomeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dormantImage;

  @NonNull
  public final LottieAnimationView welcomeAnimation;

  @NonNull
  public final MaterialButton welcomeBtn;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeGreeting;

  private FragmentWelcomeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dormantImage, @NonNull LottieAnimationView welcomeAnimation,
      @NonNull MaterialButton welcomeBtn, @NonNull TextView welcomeDescription,
      @NonNull TextView welcomeGreeting) {
    this.rootView = rootView;
    this.dormantImage = dormantImage;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeBtn = welcomeBtn;
    this.welcomeDescription = welcomeDescription;
    this.welcomeGreeting = welcomeGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root without container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attachment, if requested,
    // happens separately just below.
    View root = inflater.inflate(R.layout.fragment_welcome_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. A break leaves id pointing at the view that was not
    // found, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.dormant_image;
      AppCompatImageView dormantImage = ViewBindings.findChildViewById(rootView, id);
      if (dormantImage == null) {
        break missingId;
      }

      id = R.id.welcome_animation;
      LottieAnimationView welcomeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAnimation == null) {
        break missingId;
      }

      id = R.id.welcome_btn;
      MaterialButton welcomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBtn == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_greeting;
      TextView welcomeGreeting = ViewBindings.findChildViewById(rootView, id);
      if (welcomeGreeting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. All five child
      // lookups have succeeded by this point.
      return new FragmentWelcomeSheetBinding((LinearLayout) rootView, dormantImage,
          welcomeAnimation, welcomeBtn, welcomeDescription, welcomeGreeting);
    }
    // For example, if dormant_image is present but welcome_animation and welcome_btn are not, the
    // message names welcome_animation, the first failure in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
