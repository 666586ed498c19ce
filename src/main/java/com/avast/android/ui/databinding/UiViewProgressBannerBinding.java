/*
 * Gives typed access to the five child views of the progress banner layout: an action button
 * container, two labels, an animated progress bar and a text view. inflate attaches the layout to
 * a caller's parent and binds that parent, while bind on its own wraps an existing hierarchy. Both
 * paths end in the private constructor, so an instance exists only when every child was found.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.AnimatedProgressBar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable, and every public field is non-null once construction succeeds.
 */
public final class UiViewProgressBannerBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, which after inflate is the caller's parent rather than a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout progressBannerActionButtonContainer;

  @NonNull
  public final MaterialTextView progressBannerLabelLeft;

  @NonNull
  public final MaterialTextView progressBannerLabelRight;

  @NonNull
  public final AnimatedProgressBar progressBannerProgressBar;

  @NonNull
  public final MaterialTextView progressBannerText;

  private UiViewProgressBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout progressBannerActionButtonContainer,
      @NonNull MaterialTextView progressBannerLabelLeft,
      @NonNull MaterialTextView progressBannerLabelRight,
      @NonNull AnimatedProgressBar progressBannerProgressBar,
      @NonNull MaterialTextView progressBannerText) {
    this.rootView = rootView;
    this.progressBannerActionButtonContainer = progressBannerActionButtonContainer;
    this.progressBannerLabelLeft = progressBannerLabelLeft;
    this.progressBannerLabelRight = progressBannerLabelRight;
    this.progressBannerProgressBar = progressBannerProgressBar;
    this.progressBannerText = progressBannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewProgressBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ui_view_progress_banner, parent);
    return bind(parent);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
   * naming that child. Example: if the container and left label are found but the right label is
   * absent, the message carries the resource name of progress_banner_label_right, and the progress
   * bar and text are never checked.
   */
  @NonNull
  public static UiViewProgressBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progress_banner_action_button_container;
      LinearLayout progressBannerActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.progress_banner_label_left;
      MaterialTextView progressBannerLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerLabelLeft == null) {
        break missingId;
      }

      id = R.id.progress_banner_label_right;
      MaterialTextView progressBannerLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerLabelRight == null) {
        break missingId;
      }

      id = R.id.progress_banner_progress_bar;
      AnimatedProgressBar progressBannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_banner_text;
      MaterialTextView progressBannerText = ViewBindings.findChildViewById(rootView, id);
      if (progressBannerText == null) {
        break missingId;
      }

      return new UiViewProgressBannerBinding(rootView, progressBannerActionButtonContainer,
          progressBannerLabelLeft, progressBannerLabelRight, progressBannerProgressBar,
          progressBannerText);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
