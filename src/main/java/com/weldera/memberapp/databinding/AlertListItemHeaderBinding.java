/*
 * Binds a layout consisting of a single TextView that serves as the separator title. bind checks
 * for a null root, casts it to TextView and stores it as both the root and separatorTitleTv.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class AlertListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView separatorTitleTv;

  private AlertListItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView separatorTitleTv) {
    this.rootView = rootView;
    this.separatorTitleTv = separatorTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it by hand after
   * inflation.
   */
  @NonNull
  public static AlertListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemHeaderBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let null through silently, leaving a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of any other view type throws ClassCastException at this
    // cast.
    TextView separatorTitleTv = (TextView) rootView;

    return new AlertListItemHeaderBinding((TextView) rootView, separatorTitleTv);
  }
}
