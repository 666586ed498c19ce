/*
 * Binds the main fragment screen: a swipe-refresh and nested scroll area, three fragment
 * containers, a loader, and two included sub-layouts exposed as their own bindings. inflate loads
 * the layout and passes the root to bind, which looks up eight children in a fixed order. For the
 * two included views it hands the found view to the matching binding's bind, so their children are
 * resolved too. The first absent view ends the lookup with a NullPointerException naming its id.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.itps.ui.PulsingLoader;

public final class FmMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView accountsOverviewFragment;

  /**
   * A nested binding rather than a view; its own root is reached through its getRoot.
   */
  @NonNull
  public final FmLayoutEmptyAccountsHomeScreenViewBinding fmEmptyAccountsView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final FragmentContainerView recentActivityFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FragmentContainerView transactionOverviewFragment;

  /**
   * Also a nested binding, built from the view with id view_api_error.
   */
  @NonNull
  public final FmTransactionErrorViewBinding viewApiError;

  private FmMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView accountsOverviewFragment,
      @NonNull FmLayoutEmptyAccountsHomeScreenViewBinding fmEmptyAccountsView,
      @NonNull NestedScrollView nestedScrollView, @NonNull PulsingLoader pulsingLoader,
      @NonNull FragmentContainerView recentActivityFragment,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FragmentContainerView transactionOverviewFragment,
      @NonNull FmTransactionErrorViewBinding viewApiError) {
    this.rootView = rootView;
    this.accountsOverviewFragment = accountsOverviewFragment;
    this.fmEmptyAccountsView = fmEmptyAccountsView;
    this.nestedScrollView = nestedScrollView;
    this.pulsingLoader = pulsingLoader;
    this.recentActivityFragment = recentActivityFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionOverviewFragment = transactionOverviewFragment;
    this.viewApiError = viewApiError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout parameters, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fm_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break the error path reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.accounts_overview_fragment;
      FragmentContainerView accountsOverviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (accountsOverviewFragment == null) {
        break missingId;
      }

      id = R.id.fm_empty_accounts_view;
      View fmEmptyAccountsView = ViewBindings.findChildViewById(rootView, id);
      if (fmEmptyAccountsView == null) {
        break missingId;
      }
      // Binding the include here means its children are checked before the remaining lookups; if
      // its button is absent, the exception comes from the nested bind and names
      // fm_link_accounts_btn, even if later views here are also absent.
      FmLayoutEmptyAccountsHomeScreenViewBinding binding_fmEmptyAccountsView = FmLayoutEmptyAccountsHomeScreenViewBinding.bind(fmEmptyAccountsView);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.recent_activity_fragment;
      FragmentContainerView recentActivityFragment = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityFragment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transaction_overview_fragment;
      FragmentContainerView transactionOverviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionOverviewFragment == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // Built only after the seven earlier lookups succeeded; the view found by id becomes the
      // root passed to the error binding.
      FmTransactionErrorViewBinding binding_viewApiError = FmTransactionErrorViewBinding.bind(viewApiError);

      // The nested bindings, not the raw included views, go into the constructor; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FmMainFragmentBinding((RelativeLayout) rootView, accountsOverviewFragment,
          binding_fmEmptyAccountsView, nestedScrollView, pulsingLoader, recentActivityFragment,
          swipeRefreshLayout, transactionOverviewFragment, binding_viewApiError);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
