/*
 * Wraps the views of the fragment_smm layout in one object whose public final fields give typed
 * access to each required child, so callers look views up once. Either inflate overload builds the
 * view tree from R.layout.fragment_smm and hands its root to bind. bind finds every child by ID in
 * a fixed order and stops at the first one that is absent, throwing; otherwise it passes them all
 * to the private constructor. The root must be a SwipeRefreshLayout and is held both as rootView
 * and as swipeRefresh. The error view is exposed as a nested ViewApiErrorBinding rather than as a
 * raw View.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class FragmentSmmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeRefresh, since bind passes the one cast
   * root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView addedNetworksCl;

  @NonNull
  public final LinearLayout addedNetworksLl;

  @NonNull
  public final TextView disclaimerMessageTv;

  @NonNull
  public final FrameLayout featureBg;

  @NonNull
  public final TextView monitoredAccountsTv;

  @NonNull
  public final CardView notAddedNetworksCl;

  @NonNull
  public final LinearLayout notAddedNetworksLl;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * A nested binding built by ViewApiErrorBinding.bind from the view with ID smm_api_error, so the
   * error view's own children are reached through this field.
   */
  @NonNull
  public final ViewApiErrorBinding smmApiError;

  @NonNull
  public final TextView smmDescription;

  @NonNull
  public final TextView smmErrorMessageTv;

  @NonNull
  public final CardView smmErrorsCl;

  @NonNull
  public final AppCompatImageView smmFeatureIv;

  @NonNull
  public final NestedScrollView smmScrollView;

  @NonNull
  public final TextView smmStatusTv;

  /**
   * Holds the root itself rather than a child, so reading getRoot() or this field yields the same
   * instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null there; the fields are final and never reassigned after this.
   */
  private FragmentSmmBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView addedNetworksCl,
      @NonNull LinearLayout addedNetworksLl, @NonNull TextView disclaimerMessageTv,
      @NonNull FrameLayout featureBg, @NonNull TextView monitoredAccountsTv,
      @NonNull CardView notAddedNetworksCl, @NonNull LinearLayout notAddedNetworksLl,
      @NonNull ConstraintLayout parentCl, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull ViewApiErrorBinding smmApiError,
      @NonNull TextView smmDescription, @NonNull TextView smmErrorMessageTv,
      @NonNull CardView smmErrorsCl, @NonNull AppCompatImageView smmFeatureIv,
      @NonNull NestedScrollView smmScrollView, @NonNull TextView smmStatusTv,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addedNetworksCl = addedNetworksCl;
    this.addedNetworksLl = addedNetworksLl;
    this.disclaimerMessageTv = disclaimerMessageTv;
    this.featureBg = featureBg;
    this.monitoredAccountsTv = monitoredAccountsTv;
    this.notAddedNetworksCl = notAddedNetworksCl;
    this.notAddedNetworksLl = notAddedNetworksLl;
    this.parentCl = parentCl;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.smmApiError = smmApiError;
    this.smmDescription = smmDescription;
    this.smmErrorMessageTv = smmErrorMessageTv;
    this.smmErrorsCl = smmErrorsCl;
    this.smmFeatureIv = smmFeatureIv;
    this.smmScrollView = smmScrollView;
    this.smmStatusTv = smmStatusTv;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentSmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the explicit addView below decides attachment; bind then receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_smm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required ID, because findViewById checks the view
   * itself and its descendants, so the IDs need not be direct children.
   */
  @NonNull
  public static FragmentSmmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.added_networks_cl;
      CardView addedNetworksCl = rootView.findViewById(id);
      if (addedNetworksCl == null) {
        break missingId;
      }

      id = R.id.added_networks_ll;
      LinearLayout addedNetworksLl = rootView.findViewById(id);
      if (addedNetworksLl == null) {
        break missingId;
      }

      id = R.id.disclaimer_message_tv;
      TextView disclaimerMessageTv = rootView.findViewById(id);
      if (disclaimerMessageTv == null) {
        break missingId;
      }

      id = R.id.feature_bg;
      FrameLayout featureBg = rootView.findViewById(id);
      if (featureBg == null) {
        break missingId;
      }

      id = R.id.monitored_accounts_tv;
      TextView monitoredAccountsTv = rootView.findViewById(id);
      if (monitoredAccountsTv == null) {
        break missingId;
      }

      id = R.id.not_added_networks_cl;
      CardView notAddedNetworksCl = rootView.findViewById(id);
      if (notAddedNetworksCl == null) {
        break missingId;
      }

      id = R.id.not_added_networks_ll;
      LinearLayout notAddedNetworksLl = rootView.findViewById(id);
      if (notAddedNetworksLl == null) {
        break missingId;
      }

      id = R.id.parent_cl;
      ConstraintLayout parentCl = rootView.findViewById(id);
      if (parentCl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.smm_api_error;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding in the next step.
      View smmApiError = rootView.findViewById(id);
      if (smmApiError == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding never receives null; if
      // smm_api_error is missing, id still equals R.id.smm_api_error at the break and this call is
      // skipped.
      ViewApiErrorBinding binding_smmApiError = ViewApiErrorBinding.bind(smmApiError);

      id = R.id.smm_description;
      TextView smmDescription = rootView.findViewById(id);
      if (smmDescription == null) {
        break missingId;
      }

      id = R.id.smm_error_message_tv;
      TextView smmErrorMessageTv = rootView.findViewById(id);
      if (smmErrorMessageTv == null) {
        break missingId;
      }

      id = R.id.smm_errors_cl;
      CardView smmErrorsCl = rootView.findViewById(id);
      if (smmErrorsCl == null) {
        break missingId;
      }

      id = R.id.smm_feature_iv;
      AppCompatImageView smmFeatureIv = rootView.findViewById(id);
      if (smmFeatureIv == null) {
        break missingId;
      }

      id = R.id.smm_scroll_view;
      NestedScrollView smmScrollView = rootView.findViewById(id);
      if (smmScrollView == null) {
        break missingId;
      }

      id = R.id.smm_status_tv;
      TextView smmStatusTv = rootView.findViewById(id);
      if (smmStatusTv == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups succeed; the cast throws
      // ClassCastException, not the NullPointerException below, if the root is some other type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSmmBinding((SwipeRefreshLayout) rootView, addedNetworksCl, addedNetworksLl,
          disclaimerMessageTv, featureBg, monitoredAccountsTv, notAddedNetworksCl,
          notAddedNetworksLl, parentCl, progressBar, progressLayout, binding_smmApiError,
          smmDescription, smmErrorMessageTv, smmErrorsCl, smmFeatureIv, smmScrollView, smmStatusTv,
          swipeRefresh);
    }
    // Reached only through a break, and id still holds the failed lookup. getResourceName gives a
    // "package:type/entry" string, e.g. "com.weldera.memberapp:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so with two views absent, the second shows up only on
    // a later bind once the first exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
