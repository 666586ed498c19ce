package com.pritario.feature.privacymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pritario.feature.privacymonitor.R;

/**
 * A view binding object for an XML layout file.
 * <p>
 * An instance of this class holds a direct reference to each view that has an ID
 * in the corresponding layout and simplifies finding views
 * in the view hierarchy.
 */
public final class FragmentPrivacyMonitorMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  private FragmentPrivacyMonitorMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mainFragmentContainer) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyMonitorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyMonitorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_privacy_monitor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyMonitorMainBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, with no child lookup. The cast is the only way bind can
    // fail after the null check.
    FragmentContainerView mainFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentPrivacyMonitorMainBinding((FragmentContainerView) rootView,
        mainFragmentContainer);
  }
}
