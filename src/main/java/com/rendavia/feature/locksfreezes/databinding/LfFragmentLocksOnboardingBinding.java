/*
 * Gives typed access to the views of the locks onboarding screen. inflate builds the tree from its
 * layout and passes the root to bind. bind resolves the next button, page indicator, toolbar and
 * view pager beneath a ConstraintLayout root, and throws on the first one that is absent.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendavia.feature.locksfreezes.R;
import com.rendavia.itps.ui.customview.PageIndicatorView;
import com.google.android.material.button.MaterialButton;

public final class LfFragmentLocksOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerContainer;

  private LfFragmentLocksOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton nextBtn, @NonNull PageIndicatorView pageIndicator,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPagerContainer) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentLocksOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfFragmentLocksOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.lf_fragment_locks_onboarding, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfFragmentLocksOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource ID.
    int id;
    // Views are checked in the order next_btn, page_indicator, toolbar, view_pager_container. If
    // toolbar is missing, id holds R.id.toolbar at the break and view_pager_container is never
    // searched.
    missingId: {
      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      ViewPager2 viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new LfFragmentLocksOnboardingBinding((ConstraintLayout) rootView, nextBtn,
          pageIndicator, toolbar, viewPagerContainer);
    }
    // Only reached by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
