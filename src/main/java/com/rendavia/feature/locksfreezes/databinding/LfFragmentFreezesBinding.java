/*
 * Holds typed references to the views of the freezes screen layout, whose root is a
 * NestedScrollView, plus a nested binding for its divider. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by id in declaration order and stops
 * at the first one that is missing, raising a NullPointerException that names that id. Fields are
 * final and set once in the private constructor, so a binding reflects the view tree only as it
 * was when bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentFreezesBinding implements ViewBinding {
  /**
   * Same object as freezeScrollView. getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView disclaimerMessageTv;

  @NonNull
  public final TextView disclaimerTitleTv;

  @NonNull
  public final AppCompatImageView expandArrowIv;

  @NonNull
  public final FrameLayout featureBg;

  @NonNull
  public final AppCompatImageView freezeFeatureIv;

  /**
   * Not looked up by id but taken from the root itself in bind, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final NestedScrollView freezeScrollView;

  @NonNull
  public final TextView freezeStatusTv;

  @NonNull
  public final TextView freezesAnswerTv;

  @NonNull
  public final MaterialCardView freezesCv;

  /**
   * A nested binding built over the divider view rather than the view itself. The divider's inner
   * views are reached through it.
   */
  @NonNull
  public final LfViewDividerBinding freezesDivider;

  @NonNull
  public final LinearLayout freezesInfoLl;

  @NonNull
  public final LinearLayout freezesLl;

  @NonNull
  public final TextView freezesQuestionTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final MaterialCardView whyFreezes;

  private LfFragmentFreezesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView disclaimerMessageTv, @NonNull TextView disclaimerTitleTv,
      @NonNull AppCompatImageView expandArrowIv, @NonNull FrameLayout featureBg,
      @NonNull AppCompatImageView freezeFeatureIv, @NonNull NestedScrollView freezeScrollView,
      @NonNull TextView freezeStatusTv, @NonNull TextView freezesAnswerTv,
      @NonNull MaterialCardView freezesCv, @NonNull LfViewDividerBinding freezesDivider,
      @NonNull LinearLayout freezesInfoLl, @NonNull LinearLayout freezesLl,
      @NonNull TextView freezesQuestionTv, @NonNull ConstraintLayout parentCl,
      @NonNull MaterialCardView whyFreezes) {
    this.rootView = rootView;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.disclaimerTitleTv = disclaimerTitleTv;
    this.expandArrowIv = expandArrowIv;
    this.featureBg = featureBg;
    this.freezeFeatureIv = freezeFeatureIv;
    this.freezeScrollView = freezeScrollView;
    this.freezeStatusTv = freezeStatusTv;
    this.freezesAnswerTv = freezesAnswerTv;
    this.freezesCv = freezesCv;
    this.freezesDivider = freezesDivider;
    this.freezesInfoLl = freezesInfoLl;
    this.freezesLl = freezesLl;
    this.freezesQuestionTv = freezesQuestionTv;
    this.parentCl = parentCl;
    this.whyFreezes = whyFreezes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentFreezesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller must add getRoot to a hierarchy itself. A parent, when
   * given, still supplies layout params for the root.
   */
  @NonNull
  public static LfFragmentFreezesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lf_fragment_freezes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null or a partial binding, so callers need no null check on the
   * result.
   */
  @NonNull
  public static LfFragmentFreezesBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id so it can be reported.
    int id;
    missingId: {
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

      id = R.id.freeze_feature_iv;
      AppCompatImageView freezeFeatureIv = ViewBindings.findChildViewById(rootView, id);
      if (freezeFeatureIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the child search covers only descendants
      // of rootView, never rootView itself. A root of another type throws ClassCastException here,
      // before the remaining lookups run.
      NestedScrollView freezeScrollView = (NestedScrollView) rootView;

      id = R.id.freeze_status_tv;
      TextView freezeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatusTv == null) {
        break missingId;
      }

      id = R.id.freezes_answer_tv;
      TextView freezesAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (freezesAnswerTv == null) {
        break missingId;
      }

      id = R.id.freezes_cv;
      MaterialCardView freezesCv = ViewBindings.findChildViewById(rootView, id);
      if (freezesCv == null) {
        break missingId;
      }

      // The divider is fetched as a plain View. Only the binding built from it on the next step is
      // kept.
      id = R.id.freezes_divider;
      View freezesDivider = ViewBindings.findChildViewById(rootView, id);
      if (freezesDivider == null) {
        break missingId;
      }
      LfViewDividerBinding binding_freezesDivider = LfViewDividerBinding.bind(freezesDivider);

      id = R.id.freezes_info_ll;
      LinearLayout freezesInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (freezesInfoLl == null) {
        break missingId;
      }

      id = R.id.freezes_ll;
      LinearLayout freezesLl = ViewBindings.findChildViewById(rootView, id);
      if (freezesLl == null) {
        break missingId;
      }

      id = R.id.freezes_question_tv;
      TextView freezesQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (freezesQuestionTv == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.why_freezes;
      MaterialCardView whyFreezes = ViewBindings.findChildViewById(rootView, id);
      if (whyFreezes == null) {
        break missingId;
      }

      // All fourteen id lookups succeeded. The root reaches the constructor twice, as rootView and
      // as freezeScrollView.
      return new LfFragmentFreezesBinding((NestedScrollView) rootView, disclaimerMessageTv,
          disclaimerTitleTv, expandArrowIv, featureBg, freezeFeatureIv, freezeScrollView,
          freezeStatusTv, freezesAnswerTv, freezesCv, binding_freezesDivider, freezesInfoLl,
          freezesLl, freezesQuestionTv, parentCl, whyFreezes);
    }
    // Example: if freezes_cv is absent, the lookups through freeze_status_tv and freezes_answer_tv
    // pass. id is then set to freezes_cv, the break leaves the block, and the thrown message ends
    // with that id's resource name. Later ids such as parent_cl are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
