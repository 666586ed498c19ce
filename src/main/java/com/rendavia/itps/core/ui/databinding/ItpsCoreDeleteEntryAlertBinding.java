/*
 * Binds the delete entry alert layout, whose only view is a TextView serving as both root and
 * message. inflate delegates to bind, which wraps that single view.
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

public final class ItpsCoreDeleteEntryAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView msgTv;

  private ItpsCoreDeleteEntryAlertBinding(@NonNull TextView rootView, @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItpsCoreDeleteEntryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItpsCoreDeleteEntryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itps_core_delete_entry_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItpsCoreDeleteEntryAlertBinding bind(@NonNull View rootView) {
    // Rejects a null root at once with the argument name, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message text view is the root itself, so msgTv and getRoot() return the same object. A
    // root that is not a TextView throws ClassCastException.
    TextView msgTv = (TextView) rootView;

    return new ItpsCoreDeleteEntryAlertBinding((TextView) rootView, msgTv);
  }
}
