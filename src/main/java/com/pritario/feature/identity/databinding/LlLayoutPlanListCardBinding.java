/*
 * Binds the plan-list card layout: a ConstraintLayout root holding a Lottie animation icon, a name
 * TextView and a right-arrow image. The single-argument inflate delegates to the three-argument
 * form, which inflates detached, attaches only when asked and hands the root to bind. bind treats
 * the root itself as the card container and looks up the other three views by id, throwing on the
 * first one it cannot find.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritario.feature.identity.R;

public final class LlLayoutPlanListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llPlanCardContainer;

  @NonNull
  public final LottieAnimationView llPlanListIconIv;

  @NonNull
  public final TextView llPlanListItemName;

  @NonNull
  public final AppCompatImageView llPlanListRightArrow;

  private LlLayoutPlanListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llPlanCardContainer, @NonNull LottieAnimationView llPlanListIconIv,
      @NonNull TextView llPlanListItemName, @NonNull AppCompatImageView llPlanListRightArrow) {
    this.rootView = rootView;
    this.llPlanCardContainer = llPlanCardContainer;
    this.llPlanListIconIv = llPlanListIconIv;
    this.llPlanListItemName = llPlanListItemName;
    this.llPlanListRightArrow = llPlanListRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutPlanListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLayoutPlanListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params; addView below does the
    // attaching, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.ll_layout_plan_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLayoutPlanListCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // Cast before any lookup and without an id, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout llPlanCardContainer = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup so that a break reports the right resource
      // name.
      id = R.id.ll_plan_list_icon_iv;
      LottieAnimationView llPlanListIconIv = ViewBindings.findChildViewById(rootView, id);
      if (llPlanListIconIv == null) {
        break missingId;
      }

      id = R.id.ll_plan_list_item_name;
      TextView llPlanListItemName = ViewBindings.findChildViewById(rootView, id);
      if (llPlanListItemName == null) {
        break missingId;
      }

      id = R.id.ll_plan_list_right_arrow;
      AppCompatImageView llPlanListRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llPlanListRightArrow == null) {
        break missingId;
      }

      return new LlLayoutPlanListCardBinding((ConstraintLayout) rootView, llPlanCardContainer,
          llPlanListIconIv, llPlanListItemName, llPlanListRightArrow);
    }
    // Only reached through break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
