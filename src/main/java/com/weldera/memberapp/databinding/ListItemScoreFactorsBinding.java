/*
 * Binds the list_item_score_factors layout, whose root is a MaterialCardView holding a single
 * LinearLayoutCompat container. Both inflate overloads inflate a detached card and pass it to
 * bind. bind looks up the container by id, casts the root to MaterialCardView, and throws a
 * NullPointerException naming impact_factors_items if the container is absent.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldera.memberapp.R;

public final class ListItemScoreFactorsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat impactFactorsItems;

  private ListItemScoreFactorsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat impactFactorsItems) {
    this.rootView = rootView;
    this.impactFactorsItems = impactFactorsItems;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScoreFactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScoreFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is the card itself; parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.list_item_score_factors, parent, false);
    // Manual attaching means a true attachToParent must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScoreFactorsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one is reported by its name.
    int id;
    // With one lookup, the only id this block can break out with is impact_factors_items.
    missingId: {
      id = R.id.impact_factors_items;
      LinearLayoutCompat impactFactorsItems = ViewBindings.findChildViewById(rootView, id);
      if (impactFactorsItems == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with a ClassCastException, after the
      // child lookup has already succeeded.
      return new ListItemScoreFactorsBinding((MaterialCardView) rootView, impactFactorsItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
