/*
 * Binds the fm_filter_list_item_single_choice layout, a ConstraintLayout root with a
 * CheckedTextView and two TextViews, to typed fields. inflate inflates the layout and passes it to
 * bind. bind resolves the three children in order and builds the binding, or throws a
 * NullPointerException naming the first absent ID.
 */
package com.rendavia.feature.financialmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.financialmonitoring.R;

public final class FmFilterListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckedTextView, so the row's checked state can be set and read through this field.
   */
  @NonNull
  public final CheckedTextView fmChoiceChecked;

  @NonNull
  public final TextView fmChoiceHeader;

  @NonNull
  public final TextView fmChoiceText;

  private FmFilterListItemSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView fmChoiceChecked, @NonNull TextView fmChoiceHeader,
      @NonNull TextView fmChoiceText) {
    this.rootView = rootView;
    this.fmChoiceChecked = fmChoiceChecked;
    this.fmChoiceHeader = fmChoiceHeader;
    this.fmChoiceText = fmChoiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmFilterListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmFilterListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent;
    // addView below attaches only when asked, and it throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fm_filter_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmFilterListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // If fm_choice_checked and fm_choice_text are both missing, the first break leaves id at
    // R.id.fm_choice_checked, so only that ID appears in the message.
    missingId: {
      id = R.id.fm_choice_checked;
      CheckedTextView fmChoiceChecked = ViewBindings.findChildViewById(rootView, id);
      if (fmChoiceChecked == null) {
        break missingId;
      }

      id = R.id.fm_choice_header;
      TextView fmChoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (fmChoiceHeader == null) {
        break missingId;
      }

      id = R.id.fm_choice_text;
      TextView fmChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (fmChoiceText == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new FmFilterListItemSingleChoiceBinding((ConstraintLayout) rootView,
          fmChoiceChecked, fmChoiceHeader, fmChoiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
