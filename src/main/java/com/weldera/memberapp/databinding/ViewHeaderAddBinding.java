/*
 * Binds the add-header layout, whose root LinearLayout is also exposed as addIndicatorLl, so both
 * fields hold one view. Each inflate overload builds the tree and defers to bind(), which
 * null-checks and casts instead of searching children.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ViewHeaderAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addIndicatorLl;

  private ViewHeaderAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addIndicatorLl) {
    this.rootView = rootView;
    this.addIndicatorLl = addIndicatorLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a LinearLayout this cast throws ClassCastException before any
    // binding object exists.
    LinearLayout addIndicatorLl = (LinearLayout) rootView;

    return new ViewHeaderAddBinding((LinearLayout) rootView, addIndicatorLl);
  }
}
