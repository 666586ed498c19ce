/*
 * Gives typed, non-null access to the views of the ll_fragment_monitored_info_list layout, whose
 * root is a SwipeRefreshLayout. inflate builds the tree from the layout, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called on a tree inflated elsewhere. bind
 * runs twenty child lookups by resource id in a fixed order and stops at the first one that
 * returns null, reporting it by resource name. Only after all twenty succeed does it cast the root
 * and build the binding, whose fields then refer to the live views in that tree.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pritario.feature.identity.R;

/**
 * Instances come only from bind through the private constructor, so each of the twenty-one public
 * fields is non-null.
 */
public final class LlFragmentMonitoredInfoListBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh, since bind fills both from the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton llAddMonitoringItem;

  @NonNull
  public final LinearLayout llCardNotMonitoredInfo;

  @NonNull
  public final Barrier llIconBarrier;

  @NonNull
  public final LinearLayout llMonitoredInfoListLayout;

  /**
   * Typed as plain View, so any view with this id passes the lookup and only View methods are
   * reachable without a cast. llMonitoringItemIconBg, llPiiGapView and llUpdatingOverlay are typed
   * the same way.
   */
  @NonNull
  public final View llMonitoredListHeader;

  @NonNull
  public final AppCompatImageView llMonitoringBenefits;

  @NonNull
  public final AppCompatTextView llMonitoringInformationEncrypted;

  @NonNull
  public final AppCompatTextView llMonitoringItemCount;

  @NonNull
  public final AppCompatImageView llMonitoringItemIcon;

  @NonNull
  public final View llMonitoringItemIconBg;

  @NonNull
  public final AppCompatTextView llMonitoringItemTitle;

  @NonNull
  public final AppCompatTextView llMonitoringListDescription;

  @NonNull
  public final AppCompatTextView llMonitoringListHeader;

  @NonNull
  public final AppCompatImageView llMonitoringListHeaderIv;

  @NonNull
  public final View llPiiGapView;

  @NonNull
  public final MaterialCardView llPiiNotMonitoredCard;

  @NonNull
  public final ConstraintLayout llPiiNotMonitoredLayout;

  @NonNull
  public final ProgressBar llProgress;

  @NonNull
  public final View llUpdatingOverlay;

  @NonNull
  public final Space spacer;

  /**
   * This is not a child lookup: bind casts the root into this field, so it is the view getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, after each argument has been found, which keeps the NonNull annotations
   * true.
   */
  private LlFragmentMonitoredInfoListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton llAddMonitoringItem,
      @NonNull LinearLayout llCardNotMonitoredInfo, @NonNull Barrier llIconBarrier,
      @NonNull LinearLayout llMonitoredInfoListLayout, @NonNull View llMonitoredListHeader,
      @NonNull AppCompatImageView llMonitoringBenefits,
      @NonNull AppCompatTextView llMonitoringInformationEncrypted,
      @NonNull AppCompatTextView llMonitoringItemCount,
      @NonNull AppCompatImageView llMonitoringItemIcon, @NonNull View llMonitoringItemIconBg,
      @NonNull AppCompatTextView llMonitoringItemTitle,
      @NonNull AppCompatTextView llMonitoringListDescription,
      @NonNull AppCompatTextView llMonitoringListHeader,
      @NonNull AppCompatImageView llMonitoringListHeaderIv, @NonNull View llPiiGapView,
      @NonNull MaterialCardView llPiiNotMonitoredCard,
      @NonNull ConstraintLayout llPiiNotMonitoredLayout, @NonNull ProgressBar llProgress,
      @NonNull View llUpdatingOverlay, @NonNull Space spacer,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llAddMonitoringItem = llAddMonitoringItem;
    this.llCardNotMonitoredInfo = llCardNotMonitoredInfo;
    this.llIconBarrier = llIconBarrier;
    this.llMonitoredInfoListLayout = llMonitoredInfoListLayout;
    this.llMonitoredListHeader = llMonitoredListHeader;
    this.llMonitoringBenefits = llMonitoringBenefits;
    this.llMonitoringInformationEncrypted = llMonitoringInformationEncrypted;
    this.llMonitoringItemCount = llMonitoringItemCount;
    this.llMonitoringItemIcon = llMonitoringItemIcon;
    this.llMonitoringItemIconBg = llMonitoringItemIconBg;
    this.llMonitoringItemTitle = llMonitoringItemTitle;
    this.llMonitoringListDescription = llMonitoringListDescription;
    this.llMonitoringListHeader = llMonitoringListHeader;
    this.llMonitoringListHeaderIv = llMonitoringListHeaderIv;
    this.llPiiGapView = llPiiGapView;
    this.llPiiNotMonitoredCard = llPiiNotMonitoredCard;
    this.llPiiNotMonitoredLayout = llPiiNotMonitoredLayout;
    this.llProgress = llProgress;
    this.llUpdatingOverlay = llUpdatingOverlay;
    this.spacer = spacer;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the root as SwipeRefreshLayout, so refresh controls on it need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentMonitoredInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlFragmentMonitoredInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. When LayoutInflater
    // attaches, it returns the parent, and bind must receive the inflated root. parent is still
    // passed so layout params for the root can be built from it.
    View root = inflater.inflate(R.layout.ll_fragment_monitored_info_list, parent, false);
    // parent is used only here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentMonitoredInfoListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, then looks up the view and breaks out of this block on null. A full pass
    // returns inside the block, so the only way to reach the lines after it is a missing view.
    missingId: {
      id = R.id.ll_add_monitoring_item;
      // The lookup is generic and returns the type of the variable it is assigned to. A view with
      // this id but of another class would therefore fail with ClassCastException here instead of
      // returning null.
      ExtendedFloatingActionButton llAddMonitoringItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddMonitoringItem == null) {
        break missingId;
      }

      id = R.id.ll_card_not_monitored_info;
      LinearLayout llCardNotMonitoredInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNotMonitoredInfo == null) {
        break missingId;
      }

      id = R.id.ll_icon_barrier;
      Barrier llIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (llIconBarrier == null) {
        break missingId;
      }

      id = R.id.ll_monitored_info_list_layout;
      LinearLayout llMonitoredInfoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredInfoListLayout == null) {
        break missingId;
      }

      id = R.id.ll_monitored_list_header;
      View llMonitoredListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoredListHeader == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_benefits;
      AppCompatImageView llMonitoringBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringBenefits == null) {
        break missingId;
      }

      // Order decides which id is reported: if both ll_monitoring_information_encrypted and
      // ll_progress are absent, the break happens here and only this id appears in the message.
      id = R.id.ll_monitoring_information_encrypted;
      AppCompatTextView llMonitoringInformationEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringInformationEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_count;
      AppCompatTextView llMonitoringItemCount = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemCount == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_icon;
      AppCompatImageView llMonitoringItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_icon_bg;
      View llMonitoringItemIconBg = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemIconBg == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_item_title;
      AppCompatTextView llMonitoringItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_list_description;
      AppCompatTextView llMonitoringListDescription = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringListDescription == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_list_header;
      AppCompatTextView llMonitoringListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringListHeader == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_list_header_iv;
      AppCompatImageView llMonitoringListHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringListHeaderIv == null) {
        break missingId;
      }

      id = R.id.ll_pii_gap_view;
      View llPiiGapView = ViewBindings.findChildViewById(rootView, id);
      if (llPiiGapView == null) {
        break missingId;
      }

      id = R.id.ll_pii_not_monitored_card;
      MaterialCardView llPiiNotMonitoredCard = ViewBindings.findChildViewById(rootView, id);
      if (llPiiNotMonitoredCard == null) {
        break missingId;
      }

      id = R.id.ll_pii_not_monitored_layout;
      ConstraintLayout llPiiNotMonitoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPiiNotMonitoredLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      ProgressBar llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_updating_overlay;
      View llUpdatingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatingOverlay == null) {
        break missingId;
      }

      // spacer is the last child lookup; getting past this check means all twenty views were
      // found.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing view is reported
      // before a root of the wrong type could throw ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is cast again for the private field, so rootView and swipeRefresh refer to one
      // view.
      return new LlFragmentMonitoredInfoListBinding((SwipeRefreshLayout) rootView,
          llAddMonitoringItem, llCardNotMonitoredInfo, llIconBarrier, llMonitoredInfoListLayout,
          llMonitoredListHeader, llMonitoringBenefits, llMonitoringInformationEncrypted,
          llMonitoringItemCount, llMonitoringItemIcon, llMonitoringItemIconBg,
          llMonitoringItemTitle, llMonitoringListDescription, llMonitoringListHeader,
          llMonitoringListHeaderIv, llPiiGapView, llPiiNotMonitoredCard, llPiiNotMonitoredLayout,
          llProgress, llUpdatingOverlay, spacer, swipeRefresh);
    }
    // Builds the message from the full resource name, in the form package:id/entry, of the id left
    // by the failed step. For example, the message names R.id.ll_progress when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
