/*
 * Wraps the activity_social_media_monitoring layout, whose binding exposes no child views, so the
 * only reference it holds is the ConstraintLayout root. inflate creates the view tree and passes
 * it to bind, which only checks that a root was given and casts it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivitySocialMediaMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySocialMediaMonitoringBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.activity_social_media_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaMonitoringBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit null check is the only failure bind reports;
    // its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new ActivitySocialMediaMonitoringBinding((ConstraintLayout) rootView);
  }
}
