/*
 * Binds the three-state switch layout resource to typed references for its root FrameLayout and
 * its named child views. The inflate overloads create the hierarchy and delegate to bind, which
 * looks up each child id in a fixed order and throws on the first one that is absent. Unlike the
 * other references, rootContainer is not searched for. It is the root view itself, so
 * rootContainer and getRoot always return the same object.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewThreeStateSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final ImageView pulseBackground;

  /**
   * The same object as rootView, not a separate child (see the cast in bind).
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ImageView thumbBackground;

  @NonNull
  public final FrameLayout thumbContainer;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final CircularProgressIndicator thumbProgress;

  /**
   * rootView arrives twice, as rootView and as rootContainer, and both come from casting the same
   * view in bind.
   */
  private UiViewThreeStateSwitchBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView outline, @NonNull ImageView pulseBackground,
      @NonNull FrameLayout rootContainer, @NonNull MaterialTextView secondaryText,
      @NonNull MaterialTextView statusText, @NonNull FrameLayout switchContainer,
      @NonNull LinearLayout textContainer, @NonNull ImageView thumbBackground,
      @NonNull FrameLayout thumbContainer, @NonNull ImageView thumbIcon,
      @NonNull CircularProgressIndicator thumbProgress) {
    this.rootView = rootView;
    this.background = background;
    this.outline = outline;
    this.pulseBackground = pulseBackground;
    this.rootContainer = rootContainer;
    this.secondaryText = secondaryText;
    this.statusText = statusText;
    this.switchContainer = switchContainer;
    this.textContainer = textContainer;
    this.thumbBackground = thumbBackground;
    this.thumbContainer = thumbContainer;
    this.thumbIcon = thumbIcon;
    this.thumbProgress = thumbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewThreeStateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewThreeStateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of being passed to inflate, so this call always
    // yields the layout's own root rather than parent. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_view_three_state_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewThreeStateSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Eleven ids are queried in this order, and the first missing one breaks to the throw below
    // with id still pointing at it. For example, with background present but outline missing, id
    // equals R.id.outline when the block exits, and pulse_background and the later ids are never
    // checked.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.outline;
      ImageView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.pulse_background;
      ImageView pulseBackground = ViewBindings.findChildViewById(rootView, id);
      if (pulseBackground == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so no lookup or null check is needed. The cast
      // throws ClassCastException if the root is not a FrameLayout, and it does so after the first
      // three lookups but before the remaining eight run.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.secondary_text;
      MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.status_text;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.switch_container;
      FrameLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.thumb_background;
      ImageView thumbBackground = ViewBindings.findChildViewById(rootView, id);
      if (thumbBackground == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumb_icon;
      ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = R.id.thumb_progress;
      CircularProgressIndicator thumbProgress = ViewBindings.findChildViewById(rootView, id);
      if (thumbProgress == null) {
        break missingId;
      }

      // rootView is cast again here, and rootContainer is that same object.
      return new UiViewThreeStateSwitchBinding((FrameLayout) rootView, background, outline,
          pulseBackground, rootContainer, secondaryText, statusText, switchContainer, textContainer,
          thumbBackground, thumbContainer, thumbIcon, thumbProgress);
    }
    // The message carries the package:type/entry name of the id that failed. If only
    // thumb_progress is absent, that is the name of R.id.thumb_progress, since every earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
