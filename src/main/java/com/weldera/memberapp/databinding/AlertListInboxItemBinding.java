/*
 * Binds one inbox alert row whose root is an LLSwipeRevealLayout. It exposes four texts, an icon,
 * a spacer, a ConstraintLayout named foreground, three FrameLayouts and a nested
 * ViewDividerBinding as final fields. inflate builds R.layout.alert_list_inbox_item and delegates
 * to bind. bind runs eleven lookups in a fixed order and wraps the divider subtree in its own
 * binding before continuing. Any missing child stops the sequence and raises a
 * NullPointerException naming that child's resource.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.LLSwipeRevealLayout;

public final class AlertListInboxItemBinding implements ViewBinding {
  @NonNull
  private final LLSwipeRevealLayout rootView;

  @NonNull
  public final TextView alertDateTv;

  @NonNull
  public final TextView alertOwnerInfo;

  @NonNull
  public final TextView alertSubtitleTv;

  @NonNull
  public final TextView alertTitleTv;

  @NonNull
  public final FrameLayout detailAction;

  /**
   * Stored as the nested binding rather than the raw View found under R.id.divider, so callers
   * reach the divider's contents through this object.
   */
  @NonNull
  public final ViewDividerBinding divider;

  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout noAction;

  /**
   * Space is a plain View subclass; the lookup still requires that the view under R.id.spacer is a
   * Space, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final FrameLayout yesAction;

  /**
   * Private so that instances exist only after bind has found every child and bound the divider.
   */
  private AlertListInboxItemBinding(@NonNull LLSwipeRevealLayout rootView,
      @NonNull TextView alertDateTv, @NonNull TextView alertOwnerInfo,
      @NonNull TextView alertSubtitleTv, @NonNull TextView alertTitleTv,
      @NonNull FrameLayout detailAction, @NonNull ViewDividerBinding divider,
      @NonNull ConstraintLayout foreground, @NonNull ImageView icon, @NonNull FrameLayout noAction,
      @NonNull Space spacer, @NonNull FrameLayout yesAction) {
    this.rootView = rootView;
    this.alertDateTv = alertDateTv;
    this.alertOwnerInfo = alertOwnerInfo;
    this.alertSubtitleTv = alertSubtitleTv;
    this.alertTitleTv = alertTitleTv;
    this.detailAction = detailAction;
    this.divider = divider;
    this.foreground = foreground;
    this.icon = icon;
    this.noAction = noAction;
    this.spacer = spacer;
    this.yesAction = yesAction;
  }

  @Override
  @NonNull
  public LLSwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false gives the root layout params from that
   * parent. It is added only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static AlertListInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListInboxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the declaration order, so with both alert_title_tv and icon absent, the break
    // happens at alert_title_tv and only that id is reported.
    missingId: {
      id = R.id.alert_date_tv;
      TextView alertDateTv = rootView.findViewById(id);
      if (alertDateTv == null) {
        break missingId;
      }

      id = R.id.alert_owner_info;
      TextView alertOwnerInfo = rootView.findViewById(id);
      if (alertOwnerInfo == null) {
        break missingId;
      }

      id = R.id.alert_subtitle_tv;
      TextView alertSubtitleTv = rootView.findViewById(id);
      if (alertSubtitleTv == null) {
        break missingId;
      }

      id = R.id.alert_title_tv;
      TextView alertTitleTv = rootView.findViewById(id);
      if (alertTitleTv == null) {
        break missingId;
      }

      id = R.id.detail_action;
      FrameLayout detailAction = rootView.findViewById(id);
      if (detailAction == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding below needs its type. A null
      // result breaks out before ViewDividerBinding.bind can be handed null.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind validates the divider's own children; a failure there comes from
      // ViewDividerBinding and is not rewritten with this layout's ids.
      ViewDividerBinding binding_divider = ViewDividerBinding.bind(divider);

      id = R.id.foreground;
      ConstraintLayout foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.no_action;
      FrameLayout noAction = rootView.findViewById(id);
      if (noAction == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.yes_action;
      FrameLayout yesAction = rootView.findViewById(id);
      if (yesAction == null) {
        break missingId;
      }

      // The root must be an LLSwipeRevealLayout. Another root type throws ClassCastException here,
      // once every lookup has succeeded.
      return new AlertListInboxItemBinding((LLSwipeRevealLayout) rootView, alertDateTv,
          alertOwnerInfo, alertSubtitleTv, alertTitleTv, detailAction, binding_divider, foreground,
          icon, noAction, spacer, yesAction);
    }
    // id holds the failed lookup's constant, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
