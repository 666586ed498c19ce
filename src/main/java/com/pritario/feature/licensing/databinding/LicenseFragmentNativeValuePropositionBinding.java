/*
 * Inflates or wraps the native value-proposition layout, a single StoryViewer serving as the root.
 * The two inflate overloads differ only in whether a parent is supplied and whether the root is
 * attached to it. Both return through bind, which casts the root and stores it as both rootView
 * and valuePropositionStoryViewer.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.storyviewer.StoryViewer;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentNativeValuePropositionBinding implements ViewBinding {
  @NonNull
  private final StoryViewer rootView;

  /**
   * The same view as rootView; the layout has no separate children to look up.
   */
  @NonNull
  public final StoryViewer valuePropositionStoryViewer;

  private LicenseFragmentNativeValuePropositionBinding(@NonNull StoryViewer rootView,
      @NonNull StoryViewer valuePropositionStoryViewer) {
    this.rootView = rootView;
    this.valuePropositionStoryViewer = valuePropositionStoryViewer;
  }

  @Override
  @NonNull
  public StoryViewer getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentNativeValuePropositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentNativeValuePropositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always receives the layout root, whether or not it is then
    // added to parent.
    View root = inflater.inflate(R.layout.license_fragment_native_value_proposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentNativeValuePropositionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a StoryViewer.
    StoryViewer valuePropositionStoryViewer = (StoryViewer) rootView;

    return new LicenseFragmentNativeValuePropositionBinding((StoryViewer) rootView,
        valuePropositionStoryViewer);
  }
}
