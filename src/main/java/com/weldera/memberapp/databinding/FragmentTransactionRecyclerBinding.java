/*
 * Resolves the transaction list screen into typed fields. These include the app bar and toolbar, a
 * filter area, a swipe-to-refresh RecyclerView, a loader, and several empty, zero-state and login
 * message views. One child, the API error area, is an included layout, so bind wraps it in its own
 * ViewApiErrorBinding. That nested binding is exposed instead of the raw view. The inflate
 * overloads always end in bind, which checks all sixteen ids in a fixed order before the
 * constructor stores anything. A caller therefore either gets every view or gets a
 * NullPointerException naming the first missing id.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;
import com.pritario.feature.identity.screens.customview.ZeroStateView;

public final class FragmentTransactionRecyclerBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ScrollView emptySv;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RelativeLayout filterTransactionLayout;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noRecentTransactionView;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionRv;

  /**
   * This field holds a nested binding rather than a View. Its own children are reached through
   * viewApiError, and its root through viewApiError.getRoot().
   */
  @NonNull
  public final ViewApiErrorBinding viewApiError;

  @NonNull
  public final ZeroStateView viewZeroState;

  private FragmentTransactionRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ScrollView emptySv,
      @NonNull FrameLayout filterContainer,
      @NonNull RelativeLayout filterTransactionLayout, @NonNull MaterialButton loginBtn,
      @NonNull TextView messageTitleTv, @NonNull TextView messageTv,
      @NonNull TextView noRecentTransactionView, @NonNull ImageView phoneIv,
      @NonNull PulsingLoader pulsingLoader, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull RecyclerView transactionRv,
      @NonNull ViewApiErrorBinding viewApiError, @NonNull ZeroStateView viewZeroState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySv = emptySv;
    this.filterContainer = filterContainer;
    this.filterTransactionLayout = filterTransactionLayout;
    this.loginBtn = loginBtn;
    this.messageTitleTv = messageTitleTv;
    this.messageTv = messageTv;
    this.noRecentTransactionView = noRecentTransactionView;
    this.phoneIv = phoneIv;
    this.pulsingLoader = pulsingLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.transactionRv = transactionRv;
    this.viewApiError = viewApiError;
    this.viewZeroState = viewZeroState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the
    // parent's type while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_transaction_recycler, parent, false);
    if (attachToParent) {
      // This call relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sixteen lookups below run top to bottom, and each failure breaks out with id still set
    // to the view being sought. The exception message therefore always names the earliest missing
    // view in this sequence.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_sv;
      ScrollView emptySv = ViewBindings.findChildViewById(rootView, id);
      if (emptySv == null) {
        break missingId;
      }

      id = R.id.filter_container;
      FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_transaction_layout;
      RelativeLayout filterTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.no_recent_transaction_view;
      TextView noRecentTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (noRecentTransactionView == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = ViewBindings.findChildViewById(rootView, id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_rv;
      RecyclerView transactionRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRv == null) {
        break missingId;
      }

      id = R.id.view_api_error;
      // The included layout's root is looked up as a plain View. Its concrete type is left to
      // ViewApiErrorBinding.bind rather than checked here.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // Binding the nested layout happens before view_zero_state is looked up. Anything thrown
      // inside ViewApiErrorBinding.bind therefore surfaces before a missing zero-state view would
      // be reported.
      ViewApiErrorBinding binding_viewApiError = ViewApiErrorBinding.bind(viewApiError);

      id = R.id.view_zero_state;
      ZeroStateView viewZeroState = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. All sixteen children have been
      // confirmed non-null by this point.
      return new FragmentTransactionRecyclerBinding((RelativeLayout) rootView, appbar, emptySv,
          filterContainer, filterTransactionLayout, loginBtn, messageTitleTv, messageTv,
          noRecentTransactionView, phoneIv, pulsingLoader, swipeRefreshLayout, titleTv, toolbar,
          transactionRv, binding_viewApiError, viewZeroState);
    }
    // id still holds whichever lookup broke out. For example, if transaction_rv and
    // view_zero_state are both absent, transaction_rv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
