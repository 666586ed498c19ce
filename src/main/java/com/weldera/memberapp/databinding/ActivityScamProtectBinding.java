package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class ActivityScamProtectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentScamProtect;

  private ActivityScamProtectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostFragmentScamProtect) {
    this.rootView = rootView;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostFragmentScamProtect = navHostFragmentScamProtect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScamProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScamProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_scam_protect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScamProtectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_scam_protect;
      FragmentContainerView navHostFragmentScamProtect = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentScamProtect == null) {
        break missingId;
      }

      return new ActivityScamProtectBinding((ConstraintLayout) rootView,
          featurePlaceholderContainer, navHostFragmentScamProtect);
    }
    // Only the fragment container lookup can break out of the block, so this always names
    // nav_host_fragment_scam_protect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
