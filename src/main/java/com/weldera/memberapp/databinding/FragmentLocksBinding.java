/*
 * Binds the locks screen layout to typed view references. inflate loads R.layout.fragment_locks
 * and passes its root to bind. bind looks up 16 child views in turn, including three LockRowView
 * rows, and builds the binding only when every one is found. The root must be a SwipeRefreshLayout
 * and is stored both as rootView and as swipeRefresh. The first absent id raises a
 * NullPointerException naming it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.LockRowView;

/**
 * Instances come only from bind through the private constructor, so every public field is set and
 * non-null.
 */
public final class FragmentLocksBinding implements ViewBinding {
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
  public final LinearLayout locksCl;

  @NonNull
  public final AppCompatImageView locksFeatureIv;

  @NonNull
  public final NestedScrollView locksScrollView;

  @NonNull
  public final TextView locksStatusTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final LockRowView paydayLockRow;

  @NonNull
  public final LockRowView phoneLockRow;

  /**
   * Not looked up by id: bind fills it with the root cast to SwipeRefreshLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CardView whyLocks;

  @NonNull
  public final TextView whyLocksAnswerTv;

  @NonNull
  public final LinearLayout whyLocksLayout;

  @NonNull
  public final TextView whyLocksQuestionTv;

  /**
   * Parameters follow alphabetical field order after the root; three LockRowView and several
   * TextView parameters sit side by side, so a swapped argument in bind would still compile.
   */
  private FragmentLocksBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LockRowView creditLockRow, @NonNull TextView disclaimerMessageTv,
      @NonNull TextView disclaimerTitleTv, @NonNull AppCompatImageView expandArrowIv,
      @NonNull FrameLayout featureBg, @NonNull LinearLayout locksCl,
      @NonNull AppCompatImageView locksFeatureIv, @NonNull NestedScrollView locksScrollView,
      @NonNull TextView locksStatusTv, @NonNull ConstraintLayout parentCl,
      @NonNull LockRowView paydayLockRow, @NonNull LockRowView phoneLockRow,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CardView whyLocks,
      @NonNull TextView whyLocksAnswerTv, @NonNull LinearLayout whyLocksLayout,
      @NonNull TextView whyLocksQuestionTv) {
    this.rootView = rootView;
    this.creditLockRow = creditLockRow;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.disclaimerTitleTv = disclaimerTitleTv;
    this.expandArrowIv = expandArrowIv;
    this.featureBg = featureBg;
    this.locksCl = locksCl;
    this.locksFeatureIv = locksFeatureIv;
    this.locksScrollView = locksScrollView;
    this.locksStatusTv = locksStatusTv;
    this.parentCl = parentCl;
    this.paydayLockRow = paydayLockRow;
    this.phoneLockRow = phoneLockRow;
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
  public static FragmentLocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static FragmentLocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while still
    // letting parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_locks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException for a wrongly typed
   * root or child.
   */
  @NonNull
  public static FragmentLocksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // for example, a missing locks_scroll_view stops after seven successful lookups.
    missingId: {
      id = R.id.credit_lock_row;
      // The assignment casts the found view, so a view with this id that is not a LockRowView
      // throws here instead of returning null.
      LockRowView creditLockRow = rootView.findViewById(id);
      if (creditLockRow == null) {
        break missingId;
      }

      id = R.id.disclaimer_message_tv;
      TextView disclaimerMessageTv = rootView.findViewById(id);
      if (disclaimerMessageTv == null) {
        break missingId;
      }

      id = R.id.disclaimer_title_tv;
      TextView disclaimerTitleTv = rootView.findViewById(id);
      if (disclaimerTitleTv == null) {
        break missingId;
      }

      id = R.id.expand_arrow_iv;
      AppCompatImageView expandArrowIv = rootView.findViewById(id);
      if (expandArrowIv == null) {
        break missingId;
      }

      id = R.id.feature_bg;
      FrameLayout featureBg = rootView.findViewById(id);
      if (featureBg == null) {
        break missingId;
      }

      id = R.id.locks_cl;
      LinearLayout locksCl = rootView.findViewById(id);
      if (locksCl == null) {
        break missingId;
      }

      id = R.id.locks_feature_iv;
      AppCompatImageView locksFeatureIv = rootView.findViewById(id);
      if (locksFeatureIv == null) {
        break missingId;
      }

      id = R.id.locks_scroll_view;
      NestedScrollView locksScrollView = rootView.findViewById(id);
      if (locksScrollView == null) {
        break missingId;
      }

      id = R.id.locks_status_tv;
      TextView locksStatusTv = rootView.findViewById(id);
      if (locksStatusTv == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = rootView.findViewById(id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.payday_lock_row;
      LockRowView paydayLockRow = rootView.findViewById(id);
      if (paydayLockRow == null) {
        break missingId;
      }

      id = R.id.phone_lock_row;
      LockRowView phoneLockRow = rootView.findViewById(id);
      if (phoneLockRow == null) {
        break missingId;
      }

      // Cast after the first 12 lookups, so a non-SwipeRefreshLayout root is reported only when
      // those all succeed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.why_locks;
      CardView whyLocks = rootView.findViewById(id);
      if (whyLocks == null) {
        break missingId;
      }

      id = R.id.why_locks_answer_tv;
      TextView whyLocksAnswerTv = rootView.findViewById(id);
      if (whyLocksAnswerTv == null) {
        break missingId;
      }

      id = R.id.why_locks_layout;
      LinearLayout whyLocksLayout = rootView.findViewById(id);
      if (whyLocksLayout == null) {
        break missingId;
      }

      id = R.id.why_locks_question_tv;
      TextView whyLocksQuestionTv = rootView.findViewById(id);
      if (whyLocksQuestionTv == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as swipeRefresh.
      return new FragmentLocksBinding(swipeRefresh, creditLockRow,
          disclaimerMessageTv, disclaimerTitleTv, expandArrowIv, featureBg, locksCl,
          locksFeatureIv, locksScrollView, locksStatusTv, parentCl, paydayLockRow, phoneLockRow,
          swipeRefresh, whyLocks, whyLocksAnswerTv, whyLocksLayout, whyLocksQuestionTv);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
