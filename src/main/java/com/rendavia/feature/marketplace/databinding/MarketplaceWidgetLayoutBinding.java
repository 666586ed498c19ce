/*
 * Binds a widget layout that is inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds the layout's views to parent,
 * then bind searches parent for twenty-one ids covering text and image views, a Lottie animation,
 * a button, a card, and ConstraintLayout barriers and a group. Calling inflate twice on one parent
 * adds a second set of views, and each lookup then returns whichever match it reaches first.
 */
package com.rendavia.feature.marketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rendavia.feature.marketplace.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MarketplaceWidgetLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, normally the parent given
   * to inflate; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionTv;

  /**
   * Barriers draw nothing and take their position from the views they reference; bind still
   * requires each one to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton bottomBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView lastScanTv;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view it references, so
   * loading shows or hides several views at once.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final AppCompatTextView loadingTv;

  @NonNull
  public final AppCompatTextView newRibbon;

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
  public final Barrier titleBottom;

  @NonNull
  public final AppCompatTextView titleLargeTv;

  @NonNull
  public final Barrier titleStart;

  @NonNull
  public final Barrier titleTop;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final MaterialCardView widgetContainer;

  private MarketplaceWidgetLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionTv, @NonNull Barrier barrier,
      @NonNull MaterialButton bottomBtn, @NonNull AppCompatImageView closeIv,
      @NonNull LinearLayout container, @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatTextView lastScanTv, @NonNull Group loading,
      @NonNull AppCompatTextView loadingTv, @NonNull AppCompatTextView newRibbon,
      @NonNull LottieAnimationView progressIv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView setUpTv, @NonNull AppCompatImageView subtitleIconIv,
      @NonNull AppCompatTextView subtitleTv, @NonNull Barrier titleBottom,
      @NonNull AppCompatTextView titleLargeTv, @NonNull Barrier titleStart,
      @NonNull Barrier titleTop, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.barrier = barrier;
    this.bottomBtn = bottomBtn;
    this.closeIv = closeIv;
    this.container = container;
    this.iconIv = iconIv;
    this.lastScanTv = lastScanTv;
    this.loading = loading;
    this.loadingTv = loadingTv;
    this.newRibbon = newRibbon;
    this.progressIv = progressIv;
    this.rootCl = rootCl;
    this.setUpTv = setUpTv;
    this.subtitleIconIv = subtitleIconIv;
    this.subtitleTv = subtitleTv;
    this.titleBottom = titleBottom;
    this.titleLargeTv = titleLargeTv;
    this.titleStart = titleStart;
    this.titleTop = titleTop;
    this.titleTv = titleTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views can only live inside one and
   * that parent becomes the binding's root.
   */
  @NonNull
  public static MarketplaceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks null despite the annotation, failing with a NullPointerException whose message is
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent itself, so the result is
    // unneeded; bind then searches parent, which now holds the new views.
    inflater.inflate(R.layout.marketplace_widget_layout, parent);
    return bind(parent);
  }

  /**
   * No field is taken from the root itself; every one comes from a lookup among rootView's
   * descendants. A rootView that is not a ViewGroup makes the first lookup return null, so the
   * error names action_tv.
   */
  @NonNull
  public static MarketplaceWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      id = R.id.bottom_btn;
      MaterialButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.last_scan_tv;
      AppCompatTextView lastScanTv = ViewBindings.findChildViewById(rootView, id);
      if (lastScanTv == null) {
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

      id = R.id.new_ribbon;
      AppCompatTextView newRibbon = ViewBindings.findChildViewById(rootView, id);
      if (newRibbon == null) {
        break missingId;
      }

      id = R.id.progress_iv;
      // A view of another class under progress_iv throws ClassCastException at this assignment,
      // not the missing-id exception.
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

      id = R.id.title_bottom;
      Barrier titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.title_large_tv;
      AppCompatTextView titleLargeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLargeTv == null) {
        break missingId;
      }

      id = R.id.title_start;
      Barrier titleStart = ViewBindings.findChildViewById(rootView, id);
      if (titleStart == null) {
        break missingId;
      }

      id = R.id.title_top;
      Barrier titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.widget_container;
      MaterialCardView widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      // rootView passes through uncast, so any view that yields all twenty-one children is
      // accepted as root.
      return new MarketplaceWidgetLayoutBinding(rootView, actionTv, barrier, bottomBtn, closeIv,
          container, iconIv, lastScanTv, loading, loadingTv, newRibbon, progressIv, rootCl, setUpTv,
          subtitleIconIv, subtitleTv, titleBottom, titleLargeTv, titleStart, titleTop, titleTv,
          widgetContainer);
    }
    // Reports only the first failure in lookup order: if loading and title_tv are both absent, the
    // message names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
