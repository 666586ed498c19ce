/*
 * Binds the tile layout to typed references for its text, image and progress views. Its one
 * inflate method attaches the layout's views to a required parent and binds against that parent.
 * The binding's root is therefore the caller's ViewGroup rather than a newly created view. bind
 * checks six ids in a fixed order and throws naming the first that is missing.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * {@link ViewBinding} implementation for ui_tile_view.xml
 */
@SuppressWarnings("unused")
public final class UiTileViewBinding implements ViewBinding {
  /**
   * Typed as plain View because, when reached through inflate, it is the caller's parent, whose
   * class the layout does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView secondaryDashboardTileBadge;

  @NonNull
  public final ImageView secondaryDashboardTileIcon;

  @NonNull
  public final ImageView secondaryDashboardTileIconBadge;

  @NonNull
  public final CircularProgressIndicator secondaryDashboardTileProgress;

  @NonNull
  public final MaterialTextView secondaryDashboardTileSubtitle;

  @NonNull
  public final MaterialTextView secondaryDashboardTileTitle;

  private UiTileViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView secondaryDashboardTileBadge,
      @NonNull ImageView secondaryDashboardTileIcon,
      @NonNull ImageView secondaryDashboardTileIconBadge,
      @NonNull CircularProgressIndicator secondaryDashboardTileProgress,
      @NonNull MaterialTextView secondaryDashboardTileSubtitle,
      @NonNull MaterialTextView secondaryDashboardTileTitle) {
    this.rootView = rootView;
    this.secondaryDashboardTileBadge = secondaryDashboardTileBadge;
    this.secondaryDashboardTileIcon = secondaryDashboardTileIcon;
    this.secondaryDashboardTileIconBadge = secondaryDashboardTileIconBadge;
    this.secondaryDashboardTileProgress = secondaryDashboardTileProgress;
    this.secondaryDashboardTileSubtitle = secondaryDashboardTileSubtitle;
    this.secondaryDashboardTileTitle = secondaryDashboardTileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails at once with the message parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent and returns parent, so they become
    // children of parent and can be found by bind below.
    inflater.inflate(R.layout.ui_tile_view, parent);
    // bind receives parent, so the lookups search all of parent's children, including any it held
    // before inflation.
    return bind(parent);
  }

  @NonNull
  public static UiTileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is badge, icon, icon badge, progress, subtitle, title. The exception names the
    // earliest missing view in that order.
    missingId: {
      id = R.id.secondary_dashboard_tile_badge;
      MaterialTextView secondaryDashboardTileBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileBadge == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard_tile_icon;
      ImageView secondaryDashboardTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileIcon == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard_tile_icon_badge;
      ImageView secondaryDashboardTileIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileIconBadge == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard_tile_progress;
      CircularProgressIndicator secondaryDashboardTileProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileProgress == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard_tile_subtitle;
      MaterialTextView secondaryDashboardTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileSubtitle == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard_tile_title;
      MaterialTextView secondaryDashboardTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboardTileTitle == null) {
        break missingId;
      }

      // No cast is needed here, since the root is kept as a plain View.
      return new UiTileViewBinding(rootView, secondaryDashboardTileBadge,
          secondaryDashboardTileIcon, secondaryDashboardTileIconBadge, secondaryDashboardTileProgress,
          secondaryDashboardTileSubtitle, secondaryDashboardTileTitle);
    }
    // For example, a layout without the progress view passes three lookups and leaves id at
    // R.id.secondary_dashboard_tile_progress, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
