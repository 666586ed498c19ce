/*
 * Binds the activity_set_pin layout into one object with typed fields; the layout's RelativeLayout
 * root holds a fragment container and a loading indicator. inflate builds the view tree and hands
 * its root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivitySetPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container view meant to host a fragment. This class only exposes it and adds no fragment to
   * it.
   */
  @NonNull
  public final FragmentContainerView fragmentSetpin;

  @NonNull
  public final PulsingLoader pulsingLoader;

  private ActivitySetPinBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentSetpin, @NonNull PulsingLoader pulsingLoader) {
    this.rootView = rootView;
    this.fragmentSetpin = fragmentSetpin;
    this.pulsingLoader = pulsingLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate, so the value returned is
    // always the layout's own RelativeLayout. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // If fragment_setpin is missing, id still holds its id when the break jumps to the throw, and
    // pulsingLoader is never looked up.
    missingId: {
      id = R.id.fragment_setpin;
      FragmentContainerView fragmentSetpin = rootView.findViewById(id);
      if (fragmentSetpin == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivitySetPinBinding((RelativeLayout) rootView, fragmentSetpin, pulsingLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
