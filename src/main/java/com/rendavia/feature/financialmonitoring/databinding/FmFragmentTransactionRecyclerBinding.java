/*
 * Binds the fm_fragment_transaction_recycler layout to typed fields. Its RelativeLayout root holds
 * an app bar, a toolbar, a RecyclerView, a SwipeRefreshLayout, a ComposeView, a PulsingLoader, a
 * ZeroStateView, and several text, image and button views. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds each child in a fixed order and builds the
 * binding through the private constructor, or throws a NullPointerException naming the first
 * missing ID. The view_api_error region is exposed as its own FmTransactionErrorViewBinding rather
 * than as a raw view, so its inner views are reached through that nested binding.
 */
package com.rendavia.feature.financialmonitoring.databinding;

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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;
import com.rendavia.feature.financialmonitoring.ui.custom.ZeroStateView;
import com.rendavia.itps.ui.PulsingLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FmFragmentTransactionRecyclerBinding implements ViewBinding {
  /**
   * Root RelativeLayout, private and reached through getRoot as the ViewBinding contract requires.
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

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only finds
   * it, and callers set its content.
   */
  @NonNull
  public final ComposeView searchBarComposeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionRv;

  /**
   * Holds the binding built from the view found under R.id.view_api_error, so the views inside
   * that region are reached as fields of this nested binding.
   */
  @NonNull
  public final FmTransactionErrorViewBinding viewApiError;

  @NonNull
  public final ZeroStateView viewZeroState;

  /**
   * Private, so within this class bind is its sole caller, and every child it passes has already
   * passed a null check.
   */
  private FmFragmentTransactionRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ScrollView emptySv,
      @NonNull FrameLayout filterContainer, @NonNull RelativeLayout filterTransactionLayout,
      @NonNull MaterialButton loginBtn, @NonNull TextView messageTitleTv,
      @NonNull TextView messageTv, @NonNull TextView noRecentTransactionView,
      @NonNull ImageView phoneIv, @NonNull PulsingLoader pulsingLoader,
      @NonNull ComposeView searchBarComposeView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull RecyclerView transactionRv,
      @NonNull FmTransactionErrorViewBinding viewApiError, @NonNull ZeroStateView viewZeroState) {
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
    this.searchBarComposeView = searchBarComposeView;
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
  public static FmFragmentTransactionRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFragmentTransactionRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout params;
    // attaching happens below, and a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fm_fragment_transaction_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFragmentTransactionRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both toolbar and transaction_rv are absent,
    // the break at toolbar leaves id as R.id.toolbar, and the message names it alone.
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

      id = R.id.searchBarComposeView;
      ComposeView searchBarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarComposeView == null) {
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
      // Found as a plain View because the nested binding below gives it its type; a null result
      // still breaks out with id set to R.id.view_api_error.
      View viewApiError = ViewBindings.findChildViewById(rootView, id);
      if (viewApiError == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method before view_zero_state is
      // looked up, and it is not turned into the missing-view message below.
      FmTransactionErrorViewBinding binding_viewApiError = FmTransactionErrorViewBinding.bind(viewApiError);

      id = R.id.view_zero_state;
      ZeroStateView viewZeroState = ViewBindings.findChildViewById(rootView, id);
      if (viewZeroState == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a RelativeLayout raises
      // ClassCastException rather than the missing-view error.
      return new FmFragmentTransactionRecyclerBinding((RelativeLayout) rootView, appbar, emptySv,
          filterContainer, filterTransactionLayout, loginBtn, messageTitleTv, messageTv,
          noRecentTransactionView, phoneIv, pulsingLoader, searchBarComposeView, swipeRefreshLayout,
          titleTv, toolbar, transactionRv, binding_viewApiError, viewZeroState);
    }
    // getResourceName expands the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
