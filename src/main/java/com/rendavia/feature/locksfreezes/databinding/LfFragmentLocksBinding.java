/*
 * Binds the locks screen layout, rooted at a SwipeRefreshLayout, to typed fields for its two lock
 * rows, loading overlay, scroll content, disclaimer texts and why-locks card. Callers reach bind
 * either directly with an inflated root or through inflate, which inflates the layout first. bind
 * checks eighteen ids in a fixed order, wraps the divider in its own binding and takes the swipe
 * container from the root itself. Any missing id ends the whole bind with a NullPointerException,
 * so a returned binding has no null fields.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;
import com.rendavia.feature.locksfreezes.ui.view.LockRowView;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentLocksBinding implements ViewBinding {
  /**
   * The top-level view. getRoot returns it, and swipeRefresh holds the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LockRowView creditLockRow;

  @NonNull
  public final TextView disclaimerMessageTv;

  @NonNull
  public final TextView disclaimerTitleTv;

  @NonNull
  public final AppCompatImageView expandArrowIv;

  @NonNull
  public final FrameLayout featureBg;

  @NonNull
  public final PulsingLoader loadingOverlay;

  /**
   * Declared as LinearLayout. If the view with id locks_cl is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout locksCl;

  /**
   * Holds a nested binding built from the divider view, not the view itself, so the divider's own
   * views are reached through it.
   */
  @NonNull
  public final LfViewDividerBinding locksDivider;

  @NonNull
  public final AppCompatImageView locksFeatureIv;

  @NonNull
  public final FrameLayout locksRoot;

  @NonNull
  public final NestedScrollView locksScrollView;

  @NonNull
  public final TextView locksStatusTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final LockRowView paydayLockRow;

  /**
   * The root again under a second name. bind fills it by cast rather than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialCardView whyLocks;

  @NonNull
  public final TextView whyLocksAnswerTv;

  @NonNull
  public final LinearLayout whyLocksLayout;

  @NonNull
  public final TextView whyLocksQuestionTv;

  private LfFragmentLocksBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LockRowView creditLockRow, @NonNull TextView disclaimerMessageTv,
      @NonNull TextView disclaimerTitleTv, @NonNull AppCompatImageView expandArrowIv,
      @NonNull FrameLayout featureBg, @NonNull PulsingLoader loadingOverlay,
      @NonNull LinearLayout locksCl, @NonNull LfViewDividerBinding locksDivider,
      @NonNull AppCompatImageView locksFeatureIv, @NonNull FrameLayout locksRoot,
      @NonNull NestedScrollView locksScrollView, @NonNull TextView locksStatusTv,
      @NonNull ConstraintLayout parentCl, @NonNull LockRowView paydayLockRow,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialCardView whyLocks,
      @NonNull TextView whyLocksAnswerTv, @NonNull LinearLayout whyLocksLayout,
      @NonNull TextView whyLocksQuestionTv) {
    this.rootView = rootView;
    this.creditLockRow = creditLockRow;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.disclaimerTitleTv = disclaimerTitleTv;
    this.expandArrowIv = expandArrowIv;
    this.featureBg = featureBg;
    this.loadingOverlay = loadingOverlay;
    this.locksCl = locksCl;
    this.locksDivider = locksDivider;
    this.locksFeatureIv = locksFeatureIv;
    this.locksRoot = locksRoot;
    this.locksScrollView = locksScrollView;
    this.locksStatusTv = locksStatusTv;
    this.parentCl = parentCl;
    this.paydayLockRow = paydayLockRow;
    this.swipeRefresh = swipeRefresh;
    this.whyLocks = whyLocks;
    this.whyLocksAnswerTv = whyLocksAnswerTv;
    this.whyLocksLayout = whyLocksLayout;
    this.whyLocksQuestionTv = whyLocksQuestionTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentLocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; the parent only shapes the root's layout
   * params. Attaching happens once, via addView, when attachToParent is true, and that path
   * requires a non-null parent.
   */
  @NonNull
  public static LfFragmentLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lf_fragment_locks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so the failure path knows which view was absent. Keep
   * that pairing when adding or reordering views.
   */
  @NonNull
  public static LfFragmentLocksBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.credit_lock_row;
      LockRowView creditLockRow = ViewBindings.findChildViewById(rootView, id);
      if (creditLockRow == null) {
        break missingId;
      }

      id = R.id.disclaimer_message_tv;
      TextView disclaimerMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessageTv == null) {
        break missingId;
      }

      id = R.id.disclaimer_title_tv;
      TextView disclaimerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitleTv == null) {
        break missingId;
      }

      id = R.id.expand_arrow_iv;
      AppCompatImageView expandArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowIv == null) {
        break missingId;
      }

      id = R.id.feature_bg;
      FrameLayout featureBg = ViewBindings.findChildViewById(rootView, id);
      if (featureBg == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      PulsingLoader loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.locks_cl;
      LinearLayout locksCl = ViewBindings.findChildViewById(rootView, id);
      if (locksCl == null) {
        break missingId;
      }

      // Fetched as a plain View because the class keeps only the binding built from it on the next
      // line.
      id = R.id.locks_divider;
      View locksDivider = ViewBindings.findChildViewById(rootView, id);
      if (locksDivider == null) {
        break missingId;
      }
      LfViewDividerBinding binding_locksDivider = LfViewDividerBinding.bind(locksDivider);

      id = R.id.locks_feature_iv;
      AppCompatImageView locksFeatureIv = ViewBindings.findChildViewById(rootView, id);
      if (locksFeatureIv == null) {
        break missingId;
      }

      id = R.id.locks_root;
      FrameLayout locksRoot = ViewBindings.findChildViewById(rootView, id);
      if (locksRoot == null) {
        break missingId;
      }

      id = R.id.locks_scroll_view;
      // Looked up below the swipe container. The search descends through each child, so a scroll
      // view nested at any depth under the root is found.
      NestedScrollView locksScrollView = ViewBindings.findChildViewById(rootView, id);
      if (locksScrollView == null) {
        break missingId;
      }

      id = R.id.locks_status_tv;
      TextView locksStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (locksStatusTv == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.payday_lock_row;
      LockRowView paydayLockRow = ViewBindings.findChildViewById(rootView, id);
      if (paydayLockRow == null) {
        break missingId;
      }

      // Sits between the payday_lock_row and why_locks lookups, but it does no search and cannot
      // break. A root that is not a SwipeRefreshLayout fails here with ClassCastException, after
      // the earlier lookups have already run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.why_locks;
      MaterialCardView whyLocks = ViewBindings.findChildViewById(rootView, id);
      if (whyLocks == null) {
        break missingId;
      }

      id = R.id.why_locks_answer_tv;
      TextView whyLocksAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (whyLocksAnswerTv == null) {
        break missingId;
      }

      id = R.id.why_locks_layout;
      LinearLayout whyLocksLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyLocksLayout == null) {
        break missingId;
      }

      id = R.id.why_locks_question_tv;
      TextView whyLocksQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (whyLocksQuestionTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed both as rootView and
      // as swipeRefresh.
      return new LfFragmentLocksBinding((SwipeRefreshLayout) rootView, creditLockRow,
          disclaimerMessageTv, disclaimerTitleTv, expandArrowIv, featureBg, loadingOverlay, locksCl,
          binding_locksDivider, locksFeatureIv, locksRoot, locksScrollView, locksStatusTv, parentCl,
          paydayLockRow, swipeRefresh, whyLocks, whyLocksAnswerTv, whyLocksLayout,
          whyLocksQuestionTv);
    }
    // Example: with why_locks_layout absent, every lookup up to why_locks_answer_tv passes. id
    // then becomes why_locks_layout, the null result breaks out, and the message names that id.
    // why_locks_question_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
