/*
 * Binds the license_fragment_upsell_card_type2 layout, a MaterialCardView that contains an icon, a
 * title, a subtitle and an upgrade button. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the four children by id in order and builds the binding only after
 * all of them are found. The first absent id ends the search and is reported in the exception.
 */
package com.pritario.feature.licensing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritario.feature.licensing.R;

public final class LicenseFragmentUpsellCardType2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button upgrade;

  private LicenseFragmentUpsellCardType2Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Button upgrade) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseFragmentUpsellCardType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseFragmentUpsellCardType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching, when requested, is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.license_fragment_upsell_card_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseFragmentUpsellCardType2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only beneath this root, so the generic ids icon, subtitle and
      // title match only views inside this card.
      id = R.id.icon;
      // The view's type comes from the variable it is assigned to. A view of another type under
      // this id throws ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is then cast to MaterialCardView.
      return new LicenseFragmentUpsellCardType2Binding((MaterialCardView) rootView, icon, subtitle,
          title, upgrade);
    }
    // Example: if icon and subtitle are present but title is absent, id is R.id.title here, and
    // getResourceName supplies its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
