/*
 * Binds the push-rationale layout, a FrameLayout root that holds one FragmentContainerView. bind
 * finds that container by id and stores it in a final field. The two inflate overloads lead to
 * bind, which is the only path to the private constructor, so the field is never null once an
 * instance exists. If the container is absent, binding ends in a NullPointerException that names
 * its id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ActivityOnboardingPushRationaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView pushRationaleFragment;

  private ActivityOnboardingPushRationaleBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView pushRationaleFragment) {
    this.rootView = rootView;
    this.pushRationaleFragment = pushRationaleFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingPushRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingPushRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by hand. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_push_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingPushRationaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.push_rationale_fragment;
      FragmentContainerView pushRationaleFragment = ViewBindings.findChildViewById(rootView, id);
      if (pushRationaleFragment == null) {
        break missingId;
      }

      // With a single required view, reaching this return means that lookup succeeded. The cast
      // throws ClassCastException for any root that is not a FrameLayout.
      return new ActivityOnboardingPushRationaleBinding((FrameLayout) rootView,
          pushRationaleFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
