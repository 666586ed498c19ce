/*
 * Binds the last-updated row, a LinearLayout root holding two text views, to typed fields. inflate
 * creates the root and passes it to bind, which looks up both text views by id and throws, naming
 * the first missing one. Only when both exist is the root cast and the binding built. The root
 * appears both through getRoot and as viewLastUpdatedRow.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;

public final class CreditViewLastUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastUpdatedTv;

  @NonNull
  public final TextView providerTv;

  @NonNull
  public final LinearLayout viewLastUpdatedRow;

  private CreditViewLastUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastUpdatedTv, @NonNull TextView providerTv,
      @NonNull LinearLayout viewLastUpdatedRow) {
    this.rootView = rootView;
    this.lastUpdatedTv = lastUpdatedTv;
    this.providerTv = providerTv;
    this.viewLastUpdatedRow = viewLastUpdatedRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditViewLastUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewLastUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_view_last_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewLastUpdatedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // last_updated_tv is looked up first, so when both children are missing the message names
      // it.
      id = R.id.last_updated_tv;
      TextView lastUpdatedTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTv == null) {
        break missingId;
      }

      id = R.id.provider_tv;
      TextView providerTv = ViewBindings.findChildViewById(rootView, id);
      if (providerTv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // can surface as ClassCastException.
      LinearLayout viewLastUpdatedRow = (LinearLayout) rootView;

      return new CreditViewLastUpdatedBinding((LinearLayout) rootView, lastUpdatedTv, providerTv,
          viewLastUpdatedRow);
    }
    // The resource name reads as package:id/name, for instance naming provider_tv when only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
