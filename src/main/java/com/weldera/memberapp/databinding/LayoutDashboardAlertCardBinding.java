/*
 * Holds typed references to the views of the dashboard alert card layout, which inflates straight
 * into a caller-supplied parent instead of producing its own root. inflate adds the layout's views
 * to the parent and then hands that parent to bind. bind finds each child by ID under the parent
 * and builds the binding only when all five are present. The parent therefore serves as the root,
 * and getRoot returns it.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldera.memberapp.R;

public final class LayoutDashboardAlertCardBinding implements ViewBinding {
  /**
   * The view the children were looked up under; after inflate this is the caller's parent, not a
   * view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dashboardCardArrow;

  @NonNull
  public final LottieAnimationView dashboardCardIconIv;

  @NonNull
  public final TextView dashboardCardTitleTv;

  @NonNull
  public final LinearLayout dashboardEndIndicator;

  @NonNull
  public final TextView dashboardNew;

  private LayoutDashboardAlertCardBinding(@NonNull View rootView,
      @NonNull ImageView dashboardCardArrow, @NonNull LottieAnimationView dashboardCardIconIv,
      @NonNull TextView dashboardCardTitleTv, @NonNull LinearLayout dashboardEndIndicator,
      @NonNull TextView dashboardNew) {
    this.rootView = rootView;
    this.dashboardCardArrow = dashboardCardArrow;
    this.dashboardCardIconIv = dashboardCardIconIv;
    this.dashboardCardTitleTv = dashboardCardTitleTv;
    this.dashboardEndIndicator = dashboardEndIndicator;
    this.dashboardNew = dashboardNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so a parent is required; a null parent fails
    // here by name rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to it.
    inflater.inflate(R.layout.layout_dashboard_alert_card, parent);
    // Binding against the parent means the lookups search everything under the parent, not only
    // the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutDashboardAlertCardBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed; for example a missing dashboard_new leaves id at R.id.dashboard_new.
    missingId: {
      id = R.id.dashboard_card_arrow;
      ImageView dashboardCardArrow = rootView.findViewById(id);
      if (dashboardCardArrow == null) {
        break missingId;
      }

      id = R.id.dashboard_card_icon_iv;
      LottieAnimationView dashboardCardIconIv = rootView.findViewById(id);
      if (dashboardCardIconIv == null) {
        break missingId;
      }

      id = R.id.dashboard_card_title_tv;
      TextView dashboardCardTitleTv = rootView.findViewById(id);
      if (dashboardCardTitleTv == null) {
        break missingId;
      }

      id = R.id.dashboard_end_indicator;
      LinearLayout dashboardEndIndicator = rootView.findViewById(id);
      if (dashboardEndIndicator == null) {
        break missingId;
      }

      id = R.id.dashboard_new;
      TextView dashboardNew = rootView.findViewById(id);
      if (dashboardNew == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is stored as a plain View without
      // a cast.
      return new LayoutDashboardAlertCardBinding(rootView, dashboardCardArrow, dashboardCardIconIv,
          dashboardCardTitleTv, dashboardEndIndicator, dashboardNew);
    }
    // getResourceName turns the integer ID into its readable "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
