/*
 * Holds typed references into the internet_monitoring_list_item_header layout: a content
 * container, a header icon, a label, an unmonitored text and a nested ViewHeaderAddBinding for the
 * add indicator. The inflate overloads pass the inflated root to bind. bind finds the five IDs in
 * order, wraps the add indicator view in its own binding, and throws NullPointerException naming
 * the first missing ID. The root must be a ConstraintLayout.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class InternetMonitoringListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested ViewHeaderAddBinding built from the view with ID add_indicator_ll, not as
   * a layout widget.
   */
  @NonNull
  public final ViewHeaderAddBinding addIndicatorLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView headerIconIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView unmonitoredTv;

  private InternetMonitoringListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHeaderAddBinding addIndicatorLl, @NonNull LinearLayout contentLl,
      @NonNull ImageView headerIconIv, @NonNull TextView labelTv,
      @NonNull TextView unmonitoredTv) {
    this.rootView = rootView;
    this.addIndicatorLl = addIndicatorLl;
    this.contentLl = contentLl;
    this.headerIconIv = headerIconIv;
    this.labelTv = labelTv;
    this.unmonitoredTv = unmonitoredTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetMonitoringListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetMonitoringListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internet_monitoring_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetMonitoringListItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_indicator_ll;
      // Fetched as a plain View, since only its presence matters before it is handed to the nested
      // binding.
      View addIndicatorLl = rootView.findViewById(id);
      if (addIndicatorLl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a missing later view throws away this nested
      // binding along with the rest.
      ViewHeaderAddBinding binding_addIndicatorLl = ViewHeaderAddBinding.bind(addIndicatorLl);

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.header_icon_iv;
      ImageView headerIconIv = rootView.findViewById(id);
      if (headerIconIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.unmonitored_tv;
      TextView unmonitoredTv = rootView.findViewById(id);
      if (unmonitoredTv == null) {
        break missingId;
      }

      // The cast of rootView is the last check, so a wrong root type surfaces as
      // ClassCastException only after all lookups pass.
      return new InternetMonitoringListItemHeaderBinding((ConstraintLayout) rootView,
          binding_addIndicatorLl, contentLl, headerIconIv, labelTv, unmonitoredTv);
    }
    // With add_indicator_ll absent, id is R.id.add_indicator_ll here and ViewHeaderAddBinding.bind
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
