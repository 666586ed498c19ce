/*
 * Binds the story-viewer layout resource to typed references for its root FrameLayout and its
 * fourteen named child views. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated hierarchy to bind directly.
 * bind resolves every child id in a fixed order and stops at the first one that is absent, so any
 * instance it returns holds all fifteen references non-null. The fields are final and are assigned
 * only in the private constructor.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.avast.android.ui.view.storyviewer.StoryProgressView;
import com.google.android.material.button.MaterialButton;

public final class UiViewStoryViewerBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reached only through getRoot, which narrows the ViewBinding
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView a11yRewind;

  @NonNull
  public final ImageView a11ySkip;

  @NonNull
  public final MaterialButton button;

  /**
   * A ConstraintLayout helper rather than a visible widget, but it is looked up like the others,
   * so its absence also makes bind throw.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ImageButton cancelAction;

  @NonNull
  public final ConstraintLayout progressViewContainer;

  @NonNull
  public final View rewind;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View skip;

  @NonNull
  public final StoryProgressView storyProgressView;

  @NonNull
  public final RecyclerView storyRecycler;

  @NonNull
  public final MaterialButton topRightButton;

  @NonNull
  public final ImageButton topRightIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private UiViewStoryViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView a11yRewind,
      @NonNull ImageView a11ySkip, @NonNull MaterialButton button,
      @NonNull Barrier buttonBarrier, @NonNull MaterialButton buttonSecondary,
      @NonNull ImageButton cancelAction, @NonNull ConstraintLayout progressViewContainer,
      @NonNull View rewind, @NonNull ConstraintLayout rootLayout, @NonNull View skip,
      @NonNull StoryProgressView storyProgressView, @NonNull RecyclerView storyRecycler,
      @NonNull MaterialButton topRightButton, @NonNull ImageButton topRightIcon) {
    this.rootView = rootView;
    this.a11yRewind = a11yRewind;
    this.a11ySkip = a11ySkip;
    this.button = button;
    this.buttonBarrier = buttonBarrier;
    this.buttonSecondary = buttonSecondary;
    this.cancelAction = cancelAction;
    this.progressViewContainer = progressViewContainer;
    this.rewind = rewind;
    this.rootLayout = rootLayout;
    this.skip = skip;
    this.storyProgressView = storyProgressView;
    this.storyRecycler = storyRecycler;
    this.topRightButton = topRightButton;
    this.topRightIcon = topRightIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static UiViewStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate itself, so the call always returns the layout's
    // own root rather than parent. parent is still passed so that the root's layout params come
    // from it.
    View root = inflater.inflate(R.layout.ui_view_story_viewer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    // The view is added before bind runs, so a missing child still throws after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the return throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static UiViewStoryViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labelled block with id still set to that view's id,
    // which skips the return. Reaching the code after the block therefore always means a view was
    // missing. For example, if a11y_skip is absent, the block exits with id equal to
    // R.id.a11y_skip, and the ids after it are never queried.
    missingId: {
      id = R.id.a11y_rewind;
      ImageView a11yRewind = ViewBindings.findChildViewById(rootView, id);
      if (a11yRewind == null) {
        break missingId;
      }

      id = R.id.a11y_skip;
      ImageView a11ySkip = ViewBindings.findChildViewById(rootView, id);
      if (a11ySkip == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageButton cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.progress_view_container;
      ConstraintLayout progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }

      id = R.id.rewind;
      View rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.story_progress_view;
      StoryProgressView storyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressView == null) {
        break missingId;
      }

      id = R.id.story_recycler;
      RecyclerView storyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storyRecycler == null) {
        break missingId;
      }

      id = R.id.top_right_button;
      MaterialButton topRightButton = ViewBindings.findChildViewById(rootView, id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      ImageButton topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      return new UiViewStoryViewerBinding((FrameLayout) rootView, a11yRewind, a11ySkip, button,
          buttonBarrier, buttonSecondary, cancelAction, progressViewContainer, rewind, rootLayout,
          skip, storyProgressView, storyRecycler, topRightButton, topRightIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception is a NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
