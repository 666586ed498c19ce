package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;
import com.pritario.feature.identity.screens.customview.ZeroStateView;

public final class ActivitySearchTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final ZeroStateView searchNoResultState;

  @NonNull
  public final RecyclerView searchTransactionRv;

  @NonNull
  public final TextInputEditText searchTransactionTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a View: its root is the view found under view_api_error, and that
   * view's children are reached through it.
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  private ActivitySearchTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull PulsingLoader pulsingLoader,
      @NonNull ZeroStateView searchNoResultState, @NonNull RecyclerView searchTransactionRv,
      @NonNull TextInputEditText searchTransactionTv, @NonNull Toolbar toolbar,
      @NonNull ViewApiErrorBinding viewApiError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.pulsingLoader = pulsingLoader;
    this.searchNoResultState = searchNoResultState;
    this.searchTransactionRv = searchTransactionRv;
    this.searchTransactionTv = searchTransactionTv;
    this.toolbar = toolbar;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run appbar, pulsingLoader, search_no_result_state, search_transaction_rv,
    // search_transaction_tv, toolbar, view_api_error, so the first one absent in that order is the
    // one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.search_no_result_state;
      ZeroStateView searchNoResultState = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultState == null) {
        break missingId;
      }

      id = R.id.search_transaction_rv;
      RecyclerView searchTransactionRv = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactionRv == null) {
        break missingId;
      }

      id = R.id.search_transaction_tv;
      TextInputEditText searchTransactionTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactionTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // Held as a plain View because it is handed to ViewApiErrorBinding.bind; only its presence
      // is checked here.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // Runs only after the outer lookup succeeds; anything ViewApiErrorBinding.bind throws leaves
      // this method before the outer object is built.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivitySearchTransactionsBinding((RelativeLayout) rootView, appbar,
          pulsingLoader, searchNoResultState, searchTransactionRv, searchTransactionTv, toolbar,
          binding_viewApiError);
    }
    // Reached only through a break in this block, so the name is one of the seven ids checked
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
