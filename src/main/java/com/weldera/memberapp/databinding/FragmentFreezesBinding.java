/*
 * Binds the freezes screen to fourteen typed fields: a NestedScrollView root containing TextViews,
 * AppCompatImageViews, CardViews, LinearLayouts, a FrameLayout and a ConstraintLayout. bind checks
 * thirteen child ids in a fixed order and takes the fourteenth, freezeScrollView, from the root
 * itself. The binding is built only after all lookups succeed; the first missing id ends the
 * search and goes into the exception message. Both inflate methods produce the root and pass it to
 * bind.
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
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class FragmentFreezesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as freezeScrollView.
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
   * Not looked up by id: bind fills it with the root, so it is identical to rootView.
   */
  @NonNull
  public final NestedScrollView freezeScrollView;

  @NonNull
  public final TextView freezeStatusTv;

  @NonNull
  public final TextView freezesAnswerTv;

  @NonNull
  public final CardView freezesCv;

  @NonNull
  public final LinearLayout freezesInfoLl;

  @NonNull
  public final LinearLayout freezesLl;

  @NonNull
  public final TextView freezesQuestionTv;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final CardView whyFreezes;

  /**
   * Parameters follow the field order, and bind passes them by position. Any reordering here must
   * be matched at the call in bind.
   */
  private FragmentFreezesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView disclaimerMessageTv, @NonNull TextView disclaimerTitleTv,
      @NonNull AppCompatImageView expandArrowIv, @NonNull FrameLayout featureBg,
      @NonNull AppCompatImageView freezeFeatureIv, @NonNull NestedScrollView freezeScrollView,
      @NonNull TextView freezeStatusTv, @NonNull TextView freezesAnswerTv,
      @NonNull CardView freezesCv, @NonNull LinearLayout freezesInfoLl,
      @NonNull LinearLayout freezesLl, @NonNull TextView freezesQuestionTv,
      @NonNull ConstraintLayout parentCl, @NonNull CardView whyFreezes) {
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
  public static FragmentFreezesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreezesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_freezes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreezesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names the view that was
    // missing. Views after it in this order are never searched.
    missingId: {
      id = R.id.disclaimer_message_tv;
      TextView disclaimerMessageTv = (TextView) rootView.findViewById(id);
      if (disclaimerMessageTv == null) {
        break missingId;
      }

      id = R.id.disclaimer_title_tv;
      TextView disclaimerTitleTv = (TextView) rootView.findViewById(id);
      if (disclaimerTitleTv == null) {
        break missingId;
      }

      id = R.id.expand_arrow_iv;
      AppCompatImageView expandArrowIv = (AppCompatImageView) rootView.findViewById(id);
      if (expandArrowIv == null) {
        break missingId;
      }

      id = R.id.feature_bg;
      FrameLayout featureBg = (FrameLayout) rootView.findViewById(id);
      if (featureBg == null) {
        break missingId;
      }

      id = R.id.freeze_feature_iv;
      AppCompatImageView freezeFeatureIv = (AppCompatImageView) rootView.findViewById(id);
      if (freezeFeatureIv == null) {
        break missingId;
      }

      // Cast rather than searched, because the scroll view is the root. This step cannot fail on a
      // missing id, though a root of another type throws ClassCastException.
      NestedScrollView freezeScrollView = (NestedScrollView) rootView;

      id = R.id.freeze_status_tv;
      TextView freezeStatusTv = (TextView) rootView.findViewById(id);
      if (freezeStatusTv == null) {
        break missingId;
      }

      id = R.id.freezes_answer_tv;
      TextView freezesAnswerTv = (TextView) rootView.findViewById(id);
      if (freezesAnswerTv == null) {
        break missingId;
      }

      // The CardViews and LinearLayouts are found anywhere under the root, not only among its
      // direct children, since findViewById searches the whole subtree.
      id = R.id.freezes_cv;
      CardView freezesCv = (CardView) rootView.findViewById(id);
      if (freezesCv == null) {
        break missingId;
      }

      id = R.id.freezes_info_ll;
      LinearLayout freezesInfoLl = (LinearLayout) rootView.findViewById(id);
      if (freezesInfoLl == null) {
        break missingId;
      }

      id = R.id.freezes_ll;
      LinearLayout freezesLl = (LinearLayout) rootView.findViewById(id);
      if (freezesLl == null) {
        break missingId;
      }

      id = R.id.freezes_question_tv;
      TextView freezesQuestionTv = (TextView) rootView.findViewById(id);
      if (freezesQuestionTv == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = (ConstraintLayout) rootView.findViewById(id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.why_freezes;
      CardView whyFreezes = (CardView) rootView.findViewById(id);
      if (whyFreezes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root cast repeats the
      // earlier one and yields the same object.
      return new FragmentFreezesBinding((NestedScrollView) rootView, disclaimerMessageTv,
          disclaimerTitleTv, expandArrowIv, featureBg, freezeFeatureIv, freezeScrollView,
          freezeStatusTv, freezesAnswerTv, freezesCv, freezesInfoLl, freezesLl, freezesQuestionTv,
          parentCl, whyFreezes);
    }
    // Example: if parent_cl is absent, the break leaves id at R.id.parent_cl and skips the
    // why_freezes lookup. The thrown NullPointerException then carries the resource name of
    // parent_cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
