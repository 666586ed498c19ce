/*
 * Keeps typed references to one additional resources row: a text, a link icon and a divider inside
 * a ConstraintLayout root, which is also exposed as additionalResourcesLayout. inflate builds the
 * row unattached, adds it to a parent only when asked, and binds the new root. bind looks for the
 * divider, the icon and the text in that order, and throws naming the first view it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldera.memberapp.R;

public final class LayoutIdAdditionalResourcesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View additionalResourcesDivider;

  @NonNull
  public final ConstraintLayout additionalResourcesLayout;

  @NonNull
  public final ImageView additionalResourcesLinkIv;

  @NonNull
  public final TextView additionalResourcesTv;

  private LayoutIdAdditionalResourcesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View additionalResourcesDivider,
      @NonNull ConstraintLayout additionalResourcesLayout,
      @NonNull ImageView additionalResourcesLinkIv, @NonNull TextView additionalResourcesTv) {
    this.rootView = rootView;
    this.additionalResourcesDivider = additionalResourcesDivider;
    this.additionalResourcesLayout = additionalResourcesLayout;
    this.additionalResourcesLinkIv = additionalResourcesLinkIv;
    this.additionalResourcesTv = additionalResourcesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdAdditionalResourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdAdditionalResourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that its own root is bound. A true attachToParent calls
    // addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_id_additional_resources_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdAdditionalResourcesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_resources_divider;
      // The divider is typed as a plain View, so only the absence of this id, not its class,
      // causes a failure.
      View additionalResourcesDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalResourcesDivider == null) {
        break missingId;
      }

      // The layout field is the root row itself, cast instead of searched for because the child
      // lookup does not match the root. A cast failure here comes before the icon and text are
      // checked.
      ConstraintLayout additionalResourcesLayout = (ConstraintLayout) rootView;

      id = R.id.additional_resources_link_iv;
      ImageView additionalResourcesLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalResourcesLinkIv == null) {
        break missingId;
      }

      id = R.id.additional_resources_tv;
      TextView additionalResourcesTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalResourcesTv == null) {
        break missingId;
      }

      return new LayoutIdAdditionalResourcesItemBinding((ConstraintLayout) rootView,
          additionalResourcesDivider, additionalResourcesLayout, additionalResourcesLinkIv,
          additionalResourcesTv);
    }
    // For example, if additional_resources_link_iv is absent, id still holds that id when the
    // block exits, and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
