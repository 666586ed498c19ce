/*
 * Binds the views of one value-proposition story item layout. The inflate overloads expand the
 * layout, optionally add it to a parent, then hand the root to bind. bind looks up the hint text,
 * image and title children by ID and stores them, with the ConstraintLayout root, in final fields.
 * If any child is absent, binding stops with a NullPointerException that names the missing
 * resource.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pritario.feature.licensing.R;

/**
 * View Binding object for the {@link com.pritario.feature.licensing.R.layout#license_value_proposition_story_item}
 */
public final class LicenseValuePropositionStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView valuePropositionItemHintText;

  @NonNull
  public final ImageView valuePropositionItemImage;

  @NonNull
  public final MaterialTextView valuePropositionItemTitle;

  private LicenseValuePropositionStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView valuePropositionItemHintText,
      @NonNull ImageView valuePropositionItemImage,
      @NonNull MaterialTextView valuePropositionItemTitle) {
    this.rootView = rootView;
    this.valuePropositionItemHintText = valuePropositionItemHintText;
    this.valuePropositionItemImage = valuePropositionItemImage;
    this.valuePropositionItemTitle = valuePropositionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseValuePropositionStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseValuePropositionStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the item's own root
    // rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.license_value_proposition_story_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseValuePropositionStoryItemBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so after a break it identifies exactly the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, and the return inside it runs only
    // when all three children are found.
    missingId: {
      id = R.id.value_proposition_item_hint_text;
      MaterialTextView valuePropositionItemHintText = ViewBindings.findChildViewById(rootView, id);
      if (valuePropositionItemHintText == null) {
        break missingId;
      }

      id = R.id.value_proposition_item_image;
      ImageView valuePropositionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (valuePropositionItemImage == null) {
        break missingId;
      }

      id = R.id.value_proposition_item_title;
      MaterialTextView valuePropositionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (valuePropositionItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LicenseValuePropositionStoryItemBinding((ConstraintLayout) rootView,
          valuePropositionItemHintText, valuePropositionItemImage, valuePropositionItemTitle);
    }
    // Converts the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
