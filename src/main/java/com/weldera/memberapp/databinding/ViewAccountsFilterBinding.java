/*
 * Binds a layout whose only view is a Spinner, so the root and the accountsFilter field are the
 * same object and no child lookups take place. inflate expands view_accounts_filter and passes the
 * root to bind, which checks it for null, casts it and builds the binding.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ViewAccountsFilterBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  /**
   * The same instance as getRoot(); setting an adapter or listener through either reference
   * affects the one spinner.
   */
  @NonNull
  public final Spinner accountsFilter;

  private ViewAccountsFilterBinding(@NonNull Spinner rootView, @NonNull Spinner accountsFilter) {
    this.rootView = rootView;
    this.accountsFilter = accountsFilter;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives the spinner itself and not the parent.
    View root = inflater.inflate(R.layout.view_accounts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountsFilterBinding bind(@NonNull View rootView) {
    // Required because casting null to Spinner succeeds in Java; without this check a null root
    // would produce a binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is any view other than a Spinner.
    Spinner accountsFilter = (Spinner) rootView;

    return new ViewAccountsFilterBinding((Spinner) rootView, accountsFilter);
  }
}
