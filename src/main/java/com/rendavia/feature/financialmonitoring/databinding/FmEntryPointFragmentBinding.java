/*
 * Exposes the views of the fm_entry_point_fragment layout as typed final fields, so callers need
 * not look each one up. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds every required child, and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds the binding through the private constructor. The root must be a
 * MaterialCardView, and that same object is both returned by getRoot and held in widgetContainer.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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
import com.rendavia.feature.financialmonitoring.R;
import com.google.android.material.card.MaterialCardView;

public final class FmEntryPointFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView fmIconIv;

  @NonNull
  public final Group loading;

  @NonNull
  public final AppCompatTextView loadingTv;

  @NonNull
  public final LottieAnimationView progressIv;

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

  /**
   * Refers to the same MaterialCardView as rootView, because bind fills both from the root it is
   * given, so a change made through either reference affects one view.
   */
  @NonNull
  public final MaterialCardView widgetContainer;

  /**
   * Private, so within this class bind is its sole caller, and every argument has already passed
   * bind's null checks.
   */
  private FmEntryPointFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView actionTv, @NonNull Barrier barrier,
      @NonNull LinearLayout container, @NonNull AppCompatImageView fmIconIv,
      @NonNull Group loading, @NonNull AppCompatTextView loadingTv,
      @NonNull LottieAnimationView progressIv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView setUpTv, @NonNull AppCompatImageView subtitleIconIv,
      @NonNull AppCompatTextView subtitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.barrier = barrier;
    this.container = container;
    this.fmIconIv = fmIconIv;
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

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FmEntryPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmEntryPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only to build layout params for
    // the root; attaching is done separately below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.fm_entry_point_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated from this layout by other means; children are searched beneath
   * rootView, not matched against rootView itself.
   */
  @NonNull
  public static FmEntryPointFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the error below,
    // with id still holding the ID of the lookup that failed; if barrier and title_tv are both
    // absent, the break comes at barrier, so the message names barrier alone.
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

      id = R.id.fm_icon_iv;
      AppCompatImageView fmIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fmIconIv == null) {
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

      // No lookup happens here because this container is the root itself; if the root is not a
      // MaterialCardView, this cast throws ClassCastException instead of the missing-view error.
      MaterialCardView widgetContainer = (MaterialCardView) rootView;

      return new FmEntryPointFragmentBinding((MaterialCardView) rootView, actionTv, barrier,
          container, fmIconIv, loading, loadingTv, progressIv, rootCl, setUpTv, subtitleIconIv,
          subtitleTv, titleTv, widgetContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
