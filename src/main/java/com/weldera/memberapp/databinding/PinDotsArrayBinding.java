/*
 * Binds a row of four PinDot views, dot1 to dot4, inflated from R.layout.pin_dots_array into a
 * required parent. inflate attaches the layout and binds the parent itself, so getRoot returns
 * that parent. bind checks the four IDs in order and builds the object only when all four are
 * found as PinDot instances.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.pin.customview.PinDot;

public final class PinDotsArrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PinDot dot1;

  @NonNull
  public final PinDot dot2;

  @NonNull
  public final PinDot dot3;

  @NonNull
  public final PinDot dot4;

  private PinDotsArrayBinding(@NonNull View rootView, @NonNull PinDot dot1, @NonNull PinDot dot2,
      @NonNull PinDot dot3, @NonNull PinDot dot4) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDotsArrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pin_dots_array, parent);
    return bind(parent);
  }

  @NonNull
  public static PinDotsArrayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dot1;
      // The found view is cast to PinDot on assignment, so a view with this ID of another class
      // throws ClassCastException instead of taking the missing-ID path.
      PinDot dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      PinDot dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      PinDot dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      PinDot dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      // The dots are passed in ID order, so dot1 through dot4 map to the matching R.id entries.
      return new PinDotsArrayBinding(rootView, dot1, dot2, dot3, dot4);
    }
    // If, say, dot3 is absent, id still holds R.id.dot3 and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
