/*
 * Holds references to a slide layout with a ConstraintLayout root containing a title, a
 * description and an image. inflate creates the hierarchy and passes its root to bind, which finds
 * the description, then the image, then the title beneath that root. The holder is built only
 * after all three are found. Otherwise a NullPointerException names the first id missing in that
 * order.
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

public final class LayoutIdRestorationSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView slideDescription;

  @NonNull
  public final ImageView slideImg;

  @NonNull
  public final TextView slideTitle;

  private LayoutIdRestorationSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView slideDescription, @NonNull ImageView slideImg,
      @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.slideDescription = slideDescription;
    this.slideImg = slideImg;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdRestorationSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdRestorationSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_id_restoration_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdRestorationSlideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one error path after it.
    missingId: {
      id = R.id.slide_description;
      TextView slideDescription = ViewBindings.findChildViewById(rootView, id);
      if (slideDescription == null) {
        break missingId;
      }

      id = R.id.slide_img;
      ImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      id = R.id.slide_title;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrongly typed root fails with
      // ClassCastException only after all three children were found.
      return new LayoutIdRestorationSlideBinding((ConstraintLayout) rootView, slideDescription,
          slideImg, slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
