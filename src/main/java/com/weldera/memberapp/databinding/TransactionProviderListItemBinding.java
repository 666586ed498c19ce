/*
 * Binds the transaction provider list item, a row with a provider image, a provider name and a
 * chevron image. inflate expands transaction_provider_list_item and passes the root to bind. bind
 * finds the three children by ID, then takes the row from the root itself. A missing child throws
 * with its resource name. Only the three child IDs are checked; the row needs no lookup.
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

public final class TransactionProviderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final TextView providerName;

  /**
   * The same object as getRoot(); it is taken from the root by casting, not looked up by ID, so
   * both references always point at one view.
   */
  @NonNull
  public final ConstraintLayout providerRow;

  private TransactionProviderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImage, @NonNull ImageView providerImage,
      @NonNull TextView providerName, @NonNull ConstraintLayout providerRow) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.providerImage = providerImage;
    this.providerName = providerName;
    this.providerRow = providerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionProviderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionProviderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup runs.
    View root = inflater.inflate(R.layout.transaction_provider_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionProviderListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only chevron_image, provider_image and provider_name can cause a break; the row never does.
    missingId: {
      id = R.id.chevron_image;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // A plain cast with no null check; if the root is not a ConstraintLayout this throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout providerRow = (ConstraintLayout) rootView;

      return new TransactionProviderListItemBinding((ConstraintLayout) rootView, chevronImage,
          providerImage, providerName, providerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
