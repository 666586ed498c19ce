/*
 * Collects eighteen child references from the activity_smm_authorize layout into one object of
 * typed final fields. One of those references is the binding of an included bottom-sheet layout
 * rather than a view. inflate creates the view tree from the layout resource and always routes its
 * root through bind, which resolves each child by id in a fixed order. The first id that cannot be
 * found stops binding and is reported in a NullPointerException, so a caller gets either a
 * complete instance or none.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivitySmmAuthorizeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow1Iv;

  @NonNull
  public final AppCompatImageView arrow2Iv;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout flowLl;

  @NonNull
  public final AppCompatImageView icLinkIv;

  @NonNull
  public final AppCompatImageView icMonitorIv;

  @NonNull
  public final TextView linkBodyTv;

  /**
   * This is the binding of the included bottom-sheet layout, not a view. The sheet's inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutSmmLinkBottomSheetBinding linkBottomSheet;

  @NonNull
  public final TextView linkHeaderTv;

  @NonNull
  public final TextView monitorBodyTv;

  @NonNull
  public final TextView monitorHeaderTv;

  @NonNull
  public final AppCompatImageView nortonIv;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final AppCompatImageView smmAccountIv;

  @NonNull
  public final Space spacePadding;

  @NonNull
  public final AppCompatImageView zerofoxIv;

  /**
   * Private; its only caller is bind, which passes views already confirmed non-null, in the same
   * order as the fields.
   */
  private ActivitySmmAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow1Iv, @NonNull AppCompatImageView arrow2Iv,
      @NonNull ConstraintLayout containerCl, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout flowLl, @NonNull AppCompatImageView icLinkIv,
      @NonNull AppCompatImageView icMonitorIv, @NonNull TextView linkBodyTv,
      @NonNull LayoutSmmLinkBottomSheetBinding linkBottomSheet, @NonNull TextView linkHeaderTv,
      @NonNull TextView monitorBodyTv, @NonNull TextView monitorHeaderTv,
      @NonNull AppCompatImageView nortonIv, @NonNull PulsingLoader pulsingLoader,
      @NonNull AppCompatImageView smmAccountIv, @NonNull Space spacePadding,
      @NonNull AppCompatImageView zerofoxIv) {
    this.rootView = rootView;
    this.arrow1Iv = arrow1Iv;
    this.arrow2Iv = arrow2Iv;
    this.containerCl = containerCl;
    this.divider = divider;
    this.divider2 = divider2;
    this.flowLl = flowLl;
    this.icLinkIv = icLinkIv;
    this.icMonitorIv = icMonitorIv;
    this.linkBodyTv = linkBodyTv;
    this.linkBottomSheet = linkBottomSheet;
    this.linkHeaderTv = linkHeaderTv;
    this.monitorBodyTv = monitorBodyTv;
    this.monitorHeaderTv = monitorHeaderTv;
    this.nortonIv = nortonIv;
    this.pulsingLoader = pulsingLoader;
    this.smmAccountIv = smmAccountIv;
    this.spacePadding = spacePadding;
    this.zerofoxIv = zerofoxIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmmAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmmAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params for that container, while attachToRoot false
    // keeps the inflated root as the return value. The addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smm_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmmAuthorizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // Lookups run in the order the fields are declared. Each break leaves id at the failing
    // lookup, so only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.arrow_1_iv;
      AppCompatImageView arrow1Iv = rootView.findViewById(id);
      if (arrow1Iv == null) {
        break missingId;
      }

      id = R.id.arrow_2_iv;
      AppCompatImageView arrow2Iv = rootView.findViewById(id);
      if (arrow2Iv == null) {
        break missingId;
      }

      id = R.id.container_cl;
      ConstraintLayout containerCl = rootView.findViewById(id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flow_ll;
      LinearLayout flowLl = rootView.findViewById(id);
      if (flowLl == null) {
        break missingId;
      }

      id = R.id.ic_link_iv;
      AppCompatImageView icLinkIv = rootView.findViewById(id);
      if (icLinkIv == null) {
        break missingId;
      }

      id = R.id.ic_monitor_iv;
      AppCompatImageView icMonitorIv = rootView.findViewById(id);
      if (icMonitorIv == null) {
        break missingId;
      }

      id = R.id.link_body_tv;
      TextView linkBodyTv = rootView.findViewById(id);
      if (linkBodyTv == null) {
        break missingId;
      }

      id = R.id.link_bottom_sheet;
      View linkBottomSheet = rootView.findViewById(id);
      if (linkBottomSheet == null) {
        break missingId;
      }
      // The bottom-sheet binding is built as soon as its view is found, before the remaining
      // checks. If a later view turns out to be missing, this object is discarded with everything
      // else.
      LayoutSmmLinkBottomSheetBinding binding_linkBottomSheet = LayoutSmmLinkBottomSheetBinding.bind(linkBottomSheet);

      id = R.id.link_header_tv;
      TextView linkHeaderTv = rootView.findViewById(id);
      if (linkHeaderTv == null) {
        break missingId;
      }

      id = R.id.monitor_body_tv;
      TextView monitorBodyTv = rootView.findViewById(id);
      if (monitorBodyTv == null) {
        break missingId;
      }

      id = R.id.monitor_header_tv;
      TextView monitorHeaderTv = rootView.findViewById(id);
      if (monitorHeaderTv == null) {
        break missingId;
      }

      id = R.id.norton_iv;
      AppCompatImageView nortonIv = rootView.findViewById(id);
      if (nortonIv == null) {
        break missingId;
      }

      // Looked up under the id pulsingLoader, unlike the snake_case ids around it, so the layout
      // must use that exact id.
      id = R.id.pulsingLoader;
      PulsingLoader pulsingLoader = rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.smm_account_iv;
      AppCompatImageView smmAccountIv = rootView.findViewById(id);
      if (smmAccountIv == null) {
        break missingId;
      }

      id = R.id.space_padding;
      Space spacePadding = rootView.findViewById(id);
      if (spacePadding == null) {
        break missingId;
      }

      id = R.id.zerofox_iv;
      AppCompatImageView zerofoxIv = rootView.findViewById(id);
      if (zerofoxIv == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivitySmmAuthorizeBinding((ConstraintLayout) rootView, arrow1Iv, arrow2Iv,
          containerCl, divider, divider2, flowLl, icLinkIv, icMonitorIv, linkBodyTv,
          binding_linkBottomSheet, linkHeaderTv, monitorBodyTv, monitorHeaderTv, nortonIv,
          pulsingLoader, smmAccountIv, spacePadding, zerofoxIv);
    }
    // For a missing divider2, id still holds R.id.divider2. getResourceName yields its full
    // resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
