/*
 * Wraps a layout whose root is itself the accounts filter Spinner, so no view is looked up by id.
 * bind casts the root and stores it both in the private root field and in accountsFilter. inflate
 * creates the root and hands it to bind.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendavia.feature.credit.R;

public final class CreditViewAccountsFilterBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  @NonNull
  public final Spinner accountsFilter;

  private CreditViewAccountsFilterBinding(@NonNull Spinner rootView,
      @NonNull Spinner accountsFilter) {
    this.rootView = rootView;
    this.accountsFilter = accountsFilter;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditViewAccountsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewAccountsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_view_accounts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewAccountsFilterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Spinner throws ClassCastException here.
    Spinner accountsFilter = (Spinner) rootView;

    return new CreditViewAccountsFilterBinding((Spinner) rootView, accountsFilter);
  }
}
