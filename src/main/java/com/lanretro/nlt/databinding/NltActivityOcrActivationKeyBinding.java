/*
 * Binds the OCR activation-key layout, whose only referenced view is the root FrameLayout itself.
 * inflate builds the layout and hands its root to bind. bind casts the root and stores it twice:
 * as rootView for getRoot and as idForegroundRoot.
 */
package com.lanretro.nlt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretro.nlt.R;

public final class NltActivityOcrActivationKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idForegroundRoot;

  private NltActivityOcrActivationKeyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idForegroundRoot) {
    this.rootView = rootView;
    this.idForegroundRoot = idForegroundRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NltActivityOcrActivationKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NltActivityOcrActivationKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.nlt_activity_ocr_activation_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NltActivityOcrActivationKeyBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no child lookups, and the casts below would otherwise
    // accept a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here; idForegroundRoot and getRoot refer to the same object.
    FrameLayout idForegroundRoot = (FrameLayout) rootView;

    return new NltActivityOcrActivationKeyBinding((FrameLayout) rootView, idForegroundRoot);
  }
}
