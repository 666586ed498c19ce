/*
 * bind() looks up the nav host, the toolbar and the API error view in that order. It returns a
 * binding or throws NullPointerException naming the first id it could not find. The API error view
 * is then wrapped in its own ViewApiErrorBinding, so callers reach that included layout's children
 * through it. inflate() creates the layout and routes through bind().
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

/**
 * Binding for activity_id_vault: the toolbar, the API error view and the ID vault's nav host.
 */
public final class ActivityIdVaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentIdVault;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a View; the included layout's children are reached through it.
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  private ActivityIdVaultBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragmentIdVault, @NonNull Toolbar toolbar,
      @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.navHostFragmentIdVault = navHostFragmentIdVault;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. Attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_id_vault;
      FragmentContainerView navHostFragmentIdVault = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentIdVault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // The include is wrapped into ViewApiErrorBinding only after it was found, and that wrapper,
      // not the raw View, goes into the constructor.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      return new ActivityIdVaultBinding((LinearLayout) rootView, navHostFragmentIdVault, toolbar,
          binding_viewApiError);
    }
    // id still holds the lookup that failed, e.g. R.id.toolbar when the nav host was found but the
    // toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
