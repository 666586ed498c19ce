/*
 * Binds the plan-details item layout, whose views are merged straight into a parent the caller
 * supplies instead of sitting under a root of their own. inflate adds the layout's children to
 * parent and then binds against parent, so getRoot returns that parent. The five references are
 * descendants of it: a divider, a content LinearLayoutCompat, subtitle and title TextViews and a
 * toggle image. bind checks each id in turn and throws on the first one that is absent.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritario.feature.identity.R;

public final class LlLayoutPlanDetailsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View llDivider;

  @NonNull
  public final LinearLayoutCompat llPlanDetailsContentLayout;

  @NonNull
  public final TextView llPlanDetailsSubtitle;

  @NonNull
  public final TextView llPlanDetailsTitle;

  @NonNull
  public final AppCompatImageView llPlanDetailsToggle;

  private LlLayoutPlanDetailsItemBinding(@NonNull View rootView, @NonNull View llDivider,
      @NonNull LinearLayoutCompat llPlanDetailsContentLayout,
      @NonNull TextView llPlanDetailsSubtitle, @NonNull TextView llPlanDetailsTitle,
      @NonNull AppCompatImageView llPlanDetailsToggle) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.llPlanDetailsContentLayout = llPlanDetailsContentLayout;
    this.llPlanDetailsSubtitle = llPlanDetailsSubtitle;
    this.llPlanDetailsTitle = llPlanDetailsTitle;
    this.llPlanDetailsToggle = llPlanDetailsToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLayoutPlanDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime; without a parent there is
    // nowhere to merge the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this two-argument inflate attach, so the children go directly into
    // parent and no separate root is kept.
    inflater.inflate(R.layout.ll_layout_plan_details_item, parent);
    // Binds against parent itself, so the lookups search all of parent's children, including any
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static LlLayoutPlanDetailsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run ll_divider, content layout, subtitle, title, toggle; the first one missing ends
    // the block with id still set to it.
    missingId: {
      id = R.id.ll_divider;
      View llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.ll_plan_details_content_layout;
      LinearLayoutCompat llPlanDetailsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetailsContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_plan_details_subtitle;
      TextView llPlanDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_plan_details_title;
      TextView llPlanDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetailsTitle == null) {
        break missingId;
      }

      id = R.id.ll_plan_details_toggle;
      AppCompatImageView llPlanDetailsToggle = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetailsToggle == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View works here as long as all five ids are found
      // beneath it.
      return new LlLayoutPlanDetailsItemBinding(rootView, llDivider, llPlanDetailsContentLayout,
          llPlanDetailsSubtitle, llPlanDetailsTitle, llPlanDetailsToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
