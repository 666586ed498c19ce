/*
 * Wraps the fragment_pm_feature_entry layout so that callers reach its views through fields
 * instead of repeated lookups. inflate builds the view tree without attaching it, adds it to the
 * parent only on request, and then hands the layout's own root to bind. bind looks up each
 * required child by ID and stores the children with the root in an immutable holder. The root view
 * doubles as entryCard, so entryCard and getRoot return the same ConstraintLayout. Children are
 * checked in the order feature_row, feature_status_description, set_up_btn, and the first one
 * missing ends the lookup with a NullPointerException naming its resource.
 */
package com.pritario.feature.privacymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.button.MaterialButton;
import com.pritario.feature.privacymonitor.R;

/**
 * A view binding object for an XML layout file.
 * <p>
 * An instance of this class holds a direct reference to each view that has an ID
 * in the corresponding layout and simplifies finding views
 * in the view hierarchy.
 */
public final class FragmentPmFeatureEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout entryCard;

  @NonNull
  public final ActionRow featureRow;

  @NonNull
  public final TextView featureStatusDescription;

  @NonNull
  public final MaterialButton setUpBtn;

  private FragmentPmFeatureEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout entryCard, @NonNull ActionRow featureRow,
      @NonNull TextView featureStatusDescription, @NonNull MaterialButton setUpBtn) {
    this.rootView = rootView;
    this.entryCard = entryCard;
    this.featureRow = featureRow;
    this.featureStatusDescription = featureStatusDescription;
    this.setUpBtn = setUpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmFeatureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmFeatureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root rather than the parent,
    // which bind needs; when attachToParent is true the parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_pm_feature_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmFeatureEntryBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      // No lookup is needed here because the card is the root itself; a root of another type fails
      // with ClassCastException.
      ConstraintLayout entryCard = (ConstraintLayout) rootView;

      // The id is set before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.feature_row;
      ActionRow featureRow = ViewBindings.findChildViewById(rootView, id);
      if (featureRow == null) {
        break missingId;
      }

      id = R.id.feature_status_description;
      TextView featureStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureStatusDescription == null) {
        break missingId;
      }

      id = R.id.set_up_btn;
      MaterialButton setUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (setUpBtn == null) {
        break missingId;
      }

      return new FragmentPmFeatureEntryBinding((ConstraintLayout) rootView, entryCard, featureRow,
          featureStatusDescription, setUpBtn);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/set_up_btn
    // when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
