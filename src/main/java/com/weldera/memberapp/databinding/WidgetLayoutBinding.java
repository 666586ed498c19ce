/*
 * Gives typed access to the views of the widget_layout resource through final fields, so callers
 * avoid repeated id lookups. The static inflate adds the layout's views into a required parent and
 * then calls bind on that same parent. bind looks up each required child id in a fixed order and
 * hands all of them to the private constructor, which only stores them. A lookup that finds
 * nothing stops bind with a NullPointerException naming that id's resource, so no instance is ever
 * built with a missing view.
 */
package com.weldera.memberapp.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class WidgetLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent group, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionTv;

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
   * A ConstraintLayout Group shows or hides all the views it references as one, so changing its
   * visibility affects more than one on-screen view.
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

  /**
   * The three title barriers are layout helpers positioned from other views; like the plain
   * barrier field, they draw nothing.
   */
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

  /**
   * Only assigns fields and checks nothing, so non-null values depend on bind having found every
   * view first.
   */
  private WidgetLayoutBinding(@NonNull View rootView, @NonNull AppCompatTextView actionTv,
      @NonNull Barrier barrier, @NonNull MaterialButton bottomBtn,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayout container,
      @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView lastScanTv,
      @NonNull Group loading, @NonNull AppCompatTextView loadingTv,
      @NonNull AppCompatTextView newRibbon, @NonNull LottieAnimationView progressIv,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView setUpTv,
      @NonNull AppCompatImageView subtitleIconIv, @NonNull AppCompatTextView subtitleTv,
      @NonNull Barrier titleBottom, @NonNull AppCompatTextView titleLargeTv,
      @NonNull Barrier titleStart, @NonNull Barrier titleTop, @NonNull AppCompatTextView titleTv,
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

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the new views to
    // parent, which is why bind below searches parent rather than a returned view.
    inflater.inflate(R.layout.widget_layout, parent);
    // ViewBindings.findChildViewById searches the subtrees of the given view's children, so if
    // parent already held an earlier view with a matching id, that view could be bound instead.
    return bind(parent);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and can be named in the error.
    int id;
    // Each lookup breaks out on its first null, and reaching the return at the block's end is the
    // only success path; with both close_iv and icon_iv absent, close_iv is reported because it is
    // checked first.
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

      // By this point every local has passed its null check, so each field of the new binding
      // refers to a real view.
      return new WidgetLayoutBinding(rootView, actionTv, barrier, bottomBtn, closeIv, container,
          iconIv, lastScanTv, loading, loadingTv, newRibbon, progressIv, rootCl, setUpTv,
          subtitleIconIv, subtitleTv, titleBottom, titleLargeTv, titleStart, titleTop, titleTv,
          widgetContainer);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
