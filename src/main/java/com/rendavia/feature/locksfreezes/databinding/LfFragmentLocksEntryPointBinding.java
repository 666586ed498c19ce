/*
 * Gives callers typed access to the views of the locks entry point card. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves fourteen child views by ID in a fixed
 * order and builds the binding through the private constructor. Lookups stop at the first absent
 * view and raise NullPointerException naming it. The root is a MaterialCardView, and
 * widgetContainer refers to that same root object rather than to a separate child.
 */
package com.rendavia.feature.locksfreezes.databinding;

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
import com.rendavia.feature.locksfreezes.R;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentLocksEntryPointBinding implements ViewBinding {
  /**
   * Returned by getRoot as MaterialCardView. widgetContainer holds the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView creditLockIcon;

  @NonNull
  public final LinearLayout creditLockTile;

  @NonNull
  public final AppCompatTextView creditLockTitle;

  /**
   * Group and Barrier are ConstraintLayout helper views, yet bind still requires them to be found
   * by ID like any other child.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final AppCompatTextView loadingTv;

  @NonNull
  public final AppCompatImageView paydayLockIcon;

  @NonNull
  public final LinearLayout paydayLockTile;

  @NonNull
  public final AppCompatTextView paydayLockTitle;

  @NonNull
  public final LottieAnimationView progressIv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final LinearLayout tilesContainer;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot() always return
   * the same card.
   */
  @NonNull
  public final MaterialCardView widgetContainer;

  /**
   * Private, so only bind creates instances, after confirming that every child view exists.
   */
  private LfFragmentLocksEntryPointBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView creditLockIcon, @NonNull LinearLayout creditLockTile,
      @NonNull AppCompatTextView creditLockTitle, @NonNull Group loadingGroup,
      @NonNull AppCompatTextView loadingTv, @NonNull AppCompatImageView paydayLockIcon,
      @NonNull LinearLayout paydayLockTile, @NonNull AppCompatTextView paydayLockTitle,
      @NonNull LottieAnimationView progressIv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView subtitleTv, @NonNull LinearLayout tilesContainer,
      @NonNull Barrier titleBarrier, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.creditLockIcon = creditLockIcon;
    this.creditLockTile = creditLockTile;
    this.creditLockTitle = creditLockTitle;
    this.loadingGroup = loadingGroup;
    this.loadingTv = loadingTv;
    this.paydayLockIcon = paydayLockIcon;
    this.paydayLockTile = paydayLockTile;
    this.paydayLockTitle = paydayLockTitle;
    this.progressIv = progressIv;
    this.rootCl = rootCl;
    this.subtitleTv = subtitleTv;
    this.tilesContainer = tilesContainer;
    this.titleBarrier = titleBarrier;
    this.titleTv = titleTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentLocksEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no container-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfFragmentLocksEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not the parent, is returned and bound; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.lf_fragment_locks_entry_point, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfFragmentLocksEntryPointBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first missing view's
    // ID. For example, if loading_group is absent, the three views before it were found, the ten
    // after it are never searched, and the message names loading_group.
    missingId: {
      id = R.id.credit_lock_icon;
      AppCompatImageView creditLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditLockIcon == null) {
        break missingId;
      }

      id = R.id.credit_lock_tile;
      LinearLayout creditLockTile = ViewBindings.findChildViewById(rootView, id);
      if (creditLockTile == null) {
        break missingId;
      }

      id = R.id.credit_lock_title;
      AppCompatTextView creditLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditLockTitle == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      AppCompatTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.payday_lock_icon;
      AppCompatImageView paydayLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (paydayLockIcon == null) {
        break missingId;
      }

      id = R.id.payday_lock_tile;
      LinearLayout paydayLockTile = ViewBindings.findChildViewById(rootView, id);
      if (paydayLockTile == null) {
        break missingId;
      }

      id = R.id.payday_lock_title;
      AppCompatTextView paydayLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (paydayLockTitle == null) {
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

      id = R.id.subtitle_tv;
      AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.tiles_container;
      LinearLayout tilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilesContainer == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      // The Barrier goes through the same child lookup as the visible views; if it is missing,
      // binding fails here.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No lookup can fail for this view because it is the root, cast directly. A root of any
      // other type throws ClassCastException instead of the missing-view exception.
      MaterialCardView widgetContainer = (MaterialCardView) rootView;

      // The root is passed twice, as rootView and as widgetContainer, which is why the two fields
      // are identical.
      return new LfFragmentLocksEntryPointBinding((MaterialCardView) rootView, creditLockIcon,
          creditLockTile, creditLockTitle, loadingGroup, loadingTv, paydayLockIcon, paydayLockTile,
          paydayLockTitle, progressIv, rootCl, subtitleTv, tilesContainer, titleBarrier, titleTv,
          widgetContainer);
    }
    // Reached only through a break. getResourceName converts the stored numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
