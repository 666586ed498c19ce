/*
 * Binds an account row whose content is inflated straight into a ViewGroup the caller supplies.
 * inflate needs a non-null parent, attaches the layout to it, and then calls bind on the parent.
 * As a result, getRoot returns that parent rather than a new view, and the two text views are
 * found among its children.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ListItemSmmAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView smmAccountName;

  @NonNull
  public final AppCompatTextView smmAccountStatus;

  private ListItemSmmAccountBinding(@NonNull View rootView,
      @NonNull AppCompatTextView smmAccountName, @NonNull AppCompatTextView smmAccountStatus) {
    this.rootView = rootView;
    this.smmAccountName = smmAccountName;
    this.smmAccountStatus = smmAccountStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with a named NullPointerException instead
    // of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not kept, because bind
    // searches the parent itself.
    inflater.inflate(R.layout.list_item_smm_account, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemSmmAccountBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.smm_account_name;
      AppCompatTextView smmAccountName = rootView.findViewById(id);
      if (smmAccountName == null) {
        break missingId;
      }

      id = R.id.smm_account_status;
      AppCompatTextView smmAccountStatus = rootView.findViewById(id);
      if (smmAccountStatus == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type that holds both children
      // can be bound.
      return new ListItemSmmAccountBinding(rootView, smmAccountName, smmAccountStatus);
    }
    // The exception text carries the full resource name of whichever ID was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
