/*
 * Wraps the freezes entry-point card layout, whose root is a MaterialCardView, in typed fields for
 * its icon, two text views and inner ConstraintLayout. inflate inflates the layout and delegates
 * to bind. bind looks up four children in order and throws a NullPointerException naming the first
 * absent id.
 */
package com.rendavia.feature.locksfreezes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.locksfreezes.R;
import com.google.android.material.card.MaterialCardView;

public final class LfFragmentFreezesEntryPointBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView subtitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The root card itself, exposed under a second name. bind fills it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final MaterialCardView widgetContainer;

  private LfFragmentFreezesEntryPointBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iconIv, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatTextView subtitleTv, @NonNull AppCompatTextView titleTv,
      @NonNull MaterialCardView widgetContainer) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.rootCl = rootCl;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LfFragmentFreezesEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the root is added to the parent at most once, by
   * addView here. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static LfFragmentFreezesEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lf_fragment_freezes_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfFragmentFreezesEntryPointBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Child lookups do not match the root view, so the container comes from casting it. A root
      // that is not a MaterialCardView fails here with ClassCastException instead of the
      // missing-view error.
      MaterialCardView widgetContainer = (MaterialCardView) rootView;

      return new LfFragmentFreezesEntryPointBinding((MaterialCardView) rootView, iconIv, rootCl,
          subtitleTv, titleTv, widgetContainer);
    }
    // For example, a layout lacking subtitle_tv passes the icon_iv and root_cl checks, stops at
    // subtitle_tv and reports that name. title_tv is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
