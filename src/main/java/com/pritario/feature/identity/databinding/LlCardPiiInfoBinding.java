/*
 * Binds the ll_card_pii_info layout, a MaterialCardView that contains a LinearLayout. The inflate
 * methods create the card and hand it to bind, which exposes the card as both the root and the
 * llPiiCard field and looks up the single child by ID.
 */
package com.pritario.feature.identity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.identity.R;

public final class LlCardPiiInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView llPiiCard;

  @NonNull
  public final LinearLayout llPiiInfoLayout;

  private LlCardPiiInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llPiiCard, @NonNull LinearLayout llPiiInfoLayout) {
    this.rootView = rootView;
    this.llPiiCard = llPiiCard;
    this.llPiiInfoLayout = llPiiInfoLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlCardPiiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlCardPiiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.ll_card_pii_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlCardPiiInfoBinding bind(@NonNull View rootView) {
    // The card is the root itself, so it is cast rather than looked up; a root of another type
    // throws ClassCastException before any child lookup.
    MaterialCardView llPiiCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.ll_pii_info_layout;
      LinearLayout llPiiInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPiiInfoLayout == null) {
        break missingId;
      }

      // rootView and llPiiCard end up as the same object, so getRoot() and llPiiCard are
      // interchangeable.
      return new LlCardPiiInfoBinding((MaterialCardView) rootView, llPiiCard, llPiiInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
