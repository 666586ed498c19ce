/*
 * Binds the feature description layout to ten typed views under a RelativeLayout root: a toolbar,
 * a title, an image, header and footer text, a container for feature rows, calling-hours and
 * disclaimer text, an action button and a footer container. inflate builds the view tree and
 * passes it to bind, which resolves the ids one after another. bind either returns the full
 * binding or throws NullPointerException with the resource name of the first id that was not
 * found. The fields are final and set only in the private constructor, so a binding either has
 * every view or does not exist.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityFeatureDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for feature rows; this class only exposes it and adds no children itself.
   */
  @NonNull
  public final LinearLayout bodyFeaturesContainer;

  @NonNull
  public final TextView bodyFooterTv;

  @NonNull
  public final TextView bodyHeaderTv;

  @NonNull
  public final TextView callingHoursTv;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final AppCompatButton featureActionButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFeatureDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bodyFeaturesContainer, @NonNull TextView bodyFooterTv,
      @NonNull TextView bodyHeaderTv, @NonNull TextView callingHoursTv,
      @NonNull TextView disclaimerTv, @NonNull AppCompatButton featureActionButton,
      @NonNull LinearLayout footerContainer, @NonNull ImageView image, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyFeaturesContainer = bodyFeaturesContainer;
    this.bodyFooterTv = bodyFooterTv;
    this.bodyHeaderTv = bodyHeaderTv;
    this.callingHoursTv = callingHoursTv;
    this.disclaimerTv = disclaimerTv;
    this.featureActionButton = featureActionButton;
    this.footerContainer = footerContainer;
    this.image = image;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the result is not attached to anything.
   */
  @NonNull
  public static ActivityFeatureDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView call below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this layout the checks run in alphabetical id order, from body_features_container to
    // toolbar. For example, if only disclaimer_tv is missing, four views are found first and the
    // exception names disclaimer_tv.
    missingId: {
      id = R.id.body_features_container;
      LinearLayout bodyFeaturesContainer = rootView.findViewById(id);
      if (bodyFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.body_footer_tv;
      TextView bodyFooterTv = rootView.findViewById(id);
      if (bodyFooterTv == null) {
        break missingId;
      }

      id = R.id.body_header_tv;
      TextView bodyHeaderTv = rootView.findViewById(id);
      if (bodyHeaderTv == null) {
        break missingId;
      }

      id = R.id.calling_hours_tv;
      TextView callingHoursTv = rootView.findViewById(id);
      if (callingHoursTv == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = rootView.findViewById(id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.feature_action_button;
      AppCompatButton featureActionButton = rootView.findViewById(id);
      if (featureActionButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields; the cast fails if the root is
      // not a RelativeLayout.
      return new ActivityFeatureDescriptionBinding((RelativeLayout) rootView, bodyFeaturesContainer,
          bodyFooterTv, bodyHeaderTv, callingHoursTv, disclaimerTv, featureActionButton,
          footerContainer, image, titleTv, toolbar);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
