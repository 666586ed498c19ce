/*
 * Binds the segment item layout, which consists of a single TextView used as one tab label.
 * inflate builds it, optionally attaches it to a parent, and passes it to bind, which wraps the
 * view unchanged.
 */
package com.rendavia.itps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.itps.core.ui.R;

public final class ItpsCoreFragmentSegmentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItpsCoreFragmentSegmentItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCoreFragmentSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItpsCoreFragmentSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itps_core_fragment_segment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItpsCoreFragmentSegmentItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the argument name rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException.
    return new ItpsCoreFragmentSegmentItemBinding((TextView) rootView);
  }
}
