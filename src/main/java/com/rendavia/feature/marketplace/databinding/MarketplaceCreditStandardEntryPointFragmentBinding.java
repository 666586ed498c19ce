/*
 * Binds the credit standard entry point card layout, whose MaterialCardView root holds a
 * ConstraintLayout, texts, icons, a Lottie progress animation, a barrier and a loading group. The
 * inflate overloads inflate the layout without attaching and pass it to bind. bind resolves twelve
 * child ids in alphabetical order, then takes widgetContainer from the root itself. Construction
 * happens only after every lookup succeeds, so all thirteen public fields are non-null for as long
 * as the binding exists.
 */
package com.rendavia.feature.marketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendavia.feature.marketplace.R;
import com.google.android.material.card.MaterialCardView;

public final class MarketplaceCreditStandardEntryPointFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  /**
   * A ConstraintLayout helper that positions itself against the far edge of the views it
   * references; it is bound like any other view, so its id must be present in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView creditStandardIconIv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide those views together.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final AppCompatTextView loadingTv;

  @NonNull
  public final LottieAnimationView progressIv;

  /**
   * A child found by id, and therefore a different object from the card root despite its name.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView setUpTv;

  @NonNull
  public final AppCompatImageView subtitleIconIv;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final MaterialCardView widgetContainer;

  private MarketplaceCreditStandardEntryPointFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView actionTv, @NonNull Barrier barrier,
      @NonNull LinearLayout container, @NonNull AppCompatImageView creditStandardIconIv,
      @NonNull Group loading, @NonNull AppCompatTextView loadingTv,
      @NonNull LottieAnimationView progressIv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView setUpTv, @NonNull AppCompatImageView subtitleIconIv,
      @NonNull AppCompatTextView subtitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.barrier = barrier;
    this.container = container;
    this.creditStandardIconIv = creditStandardIconIv;
    this.loading = loading;
    this.loadingTv = loadingTv;
    this.progressIv = progressIv;
    this.rootCl = rootCl;
    this.setUpTv = setUpTv;
    this.subtitleIconIv = subtitleIconIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCreditStandardEntryPointFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCreditStandardEntryPointFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.marketplace_credit_standard_entry_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCreditStandardEntryPointFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_tv;
      AppCompatTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.credit_standard_icon_iv;
      AppCompatImageView creditStandardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (creditStandardIconIv == null) {
        break missingId;
      }

      id = R.id.loading;
      Group loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      AppCompatTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progress_iv;
      LottieAnimationView progressIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.set_up_tv;
      AppCompatTextView setUpTv = ViewBindings.findChildViewById(rootView, id);
      if (setUpTv == null) {
        break missingId;
      }

      id = R.id.subtitle_icon_iv;
      AppCompatImageView subtitleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIconIv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // widgetContainer is the root itself, taken by cast because findChildViewById searches only
      // descendants; this runs after all lookups and throws ClassCastException if the top view is
      // not a MaterialCardView.
      MaterialCardView widgetContainer = (MaterialCardView) rootView;

      // rootView and widgetContainer receive the same object, so either one reaches the card.
      return new MarketplaceCreditStandardEntryPointFragmentBinding((MaterialCardView) rootView,
          actionTv, barrier, container, creditStandardIconIv, loading, loadingTv, progressIv,
          rootCl, setUpTv, subtitleIconIv, subtitleTv, titleTv, widgetContainer);
    }
    // For example, a layout lacking progress_iv passes the first six lookups and breaks with id
    // equal to R.id.progress_iv, so the message names that resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
