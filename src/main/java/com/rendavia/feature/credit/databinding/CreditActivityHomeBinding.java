/*
 * Binds the credit_activity_home layout: inflate builds the view tree, and bind finds the fragment
 * host and the toolbar under the ConstraintLayout root, failing at once if either is absent. The
 * lookups run in a fixed order, and id holds the id being searched, so the labeled block can exit
 * to a single error path that names the first missing view.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostCreditFragment;

  @NonNull
  public final Toolbar toolbar;

  private CreditActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostCreditFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostCreditFragment = navHostCreditFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added below only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditActivityHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the failed lookup; for
    // example, a found nav_host_credit_fragment with a missing toolbar reports the toolbar
    // resource name.
    missingId: {
      id = R.id.nav_host_credit_fragment;
      FragmentContainerView navHostCreditFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostCreditFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CreditActivityHomeBinding((ConstraintLayout) rootView, navHostCreditFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
