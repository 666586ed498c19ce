package com.pritario.feature.privacymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.PageSpec2;
import com.pritario.feature.privacymonitor.R;

/**
 * A view binding object for an XML layout file.
 * <p>
 * An instance of this class holds a direct reference to each view that has an ID
 * in the corresponding layout and simplifies finding views
 * in the view hierarchy.
 */
public final class FragmentPrivacyMonitorSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageSpec2 pmSetupBaseView;

  private FragmentPrivacyMonitorSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageSpec2 pmSetupBaseView) {
    this.rootView = rootView;
    this.pmSetupBaseView = pmSetupBaseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyMonitorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyMonitorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_privacy_monitor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyMonitorSetupBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      // This is the only required child, so id is assigned only on the failure path.
      PageSpec2 pmSetupBaseView = ViewBindings.findChildViewById(rootView, R.id.pm_setup_base_view);
      if (pmSetupBaseView == null) {
        id = R.id.pm_setup_base_view;
        break missingId;
      }

      // The root is cast only after the child is found. A wrong root type therefore fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentPrivacyMonitorSetupBinding((ConstraintLayout) rootView,
          pmSetupBaseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
