/*
 * Holds typed references to the views of the support-article layout, so callers reach them as
 * fields rather than by repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child, wraps the header subtree in its own
 * binding, and fails fast with the resource name of the first id whose lookup returns null. All
 * fields are final once the private constructor runs, and the layout root is reachable only
 * through getRoot.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;
import com.weldera.memberapp.ui.customview.PulsingLoader;

public final class ActivitySupportArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ViewSupportHeaderBinding headerLayout;

  @NonNull
  public final PulsingLoader pulsingLoader;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivitySupportArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyTv, @NonNull TextView errorTv,
      @NonNull ViewSupportHeaderBinding headerLayout, @NonNull PulsingLoader pulsingLoader,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.errorTv = errorTv;
    this.headerLayout = headerLayout;
    this.pulsingLoader = pulsingLoader;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params; the root is then
   * added by hand. attachToParent true therefore needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivitySupportArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = rootView.findViewById(id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind looks up the header's own children, so a view missing inside that subtree
      // is reported from ViewSupportHeaderBinding, not from this method.
      ViewSupportHeaderBinding binding_headerLayout = ViewSupportHeaderBinding.bind(headerLayout);

      id = R.id.pulsing_loader;
      PulsingLoader pulsingLoader = rootView.findViewById(id);
      if (pulsingLoader == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySupportArticleBinding((RelativeLayout) rootView, bodyTv, errorTv,
          binding_headerLayout, pulsingLoader, titleTv);
    }
    // id still holds the lookup that failed, so with error_tv absent the message names that entry,
    // in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
