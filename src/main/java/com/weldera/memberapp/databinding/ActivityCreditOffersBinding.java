/*
 * Binds the activity_credit_offers layout, whose root also serves as the feature placeholder
 * container, and holds its single navigation host child. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind checks the one child lookup
 * and throws, naming that id, when the child is absent.
 */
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

public final class ActivityCreditOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout featurePlaceholderContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentCreditOffers;

  private ActivityCreditOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featurePlaceholderContainer,
      @NonNull FragmentContainerView navHostFragmentCreditOffers) {
    this.rootView = rootView;
    this.featurePlaceholderContainer = featurePlaceholderContainer;
    this.navHostFragmentCreditOffers = navHostFragmentCreditOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_credit_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly because findChildViewById only searches descendants, so
      // featurePlaceholderContainer and rootView refer to the same object.
      ConstraintLayout featurePlaceholderContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_credit_offers;
      FragmentContainerView navHostFragmentCreditOffers = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentCreditOffers == null) {
        break missingId;
      }

      return new ActivityCreditOffersBinding((ConstraintLayout) rootView,
          featurePlaceholderContainer, navHostFragmentCreditOffers);
    }
    // Only reachable through the single break above, so id is always
    // R.id.nav_host_fragment_credit_offers here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
